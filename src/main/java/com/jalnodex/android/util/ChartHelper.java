/*
 * Sets up MPAndroidChart bar and line charts and fills them from lists of beans. The public
 * setupBarChart and setupLineChart methods size the chart view, style its axes, turn off zoom and
 * drag, and derive a Y-axis maximum from the list's largest value. Each then calls its private
 * populate method. That method builds one entry per bean, placed at the bean's list index, and
 * either refreshes the chart's first existing data set or creates and styles a new one. No state
 * is kept between calls except the lazily created shared instance.
 */
package com.jalnodex.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.jalnodex.android.R;
import com.jalnodex.android.bean.BarChartBean;
import com.jalnodex.android.bean.TrendBean;
import com.jalnodex.android.widget.chart.CircleLineRenderer;
import com.jalnodex.android.widget.chart.CustomXAxisRenderer;
import com.jalnodex.android.widget.chart.MarkerView1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartHelper {

    /**
     * Declared volatile so that, under the double-checked locking in getInstance, another thread
     * never sees a partly constructed instance.
     */
    private static volatile ChartHelper instance = null;

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static ChartHelper getInstance() {
        if (instance == null) {
            synchronized (ChartHelper.class) {
                if (instance == null) {
                    instance = new ChartHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Each bean's speed becomes one bar whose x value is the bean's list index. For example,
     * speeds 2.5, 4 and 1 give bars (0, 2.5), (1, 4) and (2, 1). A null list returns at once and
     * leaves the chart untouched. The y value comes from a double narrowed to float.
     */
    private void populateBarChart(Context context, BarChart chart, List<BarChartBean> list) {
        if (list == null) {
            return;
        }
        chart.clear();
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            double speed = list.get(i).getSpeed();
            try {
                // The null third argument means no extra data object is attached to the bar.
                entries.add(new BarEntry(i, (float) speed, null));
                int color;
                color = ContextCompat.getColor(context, R.color.color_33);
                // colorList gets one entry per bar added, so colors line up with bar indices.
                colorList.add(color);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // When a data set already exists, only its values are replaced. The data set, the chart
        // data and the chart are each notified so that bounds and drawing are recomputed.
        // Otherwise a new styled data set is built.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) chart.getData().getDataSetByIndex(0);
            barDataSet.setValues(entries);
            barDataSet.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet flowDataSet = new BarDataSet(entries, "");
            flowDataSet.setDrawIcons(false);
            flowDataSet.setDrawValues(true);
            flowDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Passing through String.valueOf keeps the float's short decimal form before
                    // trailing zeros are stripped. So 4.0f prints as "4" and 2.50f as "2.5", with
                    // no exponent notation.
                    return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
                }
            });
            flowDataSet.setBarBorderWidth(0f);
            // 设置渐变色
            flowDataSet.setGradientColor(ContextCompat.getColor(context, R.color.color_f5_70), ContextCompat.getColor(context, R.color.color_f5_42));
            flowDataSet.setHighlightEnabled(true);// 开启点击高亮
            // A highlight alpha of 0 adds no visible tint over a highlighted bar, so a highlight
            // is seen only through the marker.
            flowDataSet.setHighLightAlpha(0); //设置选中的柱体填充效果
            flowDataSet.setValueTextSize(12);// 柱子上数值的文字大小
            flowDataSet.setColors(colorList); // 分别设置颜色
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(flowDataSet);
            BarData data = new BarData(dataSets);
            // Bar width is in x-axis units. Since bars sit one unit apart, 0.4 fills 40 percent of
            // each slot.
            data.setBarWidth(0.4f);/*设置柱状图宽度，占比*/
            chart.setData(data);
            chart.invalidate();
        }
        // With tap highlighting off, bars can be highlighted only by the loop below. Markers are
        // drawn for those highlights.
        chart.setHighlightPerTapEnabled(false);
        chart.setDrawMarkers(true);

        //设置高亮
        for (int i = 0; i < list.size(); i++) {
            // highlightValue(x, dataSetIndex) replaces the current highlight each time it is
            // called. With several beans of type 1, only the last one stays highlighted.
            if (list.get(i).getType() == 1) {
                chart.highlightValue(i, 0);
            }
        }
    }

    /**
     * Each bean's basic_num string is parsed as a float and placed at x equal to the bean's list
     * index. Beans whose string is null or not numeric are skipped, but the index still advances,
     * so the gap stays on the x axis. For example, "1.2", "abc", "3" give (0, 1.2) and (2, 3). If
     * nothing parses, the method returns and the chart stays cleared.
     */
    private void populateLineChart(Context context, LineChart chart, List<TrendBean> list) {
        if (list == null) {
            return;
        }
        chart.clear();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TrendBean trendBean = list.get(i);
            String price = trendBean.getBasic_num();
            try {
                entries.add(new Entry(i, Float.parseFloat(price), null));
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (entries.size() <= 0) {
            return;
        }
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(entries);
            lineDataSet.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            lineDataSet.setDrawIcons(false);
            lineDataSet.setDrawValues(true);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @SuppressLint("DefaultLocale")
                @Override
                public String getFormattedValue(float value) {
                    // The formatter captures the entries list. Any point whose value equals the
                    // first entry's y gets no label. Every other point is shown with four
                    // decimals, so 1.5 becomes "1.5000".
                    if (value == entries.get(0).getY()) {
                        return "";
                    }
                    return String.format("%.4f", value);
                }
            });
            lineDataSet.setDrawCircles(true);
            lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.color_b9));
            lineDataSet.setDrawFilled(true);
            // The drawable fill is used from API level 18 upward. Older levels get a transparent
            // fill color instead.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.line_chart_fill);
                lineDataSet.setFillDrawable(drawable);
            } else {
                lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.transparent));
            }
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.color_fee));
            lineDataSet.setValueTextSize(11f);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setCircleRadius(4f);
            lineDataSet.setHighlightEnabled(false);// 是否可以点击
            // Turning touch off for the whole chart means no tap, drag or highlight gesture
            // reaches it.
            chart.setTouchEnabled(false);
            lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.color_99));
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.enableDashedHighlightLine(5f, 4f, 1f);
            lineDataSet.setDrawHorizontalHighlightIndicator(true);
            //绘制实心圆
            CircleLineRenderer circleLineRenderer = new CircleLineRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
            chart.setRenderer(circleLineRenderer);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData data = new LineData(dataSets);
            chart.setData(data);
            chart.invalidate();
        }
    }

    /**
     * barCharBeans must be non-null, because its size is read and it is iterated before
     * populateBarChart performs its null check. The view height is set to 230 through UiUtils. The
     * left axis shows its line but no labels, and it runs from 0 up to the largest speed plus one
     * fifth.
     */
    public void setupBarChart(Context context, BarChart barChart, List<BarChartBean> barCharBeans) {
        // 设置BarChart的高度
        UiUtils.setLayoutSize(barChart, 0, 230);
        barChart.setData(new BarData()); // 初始化空数据
        barChart.setGridBackgroundColor(0); //设置背景色
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText(context.getString(R.string.not_data));
        barChart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        barChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_9a));
        barChart.setDrawBorders(false);
        barChart.setExtraLeftOffset(30);
        barChart.setExtraRightOffset(10);

        //右侧的Y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);//是否显示右侧Y轴
        //设置marker
        barChart.setDrawMarkers(true);

        XAxis xAxis = barChart.getXAxis();
        YAxis leftAxis = barChart.getAxisLeft();
        xAxis.setEnabled(true);                      //是否展示X轴线
        xAxis.setDrawAxisLine(true);     // 是否启用X轴线
        xAxis.setDrawGridLines(false);      // 是否显示X轴刻度
        xAxis.setDrawLabels(false);    //是否启用轴标签参考线
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_33)); //设置x轴标签字体颜色
        xAxis.setTextSize(12); //x轴标签字体大小
        //X轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴字体倾斜
        xAxis.setLabelRotationAngle(-55f);
        // 设置值字体颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.color_a6));
        // X轴显示刻度数和是否不平均分配
        xAxis.setLabelCount(barCharBeans.size(), false);
        //设置柱子宽度占Index的比例
        xAxis.setSpaceMin(0.9f);

        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        // 设置值字体颜色
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.color_99));

        leftAxis.setAxisMinimum(0);
        // Starting at 0 means negative speeds never lower the maximum, and an empty list leaves it
        // at 0.
        float customRange = 0;

        for (BarChartBean barCharBean : barCharBeans) {
            if (customRange < barCharBean.getSpeed()) {
                customRange = barCharBean.getSpeed();
            }
        }
        // Adds 20 percent headroom above the tallest bar. For example, a largest speed of 50 gives
        // an axis maximum of 60, while all speeds being zero gives 0.
        leftAxis.setAxisMaximum(customRange + (customRange / 5));
        //设置Y轴标签字体颜色
        leftAxis.setTextColor(Color.BLACK);
        // The axis's own computed decimal count is reused and a percent sign is appended, so 12.5
        // with one decimal becomes "12.5%". The labels are still turned off by
        // setDrawLabels(false) above.
        leftAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                DefaultAxisValueFormatter format = new DefaultAxisValueFormatter(leftAxis.mDecimals);
                return format.getFormattedValue(value) + "%";
            }
        });
        //禁用拖拽事件
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);// 禁用BarChart的缩放
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        // 禁用双指缩放
        barChart.setPinchZoom(false);
        // 禁用双击缩放
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDragDecelerationEnabled(true);
        barChart.setDragDecelerationFrictionCoef(0.99f);

        //设置气泡
        MarkerView1 mv = new MarkerView1(context);
        mv.setOffset(mv.getOffset().x, mv.getOffset().y);
        mv.setChartView(barChart);
        // The marker attaches to the chart and is drawn for the highlights that populateBarChart
        // sets.
        barChart.setMarker(mv);

        // 设置数据
        populateBarChart(context, barChart, barCharBeans);
    }

    /**
     * list must be non-null. The method sets the view height to the given value, shows one X label
     * per bean, and sets the Y-axis maximum to 3 percent above the largest parseable basic_num. An
     * empty list returns early, before the X renderer, touch settings and legend are applied and
     * before populateLineChart runs.
     */
    public void setupLineChart(Context context, LineChart chart, int height, List<TrendBean> list) {
        // 设置 LineChart 的高度
        UiUtils.setLayoutSize(chart, 0, height);
        // 初始化空数据
        chart.setData(new LineData());
        chart.setGridBackgroundColor(0); //设置背景色
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        Description desc = new Description();
        desc.setText("");
        desc.setTextAlign(Paint.Align.CENTER);
        chart.setDescription(desc);
        chart.setNoDataText(context.getString(R.string.not_data));
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_9a));
        chart.setDrawBorders(false);

        chart.setExtraLeftOffset(5);
        chart.setExtraRightOffset(30);
        //右侧的Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);//是否显示右侧Y轴

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        xAxis.setEnabled(true);//是否有底部X轴线
        xAxis.setDrawAxisLine(true);//控制x轴
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        // With one point or none, labels are centered between axis positions instead of sitting on
        // them.
        if (list.size() <= 1) {
            xAxis.setCenterAxisLabels(true);
        } else {
            xAxis.setCenterAxisLabels(false);
        }
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_18));
        //X轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X轴标签的数量
        xAxis.setLabelCount(list.size(), true);
        // 设置值字体颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.color_99));
        //设置网格线颜色
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.transparent));
        xAxis.setGranularity(1f);
        // Maps an axis position to a bean's date. Negative positions are clamped to 0, and a
        // position past the end is stepped back by one. Index 0 gets an empty label, and a null
        // bean falls back to the raw number. For example, with 5 beans, value 5.0 gives index 4
        // and the fifth bean's date.
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //强制取正数，避免负数问题
                if (value < 0) {
                    value = 0;
                }
                // The cast truncates, so 2.7 maps to bean index 2.
                int index = (int) value;
                if (index >= list.size()) {
                    index = index - 1;
                }
                if (index == 0) {
                    return "";
                }
                TrendBean trendBean = list.get(index);
                if (trendBean != null) {
                    return trendBean.getDate();
                }
                return String.valueOf(value);
            }
        });

        leftAxis.enableGridDashedLine(15, 5f, 1f);

        leftAxis.setDrawAxisLine(true);
        //设置Y轴标签字体颜色
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_18));
        // 设置值字体颜色
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.color_99));
        //设置网格线颜色
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.color_99));

        // Check if list is empty
        if (list.isEmpty()) {
            // Returning here on an empty list leaves the chart with the empty LineData set above
            // and without its data renderer.
            System.out.println("The list is empty");
            return;
        }
        // Initialize variables
        float maxNum = -Float.MAX_VALUE;
        // Starting at the extremes lets the first parsed value replace both bounds. Only maxNum is
        // used afterward.
        float minAmount = Float.MAX_VALUE;
        // Iterate over the list, skipping values that are not numbers as populateLineChart does
        for (TrendBean bean : list) {
            float currentNum;
            try {
                currentNum = Float.parseFloat(bean.getBasic_num());
            } catch (NumberFormatException | NullPointerException e) {
                continue;
            }
            if (maxNum < currentNum) {
                maxNum = currentNum;
            }
            if (minAmount > currentNum) {
                minAmount = currentNum;
            }
        }

        // Adds 3 percent headroom above the largest value, so a maximum of 200 gives an axis top
        // of 206.
        leftAxis.setAxisMaximum((float) (maxNum + maxNum * 0.03));
        // The custom X renderer is given the left-axis transformer, so labels are placed in the
        // same coordinate space as the plotted data.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));

        //禁用拖拽事件
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);// 禁用缩放
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        // 禁用双指缩放
        chart.setPinchZoom(false);
        // 禁用双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragDecelerationEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.99f);

        // Content drawn near the edges is not clipped at the view's padding, for example labels
        // pushed out by the extra offsets.
        chart.setClipToPadding(false);

        chart.getLegend().setEnabled(false);

        // 设置数据
        populateLineChart(context, chart, list);
    }

}
