package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator: a rounded line of a fixed width under the
 * selected title (no animation).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int lineHeight;
    private int lineWidth;
    private int yOffset;
    private int roundRadius;
    private View title;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    /**
     * The mode is ignored in this stub, so the line always takes lineWidth; the library's modes
     * can also size it to the title or its text.
     */
    public void setMode(int mode) {
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
    }

    public void setEndInterpolator(Interpolator interpolator) {
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    @Override
    public void onPageSelected(View title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title != null) {
            float center = (title.getLeft() + title.getRight()) / 2f;
            line.set(center - lineWidth / 2f, getHeight() - yOffset - lineHeight, center + lineWidth / 2f, getHeight() - yOffset);
            canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
        }
    }
}
