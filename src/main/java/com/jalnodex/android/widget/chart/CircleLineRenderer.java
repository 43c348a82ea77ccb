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
     * A reusable two-value buffer for a single point transform, kept so no array is allocated on
     * each draw.
     */
    private float[] pointBuffer = new float[ 2 ];
    /**
     * One circle bitmap cache per dataset, kept across draws so bitmaps are only rebuilt when the
     * colour count changes.
     */
    private HashMap< IDataSet, CircleBitmapCache > bitmapCache = new HashMap<>();

    public CircleLineRenderer( LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler ) {
        super( chart, animator, viewPortHandler );
    }

    /**
     * All three circle getters return the same paint c, so the hole and fill colours follow
     * whatever colour was set last.
     */
    public static Paint getCirclePaint( CircleLineRenderer renderer ) {
        return renderer.c;
    }

    public static Paint getTransparentHolePaint( CircleLineRenderer renderer ) {
        return renderer.c;
    }

    public static Paint getFillCirclePaint( CircleLineRenderer renderer ) {
        return renderer.c;
    }

    public static Paint getHolePaint( CircleLineRenderer renderer ) {
        return renderer.j;
    }

    private boolean isFillDrawableSupported(  ) {
        return Utils.C() >= 18;
    }

    /**
     * Writes the given value text to the canvas, shifted 40px to the left.
     */
    @Override
    public void drawValue( Canvas c, String valueText, float x, float y, int color ) {

        f.setColor( color );
        c.drawText( valueText, x - 40, y, f );
    }

    @Override
    public void f( Canvas c ) {

        if ( k( i ) ) {

            List< ILineDataSet > dataSets = i.getLineData().q();

            for ( int i = 0; i < dataSets.size(); i++ ) {

                ILineDataSet dataSet = dataSets.get( i );

                if ( !m( dataSet ) )
                    continue;

                if ( dataSet.e1() < 1 )
                    continue;

                a( dataSet );


                Transformer trans = this.i.a( dataSet.a1() );

                // Values are lifted by 1.5 circle radii when circles are drawn and by half that
                // when they are not. A radius of 4 gives 12 or 6.
                int iconsOffset = ( int ) ( dataSet.Z() * 3f );
                if ( !dataSet.h1() ) {
                    iconsOffset /= 2;
                }

                g.a( this.i, dataSet );

                float[] pos = trans.c(
                        dataSet, b.h(), b.i(),
                        g.a, g.b );
                ValueFormatter formatter = dataSet.U();
                MPPointF iconsOffsetPt = MPPointF.d( dataSet.f1() );
                iconsOffsetPt.d = Utils.e( iconsOffsetPt.d );
                iconsOffsetPt.e = Utils.e( iconsOffsetPt.e );

                for ( int j = 0; j < pos.length; j += 2 ) {

                    float x = pos[ j ];
                    float y = pos[ j + 1 ];

                    // Points are ordered by X, so the first point past the right edge ends the
                    // loop; points off the left edge or outside the vertical range are only
                    // skipped.
                    if ( !a_5.J( x ) )
                        break;

                    if ( !a_5.I( x ) || !a_5.M( y ) )
                        continue;

                    // pos only covers the visible range, so its pair index is shifted by the range
                    // start g.a to reach the data entry.
                    Entry entry = dataSet.Y( j / 2 + g.a );

                    if ( dataSet.V0() ) {
                        String valText = formatter.j(entry);
                        int color = dataSet.u0( j / 2 );
                        drawValue( c, valText, x, y - iconsOffset, color );
                    }

                    if ( entry.b() != null && dataSet.C() ) {
                        Drawable icon = entry.b();
                        Utils.drawImage( c, icon, ( int ) ( x + iconsOffsetPt.d ),
                                ( int ) ( y + iconsOffsetPt.e ),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight() );
                    }
                }

                MPPointF.h( iconsOffsetPt );
            }
        }
    }

    @Override
    public void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        // Fill drawables are refused below API level 18 and an exception is thrown there.
        if (!isFillDrawableSupported()) {
            throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, " +
                    "this code was run on API level "+ Utils.C() +".");
        }

        // The canvas is clipped to the fill path, and the drawable bounds are moved 40px left to
        // line up with the shifted curve. The save count restores the clip afterwards.
        int restoreCount = c.save();
        c.clipPath(filledPath);
        drawable.setBounds( ( int ) ( a_5.h() - 40 ), (int) a_5.j(),
                (int) ( a_5.i() - 40 ), (int) a_5.f());
        drawable.draw(c);
        c.restoreToCount(restoreCount);
    }

    @Override
    public void r( Canvas c ) {

        this.c.setStyle(Paint.Style.FILL);

        float phaseY = b.i();

        float[] pointBuffer = this.pointBuffer;
        pointBuffer[0] = 0;
        pointBuffer[1] = 0;

        List<ILineDataSet> dataSets = i.getLineData().q();

        for (int i = 0; i < dataSets.size(); i++) {

            ILineDataSet dataSet = dataSets.get(i);

            if (!dataSet.isVisible() || !dataSet.h1() || dataSet.e1() == 0)
                continue;

            int cecleColor = dataSet.F();

            j.setColor(cecleColor);

            Transformer trans = this.i.a(dataSet.a1());

            g.a(this.i, dataSet);

            float circleRadius = dataSet.Z();
            float circleHoleRadius = dataSet.k1();
            boolean drawCircleHole = dataSet.r1() && circleHoleRadius < circleRadius &&
                    circleHoleRadius > 0.f;
            // 1122867 (0x00112233) marks "no color" for the hole
            boolean drawTransparentCircleHole = drawCircleHole &&
                    dataSet.F() == 1122867;

            CircleBitmapCache bitmapCache;

            // CircleBitmapCache にキャッシュする場合
            if (this.bitmapCache.containsKey(dataSet)) {
                bitmapCache = this.bitmapCache.get(dataSet);
            } else {
                bitmapCache = new CircleBitmapCache();
                this.bitmapCache.put(dataSet, bitmapCache);
            }

            boolean changeBitmap = bitmapCache.init(dataSet);

            if (changeBitmap) {
                bitmapCache.fill(dataSet, drawCircleHole, drawTransparentCircleHole);
            }

            int boundsRangeCount = g.a + g.c;

            // The bound is inclusive, so g.a + g.c entries are visited; a null entry ends the loop
            // early.
            for (int j = g.a; j <= boundsRangeCount; j++) {

                // the first point gets no circle
                if ( j == 0 ) {
                    continue;
                }

                Entry e = dataSet.Y(j);

                if (e == null) {
                    break;
                }

                pointBuffer[0] = e.i();
                pointBuffer[1] = e.c() * phaseY;

                trans.o(pointBuffer);

                if (!a_5.J(pointBuffer[0]))
                    break;

                if (!a_5.I(pointBuffer[0]) ||
                        !a_5.M(pointBuffer[1]))
                    continue;

                // Bitmaps are picked by entry index modulo the colour count, so colours repeat
                // across entries.
                Bitmap circleBitmap = bitmapCache.getBitmap(j);

                if (circleBitmap != null) {

                    // The circle is offset 40px to the left, like the values and the fill.
                    c.drawBitmap(circleBitmap, pointBuffer[0] - circleRadius + ( -40 ),
                            pointBuffer[1] - circleRadius, null);
                }
            }
        }
    }

    public class CircleBitmapCache {

        private Bitmap[] bitmaps;

        // path
        private Path path = new Path();

        private CircleBitmapCache() {
        }

        /**
         * 表示するコンテンツとしてキャッシュされてビットマップを再生成するかを返す
         */
        public boolean init(ILineDataSet dataSet) {

            boolean changeBitmap = false;

            int circleCount = dataSet.g();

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

            int circleColorCount = dataset.g();
            float circleRadius = dataset.Z();
            float circleHoleRadius = dataset.k1();

            for (int i = 0; i < circleColorCount; i++) {

                Bitmap.Config conf = Bitmap.Config.ARGB_4444;

                // The bitmap is 2.1 times the radius across, giving a little margin so the circle
                // edge is not cut off. A radius of 10 gives 21px.
                int bitmapWidth = (int) (circleRadius * 2.1);

                Bitmap circleBitmap = Bitmap.createBitmap(bitmapWidth, bitmapWidth, conf);
                // ↑ レンダリング品質を上げる場合、 Bitmap bitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888); みたいにConfig.ARGB8888でビットマップを作成する

                Canvas canvas = new Canvas(circleBitmap);
                // ↑ ビットマップを参照するcanvasを作る。これに描画を加えると、ビットマップに反映される

                bitmaps[i] = circleBitmap;

                CircleLineRenderer.getCirclePaint(CircleLineRenderer.this).setColor(dataset.Z0(i));

                if (drawTransparentCircleHole) {
                    // 穴の空いた円を作成
                    // Draw hole in circle
                    path.reset();
                    // The outer circle is clockwise and the inner one counter-clockwise, so with
                    // the default winding fill the inner circle is cut out as a hole.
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

            // The index wraps with modulo, so any entry index maps onto the cached colours; an
            // empty array would fail here.
            Bitmap circleBitmap = bitmaps[index % bitmaps.length];

            return circleBitmap;
        }
    }

    @Override
    public void s( ILineDataSet dataSet ) {

        float phaseY = b.i();

        Transformer trans = this.i.a( dataSet.a1() );

        g.a( this.i, dataSet );

        float intensity = dataSet.M();

        n.reset();

        if ( g.c >= 1 ) {

            // The spline needs the two entries before the first drawn one; Math.max clamps them at
            // index 0 at the start of the data.
            int startIndex = g.a + 1;

            // let the spline start
            Entry prev = dataSet.Y( Math.max(
                    startIndex - 2, 0 ) );
            Entry cur = dataSet.Y( Math.max(
                    startIndex - 1, 0 ) );

            Entry prevPrev;
            Entry next = null;
            int nextIndex = -1;

            if ( cur == null )
                return;

            n.moveTo( cur.i(), cur.c() * phaseY );

            for ( int j = g.a + 1; j <= g.c + g.a; j++ ) {

                prevPrev = prev;
                prev = cur;
                // The next entry from the previous step is reused instead of looked up again.
                cur = nextIndex == j ? next : dataSet.Y( j );

                // At the last entry, next is the entry itself, so the closing tangent only uses
                // the previous points.
                nextIndex = j + 1 < dataSet.e1() ?
                        j + 1 : j;

                next = dataSet.Y( nextIndex );

                // Each control point is offset by the slope between the neighbouring entries times
                // the intensity. An intensity of 0.2 with neighbours 2 apart in X gives a 0.4
                // offset.
                float prevDx = ( cur.i() - prevPrev.i() ) * intensity;
                float prevDy = ( cur.c() - prevPrev.c() ) * intensity;
                float curDx = ( next.i() - prev.i() ) * intensity;
                float curDy = ( next.c() - prev.c() ) * intensity;

                n.cubicTo( prev.i() + prevDx, ( prev.c() + prevDy ) * phaseY,
                        cur.i() - curDx,
                        ( cur.c() - curDy ) * phaseY,
                        cur.i(), cur.c() * phaseY );
            }
        }

        // 按可见范围把曲线稍微左移
        switch ( g.c ) {
            case 1:
                n.offset( -0.05f, 0 );
                break;
            case 2:
                n.offset( -0.1f, 0 );
                break;
            case 3:
                n.offset( -0.15f, 0 );
                break;
            case 4:
                n.offset( -0.2f, 0 );
                break;
            case 5:
                n.offset( -0.25f, 0 );
                break;
            case 6:
                n.offset( -0.3f, 0 );
                break;
            case 7:
                n.offset( -0.35f, 0 );
                break;
        }

        // The fill is built from the already shifted path, so the fill and the line stay aligned.
        if ( dataSet.a0() ) {

            o.reset();

            o.addPath( n );
            t( l, dataSet, o, trans, g );
        }

        this.c.setColor( dataSet.g1() );
        this.c.setStyle( Paint.Style.STROKE );


        // The path is converted to pixels in place, so it is in pixels from here on.
        trans.pathValueToPixel( n );

        l.drawPath( n, this.c );

        this.c.setPathEffect( null );
    }
}
