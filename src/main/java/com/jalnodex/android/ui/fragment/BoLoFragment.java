/*
 * Shows the logged-in user's asset page: balance, amount, speed, yesterday's output with a receive
 * button, two task cards, a price trend line chart, and a reduction countdown with a bar chart.
 * loadPropertyInfo fetches one PropertyBean and writes every section from it, caching it in
 * fields. Later clicks use that cached bean, such as the receive gate and the payment limits
 * handed to PayActivity after a QR scan. Pull-to-refresh, EventBus codes and a sticky balance
 * event all feed back into the same loaders. Every request uses the tag "three", the same tag
 * onDestroyView hands to unsubscribe.
 */
package com.jalnodex.android.ui.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.apple.net.eventbus.event.PineAppleEvent;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnodex.android.R;
import com.jalnodex.android.aop.Permission;
import com.jalnodex.android.aop.PermissionsAspect;
import com.jalnodex.android.aop.SingleClick;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.BarChartBean;
import com.jalnodex.android.bean.NewNoticeBean;
import com.jalnodex.android.bean.OverInfoBean;
import com.jalnodex.android.bean.PropertyBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.bean.RateListsBean;
import com.jalnodex.android.bean.TrendBean;
import com.jalnodex.android.databinding.FragmentThreeBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.bolo.PayActivity;
import com.jalnodex.android.ui.activity.bolo.PaymentCodeActivity;
import com.jalnodex.android.ui.activity.bolo.PineappleDetailActivity;
import com.jalnodex.android.ui.activity.bolo.TotalRateActivity;
import com.jalnodex.android.ui.activity.mine.InviteFriendsActivity;
import com.jalnodex.android.ui.activity.mine.NoticeActivity;
import com.jalnodex.android.ui.activity.scan.CaptureActivity;
import com.jalnodex.android.ui.dialog.BalanceExplainDialog;
import com.jalnodex.android.ui.dialog.DailySettlementDialog;
import com.jalnodex.android.util.AddressUtil;
import com.jalnodex.android.util.ChartHelper;
import com.jalnodex.android.util.CountDownUtil;
import com.jalnodex.android.util.NumberUtils;
import com.jalnodex.android.util.SpanBuilder;
import com.jalnodex.android.util.UiUtils;

import crypto.QrParser;
import error.ErrorMessageUtils;
import event.EventBus;
import event.EventMessage;
import tip.TipMessage;
import callback.ApiCallback;
import login.LoginManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 菠萝
 */
public class BoLoFragment extends BaseFragment<FragmentThreeBinding> {

    //是不是第一次加载
    private boolean hasLoaded;

    // 滑入动画引用，方便取消
    private YoYo.YoYoString countDownAnimation;

    /**
     * Inflates the view binding that every other method reaches its views through.
     */
    @Override
    public FragmentThreeBinding createBinding() {
        return FragmentThreeBinding.inflate(getLayoutInflater());
    }

    /**
     * 停止所有动画
     */
    private void stopAnimations() {
        // Cancels the shared countdown timer started by loadPropertyInfo and stops the slide-in
        // animation, so the timer does not keep running after the view is gone.
        CountDownUtil.cancelTimer();
        if (countDownAnimation != null) {
            // Passing true asks YoYo to reset the view after stopping, so a half-played slide does
            // not leave the image partly offscreen.
            countDownAnimation.stop(true);
        }
    }

    /**
     * 辅助方法：在动画开始时让视图可见
     */
    private void makeVisible(Animator animator) {
        // Used as the animation's onStart callback. The image stays INVISIBLE from onResume until
        // the slide actually begins, so it never appears in its final spot before moving.
        binding.ivSlide.setVisibility(View.VISIBLE);
    }

    /**
     * 启动滑入动画
     */
    private void startSlideInAnimation() {
        // Keeps the returned handle in countDownAnimation, which lets stopAnimations cancel it and
        // stops onResume from starting it a second time; Float.MAX_VALUE for both pivots is YoYo's
        // center-pivot value.
        countDownAnimation = YoYo.with(Techniques.SlideInDown)
                .duration(1000)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .onStart(this::makeVisible)
                .playOn(binding.ivSlide);
    }

