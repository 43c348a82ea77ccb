/*
 * Renders a line chart whose value labels, point circles and drawable fill are drawn 40 canvas
 * units left of the positions they are given. The cubic curve is shifted left in x value units by
 * an amount that grows with the visible range. drawCircles keeps one CircleBitmapCache per data
 * set in bitmapCache, pre-drawing one circle bitmap per circle colour and stamping them onto each
 * visible point except entry 0. The cache's fill reaches the renderer's paints through the static
 * getters, so it relies on drawCircles having set the fill style and the hole colour on those
 * shared paints first. drawValues and drawCircles both walk only the visible index range held in
 * mXBounds and stop at the first point past the right edge.
 */
package com.jalnodex.android.widget.chart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.HashMap;
import java.util.List;

/**
 * desc   : 曲线图渲染，数值、圆点和填充整体左移40
 */
public class CircleLineRenderer extends LineChartRenderer {
    /**
     * Scratch array for one point's x and y, refilled and transformed in place for every circle so
     * drawCircles allocates nothing per point.
     */
    private float[] pointBuffer = new float[ 2 ];
    /**
     * One circle-bitmap cache per data set, keyed by the data set object itself; entries are added
     * on first draw and never removed here.
     */
    private HashMap< IDataSet, CircleBitmapCache > bitmapCache = new HashMap<>();

    public CircleLineRenderer( LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler ) {
        super( chart, animator, viewPortHandler );
    }

    /**
     * All three circle getters return the same paint mRenderPaint, so the hole and fill colours
     * follow whatever colour was set last.
     */
    public static Paint getCirclePaint( CircleLineRenderer renderer ) {
        return renderer.mRenderPaint;
    }

    public static Paint getTransparentHolePaint( CircleLineRenderer renderer ) {
        return renderer.mRenderPaint;
    }

    public static Paint getFillCirclePaint( CircleLineRenderer renderer ) {
        return renderer.mRenderPaint;
    }

    /**
     * Returns the inner circle paint, whose colour drawCircles sets to the data set's hole colour
     * before the cache's fill uses it for the solid hole.
     */
    public static Paint getHolePaint( CircleLineRenderer renderer ) {
        return renderer.mCirclePaintInner;
    }

    /**
     * Gate for drawFilledPath: drawable fills are drawn only on API level 18 or higher.
     */
    private boolean isFillDrawableSupported(  ) {
        return Utils.getSDKInt() >= 18;
    }

    /**
     * Writes the given value text to the canvas, shifted 40px to the left.
     */
    @Override
    public void drawValue( Canvas c, String valueText, float x, float y, int color ) {

        // The value paint is shared across points, so its colour is set on every call before
        // drawing.
        mValuePaint.setColor( color );
        // Subtracting 40 from the pixel x keeps the label in line with the circles and fill, which
        // are moved left by the same amount.
        c.drawText( valueText, x - 40, y, mValuePaint );
    }

