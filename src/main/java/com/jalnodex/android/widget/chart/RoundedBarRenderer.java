/*
 * Draws bar chart bars with a rounded top. For each data set it optionally paints full-height
 * shadows, then feeds the set into its BarBuffer and converts the corners to pixels. Bar by bar it
 * picks a colour or vertical gradient and draws a rectangle starting half a bar width below the
 * top, capped with a circle of that radius. Finally it draws a round rectangle with 15-unit corner
 * radii over the whole bar, each shape with an optional border.
 */
package com.jalnodex.android.widget.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * desc   : 矩形带圆角
 */
public class RoundedBarRenderer extends BarChartRenderer {
    private RectF barRect = new RectF();

    public RoundedBarRenderer(BarDataProvider chart , ChartAnimator animator ,
                              ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        //使用的画笔颜色
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        //是否边框框span
        boolean drawBorder = dataSet.getBarBorderWidth() > 0.0F;

        //动画X过程
        float phaseX = mAnimator.getPhaseX();
        //动画Y过程
        float phaseY = mAnimator.getPhaseY();

        // Shadows span the full content height behind each bar and are one bar width wide in value
        // units before the transform.
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            //bar宽度的一半
            float barWidth = mChart.getBarData().getBarWidth() / 2f;
            //需要绘制的元素个数
            int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());
            // Only the entries the X animation has reached get shadows: ceil(count·phaseX), capped
            // at the count, e.g. 10 entries at phase 0.55 give 6.
            for (int i = 0; i < count; i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                barRect.left = x - barWidth;
                barRect.right = x + barWidth;
                trans.rectValueToPixel(barRect);
                // A bar wholly left of the content is skipped; the first one starting past the
                // right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(barRect.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(barRect.left)) {
                    break;
                }

                barRect.top = mViewPortHandler.contentTop();
                barRect.bottom = mViewPortHandler.contentBottom();
                c.drawRect(barRect, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // The buffer is the base renderer's slot for this set, refilled every draw with four
        // values per bar (left, top, right, bottom) and then converted to pixels in place.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        // With one colour the paint is set once; otherwise each bar takes colour j/4, its bar
        // index.
        boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.size(); j += 4) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            //设置颜色和填充效果的
            if (dataSet.getGradientColor() != null) {
                GradientColor colors = dataSet.getGradientColor();
                // Vertical gradient from the bar's bottom (start colour) to its top (end colour);
                // when both gradient settings are present, the per-bar one below replaces this
                // shader.
                Shader shader = new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j], buffer.buffer[j + 1],
                        colors.getStartColor(), colors.getEndColor(), Shader.TileMode.MIRROR);
                //设置渐变
                mRenderPaint.setShader(shader);
            }

            //设置多颜色值和填充效果的
            if (dataSet.getGradientColors() != null) {
                Shader shader = new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j], buffer.buffer[j + 1],
                        dataSet.getGradientColor(j / 4).getStartColor(), dataSet.getGradientColor(j / 4).getEndColor(), Shader.TileMode.MIRROR);
                //设置渐变
                mRenderPaint.setShader(shader);
            }

            //圆角
            float left = buffer.buffer[j];
            float top = buffer.buffer[j + 1];
            float right = buffer.buffer[j + 2];
            float bottom = buffer.buffer[j + 3];

            // The top is rounded by drawing the body from half the width below the top and a
            // circle of radius width/2 centred there, whose upper half reaches the top; e.g. a
            // 30-wide bar gets a rectangle from top+15 and a circle of radius 15.
            float width = right - left;
            //绘制填充路径
            c.drawRect(left, top + ( width / 2 ), right, bottom, mRenderPaint);
            //绘制填充圆形
            c.drawCircle(left + ( width / 2 ), top + ( width / 2 ), ( width / 2 ), mRenderPaint);

            // The border follows the square outline of the bar.
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], mBarBorderPaint);
            }

            // The whole bar is drawn again as a rectangle with 15-unit corner radii in the same
            // paint, over the shape above, with the border repeated on that outline when enabled.
            float sweepWidth = 15;
            float sweepHeight = 15;
            RectF rect = new RectF();
            rect.set(left, top, right, bottom);
            c.drawRoundRect(rect, sweepWidth, sweepHeight, mRenderPaint);
            if (drawBorder) {
                c.drawRoundRect(rect, sweepWidth, sweepHeight, mBarBorderPaint);
            }
        }
    }
}