    @Override
    public void initView() {
        // Only screens at most 1080 wide and 1920 high get the smaller margins and text; for
        // example 1080x1920 qualifies, while 1080x2340 keeps the layout defaults.
        if (LoginManager.getScreenWidth() <= 1080 && LoginManager.getScreenHeight() <= 1920) {
            UiUtils.setMargins(binding.llToday, 0.0F, 33.0F, 12.0F, 12.0F);
            binding.tvTodayPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            binding.tvTodayRatio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            binding.tvToVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            binding.tvToInvite.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        // A pull only reloads the property data; its callback closes the refresh indicator on both
        // success and failure.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadPropertyInfo();
            }
        });
        // Every view listed here sends its taps to onClick, which branches on the view id; a view
        // left off this list gets no click handling at all.
        setOnClickListeners(binding.llRevenueDetail,
                binding.llTotalRate,
                binding.tvBalanceTitle,
                binding.ivExplain,
                binding.rlTop,
                binding.tvToVideo,
                binding.tvToInvite,
                binding.tvCollection,
                binding.tvPay,
                binding.tvExchange,
                binding.tvCurrency,
                binding.tvReceive,
                binding.llTitleLeft,
                binding.llTitleRight,
                binding.llIncome);
    }

    @Override
    public void initData() {
        // Nothing is requested for a logged-out user; data then arrives only when one of the
        // EventBus codes in onEvent triggers a load.
        if (LoginManager.isLogin()) {
            loadPropertyInfo();
            loadNotice();
        }
    }

    // 消息通知
    private void loadNotice() {
        // The notice request also closes the refresh indicator, so a pull can be ended by
        // whichever of the two responses arrives first.
        ApiManager.getInstance().getNewNotice("mine", new ApiCallback<NewNoticeBean>() {

            @Override
            public void onFailure(Throwable t) {
                binding.refreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(NewNoticeBean result) {
                if (result != null) {
                    // The bell icon picks the highlighted drawable only when notice equals 1; any
                    // other value shows the plain icon.
                    binding.refreshLayout.finishRefresh();
                    //1 有新消息
                    binding.ivNotice.setImageResource(
                            result.getNotice() == 1 ? R.drawable.ic_bolo_notice2 :
                                    R.drawable.ic_bolo_notice);
                }
            }
        });
    }

    // 点击收取按钮
    private void requestReceive() {
        // Called only from the settlement dialog's button, so overInfoDialog has been created
        // before this response arrives.
        ApiManager.getInstance().finishMining("three", new ApiCallback<PublicBean>() {
            @Override
            public void onFailure(Throwable t) {
                showToast(ErrorMessageUtils.getMessage(t));
            }

            @Override
            public void onSuccess(PublicBean result) {
                if (result != null) {
                    // On success the dialog is dismissed first, then the page reloads, so the
                    // receive button flips to its received state from fresh server data rather
                    // than from local changes.
                    overInfoDialog.dismiss();
                    showToast(result.getMessage());
                    // Code 1036 goes out to other subscribers; this fragment's own onEvent has no
                    // case for it.
                    EventBus.post(new EventMessage<>(1036));
                    loadPropertyInfo();
                }
            }
        });
    }

    // 点击时弹窗
    private DailySettlementDialog overInfoDialog;

    private void showOverInfoDialog() {
        // Receiving takes two steps: the settlement details are fetched and shown first, and only
        // the dialog's button calls requestReceive.
        ApiManager.getInstance().getOverInfo("three", new ApiCallback<OverInfoBean>() {

            @Override
            public void onFailure(Throwable t) {
                showToast(ErrorMessageUtils.getMessage(t));
            }

            @Override
            public void onSuccess(OverInfoBean result) {
                if (result != null) {
                    overInfoDialog = new DailySettlementDialog(context, result);
                    // Non-cancelable, so the dialog closes only through the dismiss in
                    // requestReceive's success path.
                    overInfoDialog.setCancelable(false);
                    overInfoDialog.show();
                    // The listener ignores the click type, so any button the dialog reports starts
                    // the receive request.
                    overInfoDialog.setOnDialogClickListener(type -> requestReceive());
                }
            }
        });
    }

    //资产信息
    private PropertyBean propertyInfo;
    /**
     * These fields hold the last successful property response; later clicks, QR results and the
     * 1031 comparison read them rather than refetching.
     */
    private String totalSpeed;
    private SpannableStringBuilder amountSpan;
    private List<PropertyBean.TasksInfoBean> tasksInfo;
    private PropertyBean.ValuationRecordBean valuationRecord;
    /**
     * Both chart lists are created once and cleared before each refill, so repeated loads replace
     * points instead of adding to them.
     */
    private List<TrendBean> trendList = new ArrayList<>();
    private PropertyBean.ReductionFormBean reductionForm;
    private List<BarChartBean> barChartList = new ArrayList<>();
    /**
     * Static, so the value from the last load is shared by every instance of this fragment.
     */
    private static long countDown;
    private double amount;
    private double basicsSecondSpeed;

    private void loadPropertyInfo() {
        // Fills the whole page from one response, in section order: balance texts, receive state,
        // speed broadcast, task cards, price trend chart, then the reduction countdown and bar
        // chart.
        ApiManager.getInstance().getProperty("three", new ApiCallback<PropertyBean>() {

            @Override
            public void onFailure(Throwable t) {
                binding.refreshLayout.finishRefresh(false);
            }

            @SuppressLint({"SetTextI18n", "ResourceType"})
            @Override
            public void onSuccess(PropertyBean result) {
                // The indicator is closed even when the body is null; in that case nothing else on
                // the page changes.
                binding.refreshLayout.finishRefresh();
                if (result != null) {
                    propertyInfo = result;
                    countDown = result.getCount_down();
                    amount = result.getAmount();
                    basicsSecondSpeed = result.getBasics_second_speed();
                    // The amount goes through formatTwoDecimals before display, the same path the
                    // sticky 1013 event uses, so both sources render the amount the same way.
                    updateBalanceText(NumberUtils.formatTwoDecimals(result.getAmount()));
                    binding.tvTips.setText(result.getTips());
                    binding.tvTips2.setText(result.getTips2());
                    //余额
                    balanceSpan = SpanBuilder.with(context, result.getBalance()).setFontSize(19).append(getString(R.string.unit)).setFontSize(12).create();
                    binding.tvBalance.setText(balanceSpan);
                    // The price resource is a format string that receives the valuation balance as
                    // its single argument.
                    binding.tvPrice.setText(String.format(getString(R.string.price), result.getValuation_balance()));
                    //总速度
                    totalSpeed = result.getTotal_speed();
                    // totalSpeed is kept so that onEvent can skip its own 1031 broadcast when the
                    // content matches.
                    setSpeedText(totalSpeed);
                    // 昨日产出
                    yesterdayAmountSpan = SpanBuilder.with(context, result.getYester_amount()).setFontSize(16).append(getString(R.string.unit)).setFontSize(12).create();
                    //设置信息
                    binding.tvYesterdayAmount.setText(yesterdayAmountSpan);
                    //收取
                    if (result.getYester_status() == 0) {
                        // yester_status 0 means there is something to receive: gradient button
                        // with dark text. Any other value shows the grey Received style, and
                        // onClick ignores taps in that state.
                        binding.tvReceive.setText(getString(R.string.receive));
                        binding.tvReceive.getShapeDrawableBuilder().setSolidGradientColors(ContextCompat.getColor(context, R.color.color_42), ContextCompat.getColor(context, R.color.color_70)).intoBackground();
                        binding.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.color_33));
                    } else {
                        binding.tvReceive.setText(getString(R.string.Received));
                        binding.tvReceive.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(context, R.color.color_a6)).intoBackground();
                        binding.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                    // Shares the new total speed under code 1031; this fragment receives it too,
                    // but onEvent skips it because the content equals totalSpeed.
                    TipMessage tipMessage = new TipMessage();
                    tipMessage.setContent(totalSpeed);
                    EventBus.post(new EventMessage<>(1031, tipMessage));
                    // The double badge hides only when double_num is exactly 1 and shows for any
                    // other value, including 0.
                    if (result.getDouble_num() == 1) {
                        binding.ivDouble.setVisibility(View.GONE);
                    } else {
                        binding.ivDouble.setVisibility(View.VISIBLE);
                    }
                    //任务
                    if (result.getTasksInfo() != null && result.getTasksInfo().size() > 0) {
                        tasksInfo = result.getTasksInfo();
                        // The first task fills the video card; the card is left untouched when the
                        // list is null or empty.
                        GlideApp.withContext(context).load(tasksInfo.get(0).getIcon()).into(binding.ivVideo);
                        binding.tvVideoName.setText(tasksInfo.get(0).getName());
                        binding.tvVideoRate.setText(tasksInfo.get(0).getRate_text());
                        binding.tvVideoDescription.setText(tasksInfo.get(0).getDescription());
                        // The button turns grey once progress is full, for example num 3 of
                        // total_num 3; at 2 of 3 it keeps the gradient.
                        if (tasksInfo.get(0).getNum() == tasksInfo.get(0).getTotal_num()) {
                            binding.tvToVideo.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(context, R.color.color_a6)).intoBackground();
                            binding.tvToVideo.setTextColor(ContextCompat.getColor(context, R.color.white));
                        } else {
                            binding.tvToVideo.getShapeDrawableBuilder().setSolidGradientColors(ContextCompat.getColor(context, R.color.color_42), ContextCompat.getColor(context, R.color.color_70)).intoBackground();
                            binding.tvToVideo.setTextColor(ContextCompat.getColor(context, R.color.color_33));
                        }
                        binding.tvToVideo.setText(tasksInfo.get(0).getButton());
                        // The progress resource is formatted with num and total_num as strings,
                        // for example "2" and "3".
                        binding.tvVideoProgress.setText(String.format(getString(R.string.progress), String.valueOf(tasksInfo.get(0).getNum()), String.valueOf(tasksInfo.get(0).getTotal_num())));
                        // The invite task is the second one, when the server sends it.
                        if (tasksInfo.size() > 1) {
                            // Unlike the video card, the invite button keeps whatever background
                            // it already has, since only its text is set here.
                            GlideApp.withContext(context).load(tasksInfo.get(1).getIcon()).into(binding.ivInvite);
                            binding.tvInviteName.setText(tasksInfo.get(1).getName());
                            binding.tvInviteRate.setText(tasksInfo.get(1).getRate_text());
                            binding.tvInviteDescription.setText(tasksInfo.get(1).getDescription());
                            binding.tvToInvite.setText(tasksInfo.get(1).getButton());
                            binding.tvInviteProgress.setText(String.format(getString(R.string.progress), String.valueOf(tasksInfo.get(1).getNum()), String.valueOf(tasksInfo.get(1).getTotal_num())));
                        }
                    }
                    //预估价格
                    if (result.getValuation_record() != null) {
                        // When valuation_record is null, both the trend chart and the reduction
                        // section are skipped, because the reduction block sits inside this check.
                        valuationRecord = result.getValuation_record();
                        binding.tvValuationTitle.setText(valuationRecord.getTitle());
                        binding.tvValuationText.setText(valuationRecord.getText());
                        binding.tvValuationTip.setText(valuationRecord.getTip());
                        //如果趋势走势不为空
                        if (valuationRecord.getList() != null && valuationRecord.getList().size() > 0) {
                            // The last entry of the list supplies today's price and ratio labels
                            // below.
                            List<TrendBean> tempList = valuationRecord.getList();
                            //今日价格
                            SpannableStringBuilder priceSpan = SpanBuilder.with(context, "今日价格：").append(tempList.get(tempList.size() - 1).getEqv_txt()).setForegroundColor(R.color.color_ff48).create();
                            // The price label is a fixed prefix followed by the last entry's
                            // eqv_txt in the highlight color; the ratio label below is built the
                            // same way.
                            binding.tvTodayPrice.setText(priceSpan);
                            //涨幅
                            SpannableStringBuilder rangeSpan = SpanBuilder.with(context, "今日涨幅：").append(tempList.get(tempList.size() - 1).getRatio_txt()).setForegroundColor(R.color.color_ff48).create();
                            binding.tvTodayRatio.setText(rangeSpan);
                            //设置数据
                            trendList.clear();
                            // Copies the server list, so the padding point inserted next never
                            // changes the list held by valuationRecord.
                            trendList.addAll(valuationRecord.getList());
                            // 在首位插入一个比第一个值小0.0001的点
                            // Inserting at index 0 shifts the real points to index 1 and up. The
                            // list is cleared and rebuilt on every load, so the extra point is
                            // never added twice. A first value that is no number gets none, and
                            // the chart skips it.
                            try {
                                // The float is widened to double before the subtraction. For
                                // example, a basic_num of "2.5" becomes a new first value of about
                                // 2.4999, dated the same as the real first point.
                                String newFirstValue = String.valueOf(Float.parseFloat(trendList.get(0).getBasic_num()) - 0.0001);
                                trendList.add(0, new TrendBean(newFirstValue, trendList.get(0).getDate()));
                            } catch (NumberFormatException | NullPointerException ignored) {
                            }
                            //设置数据
                            ChartHelper.getInstance().setupLineChart(context, binding.lineChart, 200, trendList);
                        }
                        //减产形式
                        if (result.getReduction_form() != null) {
                            // Only reached with a non-null valuation_record, even though
                            // reduction_form is a separate field of the response.
                            reductionForm = result.getReduction_form();
                            //下次减产
                            binding.tvRetire.setText(reductionForm.getRetire_txt());
                            binding.tvRate.setText(reductionForm.getRate_txt());
                            // next_rate_time is multiplied by 1000L to get milliseconds, for
                            // example 3600 becomes 3,600,000; the finish callback does nothing,
                            // and stopAnimations cancels this timer.
                            CountDownUtil.startCountDownOnView(context, binding.tvRetireCountDown, 1, reductionForm.getNext_rate_time() * 1000L, new CountDownUtil.CountDownFinishListener() {
                                @Override
                                public void onFinish() {
                                }
                            });
                            //数据填充，图表填充
                            barChartList.clear();
                            // Each rate entry becomes one bar: its speed string parsed as a float,
                            // labelled with its type.
                            for (RateListsBean rateListsBean : reductionForm.getRate_lists()) {
                                barChartList.add(new BarChartBean(Float.parseFloat(rateListsBean.getSpeed()), rateListsBean.getType()));
                            }
                            ChartHelper.getInstance().setupBarChart(context, binding.barChart, barChartList);
                        }
                    }
                }
            }
        });
    }

    // 刷新速度
    private void updateSpeedLabel(String text) {
        // An empty or null text hides the label but keeps its space in the layout (INVISIBLE, not
        // GONE).
        if (TextUtils.isEmpty(text)) {
            binding.tvSpeedLabel.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSpeedLabel.setVisibility(View.VISIBLE);
            binding.tvSpeedLabel.setText(text);
        }
    }

    /**
     * Kept as fields so the last built spans outlive the callback that built them.
     */
    private SpannableStringBuilder balanceSpan;
    private SpannableStringBuilder yesterdayAmountSpan;

    // 更新余额
    @SuppressLint("ResourceType")
    private void updateBalanceText(String cleanAmount) {
        // context 为空时不处理
        if (context == null) {
            // Returns early when there is no context, because the span builder and getString below
            // both need one.
            return;
        }
        // If the unit resource is empty, the amount text is not updated at all.
        if (!TextUtils.isEmpty(getString(R.string.unit))) {
            // The number is drawn at size 16 and the unit at size 12, the same pattern the balance
            // and yesterday spans use with their own sizes.
            amountSpan = SpanBuilder.with(context, cleanAmount).setFontSize(16).append(getString(R.string.unit)).setFontSize(12).create();
            // 更新 UI（注意：需在主线程 执行）
            if (binding != null && binding.tvAmount != null) {
                // runOnUiThread runs at once when called on the main thread and posts otherwise;
                // requireActivity throws if the fragment is not attached at that moment.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAmount.setText(amountSpan);
                    }
                });
            }
        }
    }

    //设置速度
    @SuppressLint("ResourceType")
    private void setSpeedText(String text) {
        // The binding null check lets 1031 events that arrive without a view pass without effect.
        if (binding != null && binding.tvSpeed != null) {
            binding.tvSpeed.setText(text);
        }
    }

    //头部点击事件
    private BalanceExplainDialog explainDialog;

    /**
     * Called for every view registered in initView; the cases rely on fall-through, so several ids
     * share one action.
     */
    @SingleClick
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            // Both explain entries open the same dialog class, with 2 for the icon and 1 for the
            // balance title.
            case R.id.iv_explain:
                explainDialog = new BalanceExplainDialog(context, 2);
                explainDialog.show();
                break;
            case R.id.tv_balance_title:
                explainDialog = new BalanceExplainDialog(context, 1);
                explainDialog.show();
                break;
            // Both currency actions only show a not-yet-open toast.
            case R.id.tv_currency: //切换币种
            case R.id.tv_exchange: //切换
                //敬请期待
                showToast(R.string.not_yet_open);
                break;
            // Revenue detail, income and the top card fall through to the same detail screen.
            case R.id.ll_revenue_detail:
            case R.id.ll_income:
                //收益明细
            case R.id.rl_top:
                openActivity(PineappleDetailActivity.class);
                break;
            case R.id.ll_title_left:
                //通知
                openActivity(NoticeActivity.class);

                break;
            // The right title button falls into the pay case, so both start the camera-gated QR
            // scan.
            case R.id.ll_title_right:
                // 扫码
            case R.id.tv_pay:
                //支付
                startQrCode();
                break;
            case R.id.ll_total_rate:
                //明细
                openActivity(TotalRateActivity.class);
                break;
            case R.id.tv_collection:
                // 收款码

                PaymentCodeActivity.start(context, false);
                break;
            case R.id.tv_receive:
                // Taps are ignored until property data has loaded and while yester_status is not
                // 0, which matches the button's grey style.
                if (propertyInfo != null && propertyInfo.getYester_status() == 0) {
                    //收取 先查询
                    showOverInfoDialog();
                }
                break;
            case R.id.tv_to_invite:
                //邀请
                openActivity(InviteFriendsActivity.class);
                break;
            case R.id.tv_to_video:
                // Switches the home screen to tab 0 only when hosted by HomeActivity; the missing
                // break falls into default, which does nothing.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).switchTab(0);
                }
            default:
                break;
        }
    }

    /**
     * Built once in the static block and reused on every startQrCode call to describe that
     * method's execution.
     */
    private static JoinPoint.StaticPart startQrCodeJoinPoint;
    /**
     * Cached after the first reflective lookup in startQrCode, so later calls skip
     * getDeclaredMethod.
     */
    private static Annotation cameraAnnotation;

    static {
        // Runs once at class load and records startQrCode's name, declaring class and void return
        // type in the join-point descriptor.
        Factory factory = new Factory("BoLoFragment.java", BoLoFragment.class);
        startQrCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startQrCode", "com.jalnodex.android.ui.fragment.BoLoFragment", "", "", "", "void"), 0);
    }

    // 启动扫描
    @Permission("android.permission.CAMERA")
    public void startQrCode() {
        // Does not open the camera directly. It wraps the call as a join point and hands it, along
        // with its @Permission annotation, to PermissionsAspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(startQrCodeJoinPoint, this, this);
            // The closure receives this fragment and the join point as its arguments.
            ProceedingJoinPoint proceedingJoinPoint = new BoLoFragmentCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            // The lookup reads the CAMERA @Permission on this same method, so changing the
            // annotation changes what the advice receives.
            if (cameraAnnotation == null) {
                cameraAnnotation = BoLoFragment.class.getDeclaredMethod("startQrCode").getAnnotation(Permission.class);
            }
            PermissionsAspect.aspectOf().aroundJoinPoint(proceedingJoinPoint, (Permission) cameraAnnotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice or the reflection is rethrown unchecked as
            // IllegalStateException, so a failure here reaches the caller instead of being
            // swallowed.
            throw new IllegalStateException(throwable);
        }
    }

    /**
     * Opens the scanner with request code 1, the code onActivityResult checks before reading the
     * scan result.
     */
    static final void launchCaptureActivity(BoLoFragment fragment, JoinPoint joinPoint) {
        fragment.startActivityForResult(new Intent(fragment.context, CaptureActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful scan with request code 1 is handled; cancelled or other results pass
        // through silently.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // A result without extras shows the recognition-failed toast.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    showToast(getString(R.string.recognition_failed));
                    return;
                }
                String result = bundle.getString("qr_scan_result");
                // The raw text under "qr_scan_result" goes through QrParser; a null result, or
                // property data that has not loaded yet, ends in the same failure toast.
                String resultJsonStr = QrParser.parse(result);
                //地址为null直接结束
                if (resultJsonStr != null && propertyInfo != null) {
                    // Only a string that passes the address check opens payment. The balance, fee
                    // rate and pay limits all come from the last loaded property bean, so they are
                    // as fresh as the last refresh.
                    if (AddressUtil.isValidAddress(resultJsonStr)) {
                        PayActivity.start(context, resultJsonStr, propertyInfo.getBalance(), propertyInfo.getDonation_fee_rate(), propertyInfo.getMin_pay(), propertyInfo.getMax_pay(), propertyInfo.getMax_pay_fee(), false);
                    } else {
                        showToast(getString(R.string.recognition_failed));
                    }
                } else {
                    showToast(getString(R.string.recognition_failed));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown and animation together with the view, then drops requests under this
        // fragment's tag.
        stopAnimations();
        ApiManager.getInstance().unsubscribe("three");
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> event) {
        // Codes without a case are ignored. Several codes reload only the property data, while
        // 1009 also scrolls to the top and reloads notices.
        switch (event.getCode()) {
            // 1004 only stops the timer and animation; nothing here restarts them except a later
            // property load, which starts a new countdown.
            case 1004:
                stopAnimations();
                break;
            case 1006:
                loadNotice();
                break;
            case 1009:
                binding.scrollView.scrollTo(0, 0);
                loadPropertyInfo();
                loadNotice();
                break;
            case 1014:
                binding.scrollView.scrollTo(0, 0);
                break;
            case 1005:
            case 1010:
            case 1011:
            case 1015:
            case 1028:
            case 1035:
                loadPropertyInfo();
                break;
            // Reads the content of any 1031 message. It updates the speed text only when that
            // content differs from the last loaded totalSpeed, which skips this fragment's own
            // broadcast.
            case 1031:
                TipMessage tipMessage = (TipMessage) event.getData();
                if (!TextUtils.equals(tipMessage.getContent(), totalSpeed)) {
                    setSpeedText(tipMessage.getContent());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the immersion bar on every resume, not only the first.
        getImmersionBar().init();
        //第一次加载,显示动画
        if (!hasLoaded) {
            // Set before the animation starts, so later resumes of this instance never replay it.
            hasLoaded = true;
            // Hidden here and made visible by makeVisible when the slide begins.
            binding.ivSlide.setVisibility(View.INVISIBLE);
            // 启动动画
            if (countDownAnimation == null) {
                // Posting defers the start to the view's message queue, after the current resume
                // work; the null check stops a second animation from being queued.
                binding.ivSlide.post(this::startSlideInAnimation);
            }
        }
    }

    //刷新余额
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(EventMessage<Object> event) {
        switch (event.getCode()) {
            // Sticky delivery means a 1013 posted before this fragment registered still arrives
            // when it registers, and its PineAppleEvent amount replaces the amount text.
            case 1013:
                //刷新余额
                updateBalanceText(NumberUtils.formatTwoDecimals(((PineAppleEvent) event.getData()).getAmount()));
                break;
            default:
                break;
        }
    }

}