    @Override
    public void drawValues( Canvas c ) {

        if ( isDrawingValuesAllowed( mChart ) ) {

            List< ILineDataSet > dataSets = mChart.getLineData().getDataSets();

            for ( int i = 0; i < dataSets.size(); i++ ) {

                ILineDataSet dataSet = dataSets.get( i );

                if ( !shouldDrawValues( dataSet ) )
                    continue;

                // Data sets with no entries draw no labels and skip the transform work.
                if ( dataSet.getEntryCount() < 1 )
                    continue;

                applyValueTextStyle( dataSet );


                Transformer trans = mChart.getTransformer( dataSet.getAxisDependency() );

                // Labels sit this far above the point: three times the circle radius, truncated to
                // int, e.g. radius 4 gives 12; with circles off it is halved to 6.
                int iconsOffset = ( int ) ( dataSet.getCircleRadius() * 3f );
                if ( !dataSet.isDrawCirclesEnabled() ) {
                    iconsOffset /= 2;
                }

                // Sets min, max and range to the entry indices visible in the current viewport;
                // pos below covers exactly that span.
                mXBounds.set( mChart, dataSet );

                // Returns interleaved pixel pairs, x at even slots and y at odd ones, for the
                // visible entries scaled by the animation phases.
                float[] pos = trans.generateTransformedValuesLine(
                        dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(),
                        mXBounds.min, mXBounds.max );
                ValueFormatter formatter = dataSet.getValueFormatter();
                // A pooled point, copied from the set's dp offset and converted to pixels; it is
                // handed back by recycleInstance after the loop.
                MPPointF iconsOffsetPt = MPPointF.getInstance( dataSet.getIconsOffset() );
                iconsOffsetPt.x = Utils.convertDpToPixel( iconsOffsetPt.x );
                iconsOffsetPt.y = Utils.convertDpToPixel( iconsOffsetPt.y );

                for ( int j = 0; j < pos.length; j += 2 ) {

                    float x = pos[ j ];
                    float y = pos[ j + 1 ];

                    // The first point past the right edge ends the loop for this data set.
                    if ( !mViewPortHandler.isInBoundsRight( x ) )
                        break;

                    // Points left of the content or outside it vertically are skipped, but later
                    // ones may still be visible.
                    if ( !mViewPortHandler.isInBoundsLeft( x ) || !mViewPortHandler.isInBoundsY( y ) )
                        continue;

                    // pos only covers the visible range, so its pair index is shifted by the range
                    // start mXBounds.min to reach the data entry.
                    Entry entry = dataSet.getEntryForIndex( j / 2 + mXBounds.min );

                    if ( dataSet.isDrawValuesEnabled() ) {
                        // The label text comes from the formatter's getPointLabel for the entry
                        // itself.
                        String valText = formatter.getPointLabel(entry);
                        int color = dataSet.getValueTextColor( j / 2 );
                        // Goes through the overridden drawValue, so the 40-unit left shift applies
                        // here.
                        drawValue( c, valText, x, y - iconsOffset, color );
                    }

                    if ( entry.getIcon() != null && dataSet.isDrawIconsEnabled() ) {
                        Drawable icon = entry.getIcon();
                        // Icons are drawn at the point plus the pixel offset, without the 40-unit
                        // shift.
                        Utils.drawImage( c, icon, ( int ) ( x + iconsOffsetPt.x ),
                                ( int ) ( y + iconsOffsetPt.y ),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight() );
                    }
                }

                MPPointF.recycleInstance( iconsOffsetPt );
            }
        }
    }

