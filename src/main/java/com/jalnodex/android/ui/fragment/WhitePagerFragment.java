/*
 * Shows the data for a rate page loaded by getWhiteBookInfo. It covers totals and rate text, a
 * per-second countdown to the open-rate time split into day, hour, minute and second boxes, and a
 * second countdown to the next rate drawn by CountDownUtil. It also draws a bar chart of rate
 * speeds and a cast progress bar whose percent label follows the bar's fill. Data loads in
 * initData when logged in, on pull-to-refresh, and on event 1009, and each load goes through
 * loadWhiteBook. The open-rate timer sits in a static field shared by every instance. The days box
 * tag marks that the current view has started it.
 */
package com.jalnodex.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.apple.net.utils.LogUtil;
import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.BarChartBean;
import com.jalnodex.android.bean.RateListsBean;
import com.jalnodex.android.bean.WhiteBookInfoBean;
import com.jalnodex.android.databinding.FragmentTwoBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.ChartHelper;
import com.jalnodex.android.util.CountDownUtil;
import com.jalnodex.android.util.FontUtils;
import com.jalnodex.android.util.NumberUtils;
import com.jalnodex.android.util.UiUtils;

import login.LoginManager;
import callback.ApiCallback;
import event.EventMessage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhitePagerFragment extends BaseFragment<FragmentTwoBinding> {
    /**
     * Static, so one timer is shared across instances; onDestroyView cancels it and sets it to
     * null.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Reused across loads; it is cleared before each rebuild so bars do not pile up.
     */
    private List<BarChartBean> chartData = new ArrayList<>();
    private static String tag = WhitePagerFragment.class.getSimpleName();

    /**
     * Sets top margins on the top layout and the time view, plus a right margin on the unit image.
     * The unit image's top margin is fixed at 20.
     */
    private void applyLayoutOffsets(int topPx, int unitRightPx, int timeTopPx, int baseRateBottomPx) {
        UiUtils.setMargins(binding.topLayout, 0, topPx, 0, 0);
        UiUtils.setMargins(binding.unitImage, 0, 20, unitRightPx, 0);
        UiUtils.setMargins(binding.time, 0, timeTopPx, 0, 0);
    }

    private void loadWhiteBook() {
        // The "two" key matches the unsubscribe call in onDestroyView.
        ApiManager.getInstance().getWhiteBookInfo("two", new ApiCallback<WhiteBookInfoBean>() {
            @Override
            public void onError(Throwable throwable) {
                // Ends the pull-to-refresh as failed; the views keep their last values.
                binding.refreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(WhiteBookInfoBean info) {
                // The refresh ends before the null check, so an empty response still stops the
                // header.
                binding.refreshLayout.finishRefresh();
                if (info != null) {
                    binding.totalNum.setText(NumberUtils.formatThousands(String.valueOf(info.getDefault_all_num())));
                    binding.rateText.setText(info.getRate_txt());
                    startCountdown(info);

                    // next_rate_time is in seconds and becomes milliseconds here, so 90 gives
                    // 90000. The finish listener does nothing.
                    CountDownUtil.startCountDownOnView(context, binding.time, 1, info.getNext_rate_time() * 1000L, new CountDownUtil.CountDownFinishListener() {
                        @Override
                        public void onFinish() {
                        }
                    });

                    chartData.clear();
                    // Float.parseFloat throws NumberFormatException when a speed is not numeric,
                    // and that would abort the rest of this update.
                    for (RateListsBean item : info.getRate_lists()) {
                        chartData.add(new BarChartBean(Float.parseFloat(item.getSpeed()), item.getType()));
                    }
                    ChartHelper.getInstance().setupBarChart(context, binding.chartBaseRate, chartData);

                    binding.castNum.setText(String.format(getString(R.string.cast_num), NumberUtils.formatThousands(info.getCast_num())));
                    binding.totalNum2.setText(String.format(getString(R.string.total_num), NumberUtils.formatThousands(info.getTotal_num())));
                    // Rounds the parsed percentage to an int for the bar, so 42.6 becomes 43. The
                    // label still shows the raw cast_rate string.
                    int progress = Math.round(NumberUtils.parsePercentage(info.getCast_rate()));
                    binding.progressBar.setProgress(progress);
                    binding.progressPercent.setText(info.getCast_rate());
                }
            }
        });
    }

    public static void refreshData(WhitePagerFragment fragment) {
        // Static entry used by the refresh listener to reload a given instance.
        fragment.loadWhiteBook();

    }

    @Override
    public FragmentTwoBinding createBinding() {
        return FragmentTwoBinding.inflate(getLayoutInflater());
    }

    public void startCountdown(WhiteBookInfoBean info) {
        // The tag is set only by this method, so the old timer is cancelled only when this same
        // view already started one.
        if (binding.daysBox.getTag() instanceof CountDownTimer) countDownTimer.cancel();
        // open_rate_time is in seconds and becomes milliseconds here; onTick fires about once per
        // 1000 ms.
        countDownTimer = new CountDownTimer(info.getOpen_rate_time() * 1000L, 1000) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                //计算目前等于多少天

                long totalSeconds = millisUntilFinished / 1000;
                // Example: 93784 s gives days 1, hours 26 - 24 = 2, minutes 1563 - 1440 - 120 = 3,
                // seconds 93784 - 86400 - 7200 - 180 = 4.
                long days = totalSeconds / 86400; //计算天数
                long hours = totalSeconds / 3600 - 24 * days; // 计算小时数
                long minutes = totalSeconds / 60 - (24 * days * 60) - 60 * hours; // 计算分钟数
                long seconds = totalSeconds - (24 * 3600 * days) - (3600 * hours) - (60 * minutes); // 计算秒数

                String s_days = String.valueOf(days);
                // Values below 10 are zero-padded to two digits. Larger values are printed as they
                // are, so 120 days shows "120".
                if (days < 10) {
                    s_days = "0" + days;
                }
                String s_hours = String.valueOf(hours);
                if (hours < 10) {
                    s_hours = "0" + hours;
                }
                String s_minutes = String.valueOf(minutes);
                if (minutes < 10) {
                    s_minutes = "0" + minutes;
                }
                String s_seconds = String.valueOf(seconds);
                if (seconds < 10) {
                    s_seconds = "0" + seconds;
                }


                binding.daysBox.setText(s_days);
                binding.hoursBox.setText(s_hours);
                binding.minutesBox.setText(s_minutes);
                binding.secondsBox.setText(s_seconds);

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // Every box is set to "00" because the last tick need not land exactly on zero.
                binding.daysBox.setText("00");
                binding.hoursBox.setText("00");
                binding.minutesBox.setText("00");
                binding.secondsBox.setText("00");
            }
        }.start();
        // Marks this view as the owner of the running timer, for the check at the top on the next
        // load.
        binding.daysBox.setTag(countDownTimer);
    }

    @Override
    public void initData() {


        // Set progress and update text position accordingly
        binding.progressBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int progressWidth = binding.progressBar.getWidth();
                int progress = binding.progressBar.getProgress();

                // Calculate the leftMargin based on progress
                int translationX = (int) ((progress / 100.0) * progressWidth);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.progressPercent.getLayoutParams();

                // Move the TextView to match the progress position; only a changed margin is set,
                // since setting the params asks for a new layout and so for another draw
                if (params.leftMargin != translationX + UiUtils.dpToPx(context, 4)) {
                    params.leftMargin = translationX + UiUtils.dpToPx(context, 4); // 4dp margin
                    binding.progressPercent.setLayoutParams(params);
                }

                return true; // Proceed with the current drawing pass
            }
        });

        // The font change and the first load happen only for a logged-in user; logged-out views
        // keep their layout defaults.
        if (LoginManager.isLogin()) {
            FontUtils.setShuheiFont(binding.totalNum);
            loadWhiteBook();
        }
    }

    @Override
    public void initView() {
        FontUtils.setShuheiFont(binding.oneLabel);
        FontUtils.setShuheiFont(binding.threeLabel);
        FontUtils.setShuheiFont(binding.fiveLabel);
        FontUtils.setShuheiFont(binding.sevenLabel);
        FontUtils.setShuheiFont(binding.daysBox);
        FontUtils.setShuheiFont(binding.hoursBox);
        FontUtils.setShuheiFont(binding.minutesBox);
        FontUtils.setShuheiFont(binding.secondsBox);

        int level = LoginManager.getLevel();
        LogUtil.log(tag, level + "--------------");
        // Levels of 2400 and above get the larger offsets; every lower level gets (8, 25, 0, 20).
        if (level >= 2400) {
            // Apply larger offsets
            applyLayoutOffsets(12, 27, 20, 33);
        } else if (level >= 2300) {
            // Apply moderate offsets
            applyLayoutOffsets(8, 25, 0, 20);
        } else {
            // Apply default offsets
            applyLayoutOffsets(8, 25, 0, 20);
        }

        binding.refreshLayout.setHeaderMaxDragRate(20.0f);
        // Pull-to-refresh reloads through the same path as the first load.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(WhitePagerFragment.this);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is static, so it must be stopped here or it would keep writing to this
        // fragment's binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Stops the next-rate countdown started through CountDownUtil.
        CountDownUtil.cancelTimer();
        ApiManager.getInstance().unsubscribe("two");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage<Object> message) {
        switch (message.getCode()) {
            case 1004:
                // Event 1004 cancels only the CountDownUtil countdown; the open-rate timer keeps
                // ticking.
                CountDownUtil.cancelTimer();
                break;
            case 1009:
                if (LoginManager.isLogin()) {
                    // Scrolls back to the top before reloading, so new data shows from the start
                    // of the page.
                    binding.scrollView.scrollTo(0, 0);
                    loadWhiteBook();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getImmersionBar().init();
    }
}
