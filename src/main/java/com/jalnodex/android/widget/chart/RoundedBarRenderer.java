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

    /**
     * Draws each bar as a rectangle whose top is capped by a circle of the bar's width, then draws
     * a rounded rectangle of radius 15 over the full bar rectangle.
     */
    @Override
    public void n(Canvas c, IBarDataSet dataSet, int index) {

        Transformer trans = this.h.a(dataSet.a1());
        //使用的画笔颜色
        l.setColor(dataSet.w());
        l.setStrokeWidth(Utils.e(dataSet.G()));
        //是否边框框span
        boolean drawBorder = dataSet.G() > 0.0F;

        //动画X过程
        float phaseX = this.b.h();
        //动画Y过程
        float phaseY = this.b.i();

        if (this.h.b()) {
            k.setColor(dataSet.l0());
            //bar宽度的一半
            float barWidth = this.h.getBarData().Q() / 2f;
            //需要绘制的元素个数
            int count = Math.min((int) Math.ceil(dataSet.e1() * phaseX), dataSet.e1());
            for (int i = 0; i < count; i++) {
                float x = dataSet.Y(i).i();
                barRect.left = x - barWidth;
                barRect.right = x + barWidth;
                trans.t(barRect);
                // Bars wholly left of the viewport are skipped, and the loop stops at the first
                // bar past the right edge, because bars are ordered by X.
                if (!a_5.I(barRect.right)) {
                    continue;
                }
                if (!a_5.J(barRect.left)) {
                    break;
                }

                barRect.top = a_5.j();
                barRect.bottom = a_5.f();
                c.drawRect(barRect, k);
            }
        }

        // initialize the buffer
        BarBuffer buffer = j[index];
        buffer.e(phaseX, phaseY);
        buffer.j(index);
        buffer.k(this.h.f(dataSet.a1()));
        buffer.i(this.h.getBarData().Q());
        buffer.a(dataSet);
        trans.o(buffer.b);

        boolean isSingleColor = dataSet.B0().size() == 1;

        if (isSingleColor) {
            this.c.setColor(dataSet.g1());
        }

        // The buffer holds four values per bar, left, top, right, bottom, so j/4 is the bar index.
        for (int j = 0; j < buffer.f(); j += 4) {

            if (!a_5.I(buffer.b[j + 2])) {
                continue;
            }

            if (!a_5.J(buffer.b[j])) {
                break;
            }

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                this.c.setColor(dataSet.b(j / 4));
            }

            //设置颜色和填充效果的
            if (dataSet.N() != null) {
                GradientColor colors = dataSet.N();
                // The gradient runs vertically from the bar bottom to its top. A per-bar gradient
                // set afterwards replaces the dataset-wide one.
                Shader shader = new LinearGradient(buffer.b[j], buffer.b[j + 3], buffer.b[j], buffer.b[j + 1],
                        colors.b(), colors.a(), Shader.TileMode.MIRROR);
                //设置渐变
                this.c.setShader(shader);
            }

            //设置多颜色值和填充效果的
            if (dataSet.N0() != null) {
                Shader shader = new LinearGradient(buffer.b[j], buffer.b[j + 3], buffer.b[j], buffer.b[j + 1],
                        dataSet.m1(j / 4).b(), dataSet.m1(j / 4).a(), Shader.TileMode.MIRROR);
                //设置渐变
                this.c.setShader(shader);
            }

            //圆角
            float left = buffer.b[j];
            float top = buffer.b[j + 1];
            float right = buffer.b[j + 2];
            float bottom = buffer.b[j + 3];

            // The cap radius is half the bar width, so the rectangle starts half a width below the
            // top to leave room for the circle.
            float width = right - left;
            //绘制填充路径
            c.drawRect(left, top + ( width / 2 ), right, bottom, this.c);
            //绘制填充圆形
            c.drawCircle(left + ( width / 2 ), top + ( width / 2 ), ( width / 2 ), this.c);

            if (drawBorder) {
                c.drawRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3], l);
            }

            float sweepWidth = 15;
            float sweepHeight = 15;
            RectF rect = new RectF();
            rect.set(left, top, right, bottom);
            c.drawRoundRect(rect, sweepWidth, sweepHeight, this.c);
            if (drawBorder) {
                c.drawRoundRect(rect, sweepWidth, sweepHeight, l);
            }
        }
    }
}
