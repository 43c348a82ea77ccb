/*
 * Binds the 49 child views of the fragment_three layout, from the title bar through the balance,
 * income, video, invite and valuation groups to the two charts, to typed fields the screen code
 * reads directly. An instance is created only by bind, which both inflate overloads end in, and
 * only after every child id is found beneath the LinearLayout root. Lookups run in field order and
 * stop at the first miss, which is reported by resource name in a NullPointerException. Library
 * and app view classes are bound exactly like plain TextViews.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;
import com.jalnodex.android.widget.chart.CustBarChart;
import com.jalnodex.android.widget.chart.CustomLineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_three; all fields are non-null after construction.
 */
public final class FragmentThreeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its declared type LinearLayout is what bind casts
   * the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor, so a binding always
   * points at the views of the single layout instance it was made from; inflating again yields a
   * new binding rather than updating this one.
   */
  @NonNull
  public final LinearLayout llTitleLeft;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as NestedScrollView; if the layout changes this element to another scroll container, the
   * generic lookup in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final AppCompatImageView ivExplain;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatImageView ivDouble;

  @NonNull
  public final AppCompatImageView ivSlide;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout llRevenueDetail;

  @NonNull
  public final TextView tvYesterdayAmount;

  @NonNull
  public final TextView tvTips2;

  /**
   * tvReceive, tvToVideo and tvToInvite are ShapeTextView rather than plain TextView; the field
   * type must match the class used in the layout, because the assignment in bind casts to it.
   */
  @NonNull
  public final ShapeTextView tvReceive;

  @NonNull
  public final LinearLayout llTotalRate;

  @NonNull
  public final TextView tvSpeedLabel;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoRate;

  @NonNull
  public final TextView tvVideoDescription;

  @NonNull
  public final TextView tvVideoProgress;

  @NonNull
  public final ShapeTextView tvToVideo;

  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteRate;

  @NonNull
  public final TextView tvInviteDescription;

  @NonNull
  public final TextView tvInviteProgress;

  @NonNull
  public final ShapeTextView tvToInvite;

  @NonNull
  public final TextView tvValuationTitle;

  @NonNull
  public final TextView tvValuationText;

  @NonNull
  public final TextView tvValuationTip;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TextView tvTodayPrice;

  @NonNull
  public final TextView tvTodayRatio;

  /**
   * lineChart and barChart use app chart classes, and bind requires that class or a subclass under
   * line_chart and bar_chart.
   */
  @NonNull
  public final CustomLineChart lineChart;

  @NonNull
  public final TextView tvRetire;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRetireCountDown;

  @NonNull
  public final CustBarChart barChart;

  /**
   * Takes the root plus 49 children in the same order as the fields. Most are TextView, so two
   * swapped arguments still compile but silently bind the wrong views, which is why the call in
   * bind lists them in field order.
   */
  private FragmentThreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleLeft,
      @NonNull AppCompatImageView ivNotice, @NonNull LinearLayout llTitleRight,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBalanceTitle,
      @NonNull AppCompatImageView ivExplain, @NonNull TextView tvBalance, @NonNull TextView tvPrice,
      @NonNull AppCompatImageView ivDouble, @NonNull AppCompatImageView ivSlide,
      @NonNull LinearLayout llIncome, @NonNull TextView tvAmount, @NonNull TextView tvTips,
      @NonNull LinearLayout llRevenueDetail, @NonNull TextView tvYesterdayAmount,
      @NonNull TextView tvTips2, @NonNull ShapeTextView tvReceive,
      @NonNull LinearLayout llTotalRate, @NonNull TextView tvSpeedLabel, @NonNull TextView tvSpeed,
      @NonNull TextView tvCollection, @NonNull TextView tvPay, @NonNull TextView tvExchange,
      @NonNull TextView tvCurrency, @NonNull AppCompatImageView ivVideo,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoRate,
      @NonNull TextView tvVideoDescription, @NonNull TextView tvVideoProgress,
      @NonNull ShapeTextView tvToVideo, @NonNull AppCompatImageView ivInvite,
      @NonNull TextView tvInviteName, @NonNull TextView tvInviteRate,
      @NonNull TextView tvInviteDescription, @NonNull TextView tvInviteProgress,
      @NonNull ShapeTextView tvToInvite, @NonNull TextView tvValuationTitle,
      @NonNull TextView tvValuationText, @NonNull TextView tvValuationTip,
      @NonNull LinearLayout llToday, @NonNull TextView tvTodayPrice, @NonNull TextView tvTodayRatio,
      @NonNull CustomLineChart lineChart, @NonNull TextView tvRetire, @NonNull TextView tvRate,
      @NonNull TextView tvRetireCountDown, @NonNull CustBarChart barChart) {
    // Nothing here validates the arguments. The guarantee that none is null comes solely from the
    // checks in bind, the only caller, since the constructor is private.
    this.rootView = rootView;
    this.llTitleLeft = llTitleLeft;
    this.ivNotice = ivNotice;
    this.llTitleRight = llTitleRight;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.rlTop = rlTop;
    this.tvBalanceTitle = tvBalanceTitle;
    this.ivExplain = ivExplain;
    this.tvBalance = tvBalance;
    this.tvPrice = tvPrice;
    this.ivDouble = ivDouble;
    this.ivSlide = ivSlide;
    this.llIncome = llIncome;
    this.tvAmount = tvAmount;
    this.tvTips = tvTips;
    this.llRevenueDetail = llRevenueDetail;
    this.tvYesterdayAmount = tvYesterdayAmount;
    this.tvTips2 = tvTips2;
    this.tvReceive = tvReceive;
    this.llTotalRate = llTotalRate;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvSpeed = tvSpeed;
    this.tvCollection = tvCollection;
    this.tvPay = tvPay;
    this.tvExchange = tvExchange;
    this.tvCurrency = tvCurrency;
    this.ivVideo = ivVideo;
    this.tvVideoName = tvVideoName;
    this.tvVideoRate = tvVideoRate;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideoProgress = tvVideoProgress;
    this.tvToVideo = tvToVideo;
    this.ivInvite = ivInvite;
    this.tvInviteName = tvInviteName;
    this.tvInviteRate = tvInviteRate;
    this.tvInviteDescription = tvInviteDescription;
    this.tvInviteProgress = tvInviteProgress;
    this.tvToInvite = tvToInvite;
    this.tvValuationTitle = tvValuationTitle;
    this.tvValuationText = tvValuationText;
    this.tvValuationTip = tvValuationTip;
    this.llToday = llToday;
    this.tvTodayPrice = tvTodayPrice;
    this.tvTodayRatio = tvTodayRatio;
    this.lineChart = lineChart;
    this.tvRetire = tvRetire;
    this.tvRate = tvRate;
    this.tvRetireCountDown = tvRetireCountDown;
    this.barChart = barChart;
  }

  /**
   * Returns the same object that was passed to bind, not a newly inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is available: no parent layout parameters apply and nothing is
   * attached.
   */
  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // parameters for the root from its layout attributes.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains all 49 ids, whether inflated by the methods above or
   * elsewhere; the first missing id, in the order below, ends the method with an exception.
   */
  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block, jumping past the return to the error path
    // while id still holds the last id tried. The local String named missingId below does not
    // clash with the label, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Search order matters only for error reporting. If both ll_title_left and bar_chart are
      // missing, only ll_title_left is named, and the remaining 48 lookups never run.
      id = R.id.ll_title_left;
      LinearLayout llTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      // R.id.refreshLayout is the one camelCase id here among snake_case ones; renaming it in the
      // layout also requires changing this constant.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches the subtrees below rootView, so views nested inside scroll_view
      // are found from the root without walking through their parents first.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      AppCompatImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.iv_double;
      AppCompatImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      AppCompatImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // If two views in the layout shared one id, the first match found would be bound; tv_tips
      // and tv_tips2 are distinct ids, so each has its own view.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ll_revenue_detail;
      LinearLayout llRevenueDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRevenueDetail == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_amount;
      TextView tvYesterdayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayAmount == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Declared as ShapeTextView, so a plain TextView under tv_receive makes this assignment
      // throw ClassCastException instead of reaching the missing-id path.
      id = R.id.tv_receive;
      ShapeTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.ll_total_rate;
      LinearLayout llTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRate == null) {
        break missingId;
      }

      id = R.id.tv_speed_label;
      TextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The video and invite groups repeat the same six-view pattern of image, name, rate,
      // description, progress and action view. Adding a view to either group needs a field,
      // constructor parameter, assignment and lookup here, not just a layout edit.
      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_rate;
      TextView tvVideoRate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRate == null) {
        break missingId;
      }

      id = R.id.tv_video_description;
      TextView tvVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      id = R.id.tv_video_progress;
      TextView tvVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      id = R.id.tv_to_video;
      ShapeTextView tvToVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvToVideo == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      AppCompatImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_rate;
      TextView tvInviteRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRate == null) {
        break missingId;
      }

      id = R.id.tv_invite_description;
      TextView tvInviteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDescription == null) {
        break missingId;
      }

      id = R.id.tv_invite_progress;
      TextView tvInviteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteProgress == null) {
        break missingId;
      }

      id = R.id.tv_to_invite;
      ShapeTextView tvToInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvToInvite == null) {
        break missingId;
      }

      id = R.id.tv_valuation_title;
      TextView tvValuationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationTitle == null) {
        break missingId;
      }

      id = R.id.tv_valuation_text;
      TextView tvValuationText = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationText == null) {
        break missingId;
      }

      id = R.id.tv_valuation_tip;
      TextView tvValuationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationTip == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.tv_today_price;
      TextView tvTodayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPrice == null) {
        break missingId;
      }

      id = R.id.tv_today_ratio;
      TextView tvTodayRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRatio == null) {
        break missingId;
      }

      // The chart lookups use the same generic call as the text views; a layout that puts another
      // chart class under line_chart fails here with ClassCastException.
      id = R.id.line_chart;
      CustomLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_retire;
      TextView tvRetire = ViewBindings.findChildViewById(rootView, id);
      if (tvRetire == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_retire_count_down;
      TextView tvRetireCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvRetireCountDown == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 49 children were found, so every field of
      // the new instance is non-null.
      id = R.id.bar_chart;
      CustBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, and the arguments follow field order
      // exactly; change this list and the constructor signature together.
      return new FragmentThreeBinding((LinearLayout) rootView,
          llTitleLeft, ivNotice, llTitleRight, refreshLayout, scrollView,
          rlTop, tvBalanceTitle, ivExplain, tvBalance, tvPrice,
          ivDouble, ivSlide, llIncome, tvAmount, tvTips,
          llRevenueDetail, tvYesterdayAmount, tvTips2, tvReceive, llTotalRate,
          tvSpeedLabel, tvSpeed, tvCollection, tvPay, tvExchange,
          tvCurrency, ivVideo, tvVideoName, tvVideoRate, tvVideoDescription,
          tvVideoProgress, tvToVideo, ivInvite, tvInviteName, tvInviteRate,
          tvInviteDescription, tvInviteProgress, tvToInvite, tvValuationTitle, tvValuationText,
          tvValuationTip, llToday, tvTodayPrice, tvTodayRatio, lineChart,
          tvRetire, tvRate, tvRetireCountDown, barChart);
    }
    // Reached only by a break; getResourceName renders the numeric id as package:type/name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