    @Override
    public void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        if (!isFillDrawableSupported()) {
            throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, " +
                    "this code was run on API level "+ Utils.getSDKInt() +".");
        }

        // Saving first lets restoreToCount drop the clip afterwards, so later drawing on this
        // canvas is not limited to the fill path.
        int restoreCount = c.save();
        c.clipPath(filledPath);
        // The drawable covers the content area moved 40 units left, matching the shifted circles;
        // clipPath limits what shows to the filled path.
        drawable.setBounds( ( int ) ( mViewPortHandler.contentLeft() - 40 ), (int) mViewPortHandler.contentTop(),
                (int) ( mViewPortHandler.contentRight() - 40 ), (int) mViewPortHandler.contentBottom());
        drawable.draw(c);
        c.restoreToCount(restoreCount);
    }

    @Override
    public void drawCircles( Canvas c ) {

        // The cached bitmaps are painted with mRenderPaint, which drawCubicBezier leaves in STROKE
        // style, so it is switched to FILL before any bitmap is drawn.
        mRenderPaint.setStyle(Paint.Style.FILL);

        float phaseY = mAnimator.getPhaseY();

        float[] pointBuffer = this.pointBuffer;
        pointBuffer[0] = 0;
        pointBuffer[1] = 0;

        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            ILineDataSet dataSet = dataSets.get(i);

            // Hidden sets, sets with circles off and empty sets are passed over.
            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0)
                continue;

            int circleHoleColor = dataSet.getCircleHoleColor();

            // Set before the cache's fill so a newly drawn solid hole takes this set's hole
            // colour.
            mCirclePaintInner.setColor(circleHoleColor);

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            mXBounds.set(mChart, dataSet);

            float circleRadius = dataSet.getCircleRadius();
            float circleHoleRadius = dataSet.getCircleHoleRadius();
            // A hole is drawn only when enabled and its radius lies strictly between 0 and the
            // circle radius; e.g. radius 4 with hole 2 qualifies, hole 4 does not.
            boolean drawCircleHole = dataSet.isDrawCircleHoleEnabled() && circleHoleRadius < circleRadius &&
                    circleHoleRadius > 0.f;
            // 1122867 (0x00112233) marks "no color" for the hole
            boolean drawTransparentCircleHole = drawCircleHole &&
                    dataSet.getCircleHoleColor() == 1122867;

            CircleBitmapCache bitmapCache;

            // CircleBitmapCache にキャッシュする場合
            if (this.bitmapCache.containsKey(dataSet)) {
                bitmapCache = this.bitmapCache.get(dataSet);
            } else {
                bitmapCache = new CircleBitmapCache();
                this.bitmapCache.put(dataSet, bitmapCache);
            }

            // init returns true only when the bitmap array was just created or resized, that is
            // when the circle colour count changed; only then are bitmaps redrawn, so a new radius
            // or hole setting alone keeps the bitmaps drawn earlier.
            boolean changeBitmap = bitmapCache.init(dataSet);

            if (changeBitmap) {
                bitmapCache.fill(dataSet, drawCircleHole, drawTransparentCircleHole);
            }

            // Last index visited, e.g. min 3 and range 5 give 8.
            int boundsRangeCount = mXBounds.min + mXBounds.range;

            // The bound is inclusive, so mXBounds.min + mXBounds.range entries are visited; a null
            // entry ends the loop early.
            for (int j = mXBounds.min; j <= boundsRangeCount; j++) {

                // the first point gets no circle
                if ( j == 0 ) {
                    continue;
                }

                Entry e = dataSet.getEntryForIndex(j);

                if (e == null) {
                    break;
                }

                // Y is scaled by the animation phase before transforming, so circles rise with the
                // line during a Y animation.
                pointBuffer[0] = e.getX();
                pointBuffer[1] = e.getY() * phaseY;

                // Converts the value pair in place to pixel coordinates.
                trans.pointValuesToPixel(pointBuffer);

                if (!mViewPortHandler.isInBoundsRight(pointBuffer[0]))
                    break;

                if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0]) ||
                        !mViewPortHandler.isInBoundsY(pointBuffer[1]))
                    continue;

                // Picks the bitmap for this entry index, cycling through the circle colours.
                Bitmap circleBitmap = bitmapCache.getBitmap(j);

                if (circleBitmap != null) {

                    // Subtracting the radius centres the bitmap on the point, since each circle is
                    // drawn centred at (radius, radius) inside it; the extra 40 moves it left with
                    // the labels.
                    c.drawBitmap(circleBitmap, pointBuffer[0] - circleRadius + ( -40 ),
                            pointBuffer[1] - circleRadius, null);
                }
            }
        }
    }

    /**
     * Holds pre-drawn circle bitmaps for one data set, one per circle colour, so drawCircles
     * copies a bitmap per point instead of drawing circle shapes; being an inner class lets fill
     * reach this renderer's paints.
     */
    public class CircleBitmapCache {

        private Bitmap[] bitmaps;

        // path
        private Path path = new Path();

        /**
         * Private, so only the enclosing renderer creates caches.
         */
        private CircleBitmapCache() {
        }

        /**
         * 表示するコンテンツとしてキャッシュされてビットマップを再生成するかを返す
         */
        public boolean init(ILineDataSet dataSet) {

            boolean changeBitmap = false;

            int circleCount = dataSet.getCircleColorCount();

            if (bitmaps == null) {

                bitmaps = new Bitmap[circleCount];

                changeBitmap = true;

            } else if (bitmaps.length != circleCount) {

                bitmaps = new Bitmap[circleCount];

                changeBitmap = true;
            }

            return changeBitmap;
        }

        /**
         * 画像を描画する
         */
        public void fill(ILineDataSet dataset, boolean drawCircleHole, boolean drawTransparentCircleHole) {

            int circleColorCount = dataset.getCircleColorCount();
            float circleRadius = dataset.getCircleRadius();
            float circleHoleRadius = dataset.getCircleHoleRadius();

            // Draws one bitmap per circle colour in getCircleColor order, which getBitmap relies
            // on when it takes the index modulo the count.
            for (int i = 0; i < circleColorCount; i++) {

                Bitmap.Config conf = Bitmap.Config.ARGB_4444;

                // The side is a little over the diameter, truncated to int, e.g. radius 4 gives
                // (int) 8.4 = 8.
                int bitmapWidth = (int) (circleRadius * 2.1);

                Bitmap circleBitmap = Bitmap.createBitmap(bitmapWidth, bitmapWidth, conf);
                // ↑ レンダリング品質を上げる場合、 Bitmap bitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888); みたいにConfig.ARGB8888でビットマップを作成する

                Canvas canvas = new Canvas(circleBitmap);
                // ↑ ビットマップを参照するcanvasを作る。これに描画を加えると、ビットマップに反映される

                bitmaps[i] = circleBitmap;

                // Colour i goes onto mRenderPaint, which the drawing calls below use for the
                // circle body.
                CircleLineRenderer.getCirclePaint(CircleLineRenderer.this).setColor(dataset.getCircleColor(i));

                if (drawTransparentCircleHole) {
                    // 穴の空いた円を作成
                    // Draw hole in circle
                    path.reset();
                    // Outer circle clockwise and inner circle counter-clockwise: under the path's
                    // default winding fill the opposite directions cancel inside the hole radius,
                    // leaving a ring with a see-through centre.
                    path.addCircle(circleRadius,
                            circleRadius,
                            circleRadius, Path.Direction.CW);
                    path.addCircle(circleRadius,
                            circleRadius,
                            circleHoleRadius, Path.Direction.CCW);

                    canvas.drawPath(path, CircleLineRenderer.getTransparentHolePaint(CircleLineRenderer.this));

                } else {

                    // Single color
                    canvas.drawCircle(circleRadius,
                            circleRadius,
                            circleRadius, CircleLineRenderer.getFillCirclePaint(CircleLineRenderer.this));

                    // The hole is painted over the solid circle in the inner paint's colour, set
                    // earlier in drawCircles.
                    if (drawCircleHole) {

                        canvas.drawCircle(circleRadius,
                                circleRadius,
                                circleHoleRadius,
                                CircleLineRenderer.getHolePaint(CircleLineRenderer.this));
                    }
                }
            }
        }

        /**
         * インデックスのビットマップを返す
         */
        public Bitmap getBitmap(int index) {

            // Indices cycle through the bitmaps, e.g. with 3 colours entry 7 gets bitmap 1.
            Bitmap circleBitmap = bitmaps[index % bitmaps.length];

            return circleBitmap;
        }
    }

    /**
     * Builds the cubic path in chart value units over the visible range, shifts it left,
     * optionally fills under it, then transforms it to pixels and strokes it on mBitmapCanvas.
     */
    @Override
    public void drawCubicBezier( ILineDataSet dataSet ) {

        float phaseY = mAnimator.getPhaseY();

        Transformer trans = mChart.getTransformer( dataSet.getAxisDependency() );

        mXBounds.set( mChart, dataSet );

        float intensity = dataSet.getCubicIntensity();

        cubicPath.reset();

        // A curve needs at least two visible entries; with range 0 the path stays empty.
        if ( mXBounds.range >= 1 ) {

            // cur starts at the first visible entry and prev at the one before it, both clamped to
            // index 0 when the range starts at the first entry.
            int startIndex = mXBounds.min + 1;

            // let the spline start
            Entry prev = dataSet.getEntryForIndex( Math.max(
                    startIndex - 2, 0 ) );
            Entry cur = dataSet.getEntryForIndex( Math.max(
                    startIndex - 1, 0 ) );

            Entry prevPrev;
            Entry next = null;
            int nextIndex = -1;

            if ( cur == null )
                return;

            cubicPath.moveTo( cur.getX(), cur.getY() * phaseY );

            for ( int j = mXBounds.min + 1; j <= mXBounds.range + mXBounds.min; j++ ) {

                prevPrev = prev;
                prev = cur;
                // next from the previous iteration is reused when it has this index, avoiding a
                // second lookup.
                cur = nextIndex == j ? next : dataSet.getEntryForIndex( j );

                // At the last entry next is clamped to cur itself, so the end tangent uses cur
                // minus prev.
                nextIndex = j + 1 < dataSet.getEntryCount() ?
                        j + 1 : j;

                next = dataSet.getEntryForIndex( nextIndex );

                // The first control point is prev plus (cur − prevPrev)·intensity and the second
                // is cur minus (next − prev)·intensity; e.g. intensity 0.2 and x values 0, 1, 2, 3
                // give control x values 1.4 and 1.6.
                float prevDx = ( cur.getX() - prevPrev.getX() ) * intensity;
                float prevDy = ( cur.getY() - prevPrev.getY() ) * intensity;
                float curDx = ( next.getX() - prev.getX() ) * intensity;
                float curDy = ( next.getY() - prev.getY() ) * intensity;

                // Control and end y values are multiplied by phaseY so the curve grows with the Y
                // animation.
                cubicPath.cubicTo( prev.getX() + prevDx, ( prev.getY() + prevDy ) * phaseY,
                        cur.getX() - curDx,
                        ( cur.getY() - curDy ) * phaseY,
                        cur.getX(), cur.getY() * phaseY );
            }
        }

        // 按可见范围把曲线稍微左移
        switch ( mXBounds.range ) {
            // The offset is applied before pathValueToPixel, so it is in x value units: 0.05 per
            // visible step up to range 7, e.g. range 4 moves the curve 0.2 left; larger ranges get
            // no shift.
            case 1:
                cubicPath.offset( -0.05f, 0 );
                break;
            case 2:
                cubicPath.offset( -0.1f, 0 );
                break;
            case 3:
                cubicPath.offset( -0.15f, 0 );
                break;
            case 4:
                cubicPath.offset( -0.2f, 0 );
                break;
            case 5:
                cubicPath.offset( -0.25f, 0 );
                break;
            case 6:
                cubicPath.offset( -0.3f, 0 );
                break;
            case 7:
                cubicPath.offset( -0.35f, 0 );
                break;
        }

        if ( dataSet.isDrawFilledEnabled() ) {

            cubicFillPath.reset();

            // The fill is built from the already shifted curve, so the area under it moves with
            // the line.
            cubicFillPath.addPath( cubicPath );
            drawCubicFill( mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds );
        }

        mRenderPaint.setColor( dataSet.getColor() );
        mRenderPaint.setStyle( Paint.Style.STROKE );


        // Only now is the path converted from value units to pixels, after the fill has taken its
        // copy.
        trans.pathValueToPixel( cubicPath );

        mBitmapCanvas.drawPath( cubicPath, mRenderPaint );

        // Clears any path effect so later drawing with mRenderPaint starts without one.
        mRenderPaint.setPathEffect( null );
    }
}
