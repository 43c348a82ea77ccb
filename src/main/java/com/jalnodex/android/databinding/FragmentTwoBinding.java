/*
 * Holds direct references to every view in the fragment_two layout, so callers can skip repeated
 * findViewById calls. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each of the 26 child views by id in a fixed order and passes them to the private
 * constructor. bind fails fast: the first id it cannot find becomes a NullPointerException naming
 * that resource, so a binding is never built with a null field. The root must be a LinearLayout,
 * since bind casts it to one after every lookup succeeds.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;
import com.jalnodex.android.widget.chart.CustBarChart;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so each
 * instance mirrors exactly one inflated view tree.
 */
public final class FragmentTwoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns this same object on every call.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.chart_base_rate.
     */
    @NonNull
    public final CustBarChart chartBaseRate;

    @NonNull
    public final ClassicsHeader header;

    /**
     * Bound from R.id.iv_head. picImage and unitImage below come from iv_pic and iv_unit, so field
     * names differ from the layout ids.
     */
    @NonNull
    public final AppCompatImageView headImage;

    @NonNull
    public final AppCompatImageView picImage;

    @NonNull
    public final AppCompatImageView unitImage;

    /**
     * Bound from R.id.ll_chart, and topLayout below from ll_top.
     */
    @NonNull
    public final LinearLayout chartLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bound from R.id.progress_precent, so searches for the layout id must use that spelling, not
     * the field name.
     */
    @NonNull
    public final AppCompatTextView progressPercent;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * castNum and countdown are bound from tv_cast_num and tv_countdown.
     */
    @NonNull
    public final AppCompatTextView castNum;

    @NonNull
    public final AppCompatTextView countdown;

    @NonNull
    public final TextView fiveLabel;

    @NonNull
    public final AppCompatTextView name;

    /**
     * The four ShapeTextView boxes come from tv_oday, tv_ohour, tv_ominute and tv_oseconds, in
     * that order of field.
     */
    @NonNull
    public final ShapeTextView daysBox;

    @NonNull
    public final ShapeTextView hoursBox;

    @NonNull
    public final ShapeTextView minutesBox;

    /**
     * The plain TextView labels oneLabel, threeLabel, fiveLabel and sevenLabel come from tv_one,
     * tv_three, tv_five and tv_seven.
     */
    @NonNull
    public final TextView oneLabel;

    @NonNull
    public final ShapeTextView secondsBox;

    @NonNull
    public final AppCompatTextView rateText;

    @NonNull
    public final TextView sevenLabel;

    @NonNull
    public final TextView threeLabel;

    @NonNull
    public final AppCompatTextView time;

    /**
     * totalNum is a plain TextView from tv_total_num, while totalNum2 from tv_total_num2 is an
     * AppCompatTextView. Code that swaps their roles must respect the differing types.
     */
    @NonNull
    public final TextView totalNum;

    @NonNull
    public final AppCompatTextView totalNum2;

    /**
     * Parameters are named after layout ids and stored under the field names. Their order must
     * match the call in bind exactly, because several neighbouring parameters share a type, such
     * as the ShapeTextView day, hour and minute boxes. A swap there would compile yet wire the
     * wrong view to a field.
     */
    private FragmentTwoBinding(@NonNull LinearLayout rootView, @NonNull CustBarChart chartBaseRate,
            @NonNull ClassicsHeader header, @NonNull AppCompatImageView ivHead,
            @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivUnit,
            @NonNull LinearLayout llChart, @NonNull LinearLayout llTop, @NonNull ProgressBar pbProgressbar,
            @NonNull AppCompatTextView progressPrecent, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCastNum,
            @NonNull AppCompatTextView tvCountdown, @NonNull TextView tvFive,
            @NonNull AppCompatTextView tvName, @NonNull ShapeTextView tvOday, @NonNull ShapeTextView tvOhour,
            @NonNull ShapeTextView tvOminute, @NonNull TextView tvOne, @NonNull ShapeTextView tvOseconds,
            @NonNull AppCompatTextView tvRateTxt, @NonNull TextView tvSeven, @NonNull TextView tvThree,
            @NonNull AppCompatTextView tvTime, @NonNull TextView tvTotalNum,
            @NonNull AppCompatTextView tvTotalNum2) {
        this.rootView = rootView;
        this.chartBaseRate = chartBaseRate;
        this.header = header;
        this.headImage = ivHead;
        this.picImage = ivPic;
        this.unitImage = ivUnit;
        this.chartLayout = llChart;
        this.topLayout = llTop;
        this.progressBar = pbProgressbar;
        this.progressPercent = progressPrecent;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.castNum = tvCastNum;
        this.countdown = tvCountdown;
        this.fiveLabel = tvFive;
        this.name = tvName;
        this.daysBox = tvOday;
        this.hoursBox = tvOhour;
        this.minutesBox = tvOminute;
        this.oneLabel = tvOne;
        this.secondsBox = tvOseconds;
        this.rateText = tvRateTxt;
        this.sevenLabel = tvSeven;
        this.threeLabel = tvThree;
        this.time = tvTime;
        this.totalNum = tvTotalNum;
        this.totalNum2 = tvTotalNum2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent. The inflater then has no parent to build layout params from, so the root's
     * layout_ attributes take no parent-specific effect until the view is added somewhere.
     */
    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root; with
        // false it is not attached. Attaching separately below makes root the inflated view
        // itself, not the parent the inflater would return when attaching.
        View root = inflater.inflate(R.layout.fragment_two, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id throws from this call.
        return bind(root);
    }

    @NonNull
    public static FragmentTwoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in the order of the fields, and id always holds the one most recently tried.
        // If tv_time and tv_total_num were both missing, only tv_time would be reported, because
        // it is checked first.
        missingId: {
            id = R.id.chart_base_rate;
            // findChildViewById searches the root's descendants, so each id here must belong to a
            // child, not to the root itself.
            CustBarChart chartBaseRate = ViewBindings.findChildViewById(rootView, id);
            if (chartBaseRate == null) {
                break missingId;
            }

            id = R.id.header;
            ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_unit;
            AppCompatImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
            if (ivUnit == null) {
                break missingId;
            }

            id = R.id.ll_chart;
            LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
            if (llChart == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.pb_progressbar;
            ProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressbar == null) {
                break missingId;
            }

            id = R.id.progress_precent;
            AppCompatTextView progressPrecent = ViewBindings.findChildViewById(rootView, id);
            if (progressPrecent == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // refreshLayout and header are looked up separately, so both ids must exist even if
            // one sits inside the other.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_cast_num;
            AppCompatTextView tvCastNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCastNum == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_five;
            TextView tvFive = ViewBindings.findChildViewById(rootView, id);
            if (tvFive == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_oday;
            // The four countdown boxes are fetched as ShapeTextView; a layout declaring a
            // different class under these ids fails at this assignment with ClassCastException.
            ShapeTextView tvOday = ViewBindings.findChildViewById(rootView, id);
            if (tvOday == null) {
                break missingId;
            }

            id = R.id.tv_ohour;
            ShapeTextView tvOhour = ViewBindings.findChildViewById(rootView, id);
            if (tvOhour == null) {
                break missingId;
            }

            id = R.id.tv_ominute;
            ShapeTextView tvOminute = ViewBindings.findChildViewById(rootView, id);
            if (tvOminute == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_oseconds;
            ShapeTextView tvOseconds = ViewBindings.findChildViewById(rootView, id);
            if (tvOseconds == null) {
                break missingId;
            }

            id = R.id.tv_rate_txt;
            AppCompatTextView tvRateTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTxt == null) {
                break missingId;
            }

            id = R.id.tv_seven;
            TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
            if (tvSeven == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.tv_total_num2;
            AppCompatTextView tvTotalNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum2 == null) {
                break missingId;
            }

            // Reached only when all 26 lookups returned non-null. The cast assumes the layout root
            // is a LinearLayout and throws ClassCastException otherwise.
            return new FragmentTwoBinding((LinearLayout) rootView, chartBaseRate, header, ivHead, ivPic,
                    ivUnit, llChart, llTop, pbProgressbar, progressPrecent, refreshLayout, scrollView,
                    tvCastNum, tvCountdown, tvFive, tvName, tvOday, tvOhour, tvOminute, tvOne, tvOseconds,
                    tvRateTxt, tvSeven, tvThree, tvTime, tvTotalNum, tvTotalNum2);
        }
        // getResourceName returns the full package:type/entry form, so a missing R.id.header gives
        // a message ending in ":id/header".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
