/*
 * Shows the user's three speed sections (basic, team and video reward) from a SalaryDetailBean
 * given to the constructor. Each section has a header filled in initData and a collapsible body in
 * a ViewStub. A body is inflated and filled only the first time it is expanded; after that,
 * toggling only switches its visibility and the arrow icon. initData toggles each section once, so
 * all three start expanded. Click handlers in the team and reward bodies lead to the host's team
 * tab, the invite screen, or closing the host with event 1012.
 */
package com.jalnodex.android.ui.fragment.bolo;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.BarChartBean;
import com.jalnodex.android.bean.SalaryDetailBean;
import com.jalnodex.android.databinding.FragmentMySpeedBinding;
import com.jalnodex.android.databinding.StubBasalRateBinding;
import com.jalnodex.android.databinding.StubRewardRateBinding;
import com.jalnodex.android.databinding.StubTeamRateBinding;
import com.jalnodex.android.ui.activity.bolo.TotalRateActivity;
import com.jalnodex.android.ui.activity.mine.InviteFriendsActivity;
import com.jalnodex.android.util.ChartHelper;
import com.jalnodex.android.util.CountDownUtil;

import event.EventMessage;
import event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的加速
 */
public class MySpeedFragment extends BaseFragment<FragmentMySpeedBinding> {
    /**
     * Null when the system re-creates the fragment through the no-arg constructor; initData checks
     * for that.
     */
    private final SalaryDetailBean salaryDetail;
    private StubBasalRateBinding basalRateBinding;
    private StubTeamRateBinding teamRateBinding;
    private StubRewardRateBinding rewardRateBinding;
    private View basalRateView;
    private View teamRateView;
    private View rewardRateView;

    // 基础速率. 图表数据
    private SalaryDetailBean.BasicRateBean basicRate;
    // 团队速率
    private SalaryDetailBean.TeamRateBean teamRate;
    // 视频观看速率
    private SalaryDetailBean.RewardRateBean rewardRate;
    private List<BarChartBean> barChartData = new ArrayList<>();

    /**
     * These flags start false. The first toggle from initData sets each one true, which also
     * inflates its body.
     */
    private boolean basalExpanded = false;
    private boolean teamExpanded = false;
    private boolean rewardExpanded = false;

    public MySpeedFragment(SalaryDetailBean salaryDetail) {
        this.salaryDetail = salaryDetail;
    }

    /**
     * Used by the system when it re-creates the fragment; the data is then missing.
     */
    public MySpeedFragment() {
        this(null);
    }

    /**
     * Expanding inflates the stub the first time, since a ViewStub can only be inflated once.
     * Later toggles only change visibility and the arrow. Collapsing before inflation just flips
     * the flag.
     */
    private void toggleBasalRate() {
        basalExpanded = !basalExpanded;
        if (basalRateView != null) {
            basalRateView.setVisibility(basalExpanded ? View.VISIBLE : View.GONE);
            binding.ivBasalNext.setImageResource(basalExpanded ? R.drawable.ic_top : R.drawable.ic_bottom);
        } else {
            if (basalExpanded) {
                inflateBasalRate();
                binding.ivBasalNext.setImageResource(R.drawable.ic_top);
            }
        }
    }

    /**
     * Finishes the host activity and posts event code 1012; used by the reward body's watch
     * button.
     */
    private void closeAndPostEvent(View view) {
        getActivity().finish();
        EventBus.post(new EventMessage<>(1012));
    }

    /**
     * Invited and active counts both lead to the same team tab.
     */
    private void onInvitedClick(View view) {
        openTotalRate();
    }

    private void onActiveClick(View view) {
        openTotalRate();
    }

    private void onInviteClick(View view) {
        openActivity(InviteFriendsActivity.class);
    }

    private void toggleRewardRate() {
        rewardExpanded = !rewardExpanded;
        if (rewardRateView != null) {
            rewardRateView.setVisibility(rewardExpanded ? View.VISIBLE : View.GONE);
            binding.ivRewardNext.setImageResource(rewardExpanded ? R.drawable.ic_top : R.drawable.ic_bottom);
        } else {
            if (rewardExpanded) {
                inflateRewardRate();
                binding.ivRewardNext.setImageResource(R.drawable.ic_top);
            }
        }
    }

    /**
     * Binds and fills the basic-rate body. With no basic data, the inflated body keeps its layout
     * defaults.
     */
    private void inflateBasalRate() {
        basalRateView = binding.stubBasal.inflate();
        basalRateBinding = StubBasalRateBinding.bind(basalRateView);
        if (null != basicRate) {
            basalRateBinding.tvReduceContent.setText(basicRate.getRetire_txt());
            basalRateBinding.tvRateTxt.setText(basicRate.getRate_txt());
            // next_rate_time is multiplied by 1000 as a long before the call, so a value of 90
            // gives 90000 for the countdown on tvTime; the finish callback does nothing.
            CountDownUtil.startCountDownOnView(context, basalRateBinding.tvTime, 1, 1000L * basicRate.getNext_rate_time(), () -> {
            });
            // The reused chart list is cleared before it is refilled from rate_lists. That list
            // must be non-null, and each speed must be a numeric string, because parseFloat throws
            // otherwise.
            barChartData.clear();
            for (SalaryDetailBean.BasicRateBean.RateListsBean bean : basicRate.getRate_lists()) {
                barChartData.add(new BarChartBean(Float.parseFloat(bean.getSpeed()), bean.getType()));
            }
            ChartHelper.getInstance().setupBarChart(context, basalRateBinding.chartBaseRate, barChartData);
        }
    }

    /**
     * Binds and fills the reward body. The watch button's click listener is attached even when
     * reward data is missing.
     */
    private void inflateRewardRate() {
        rewardRateView = binding.stubReward.inflate();
        rewardRateBinding = StubRewardRateBinding.bind(rewardRateView);
        if (null != rewardRate) {
            rewardRateBinding.tvRewardAcc.setText("加速公式：" + rewardRate.getMath_text());
            rewardRateBinding.tvRewardContent.setText(rewardRate.getReward_text());
            // Counts that differ (for example 2 of 5) get the in-progress text and gradient with
            // dark text. Equal counts (5 of 5) get the completed text on a solid background with
            // white text.
            if (rewardRate.getWatch_num() != rewardRate.getTotal_num()) {
                rewardRateBinding.tvWatchNow.setText(String.format(getString(R.string.watch_now), String.valueOf(rewardRate.getWatch_num()), String.valueOf(rewardRate.getTotal_num())));
                rewardRateBinding.tvWatchNow.getShapeDrawableBuilder().setSolidGradientColors(ContextCompat.getColor(context, R.color.color_42), ContextCompat.getColor(context, R.color.color_70)).intoBackground();
                rewardRateBinding.tvWatchNow.setTextColor(ContextCompat.getColor(context, R.color.color_33));
            } else {
                rewardRateBinding.tvWatchNow.setText(String.format(getString(R.string.completed_now), String.valueOf(rewardRate.getWatch_num()), String.valueOf(rewardRate.getTotal_num())));
                rewardRateBinding.tvWatchNow.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(context, R.color.color_a6)).intoBackground();
                rewardRateBinding.tvWatchNow.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }
        rewardRateBinding.tvWatchNow.setOnClickListener(this::closeAndPostEvent);
    }

    /**
     * Binds and fills the team body. The three click listeners are attached whether or not team
     * data is present.
     */
    private void inflateTeamRate() {
        teamRateView = binding.stubTeam.inflate();
        teamRateBinding = StubTeamRateBinding.bind(teamRateView);
        if (null != teamRate) {
            teamRateBinding.tvInvitedNumber.setText(teamRate.getTeam_count());
            teamRateBinding.tvActiveNumber.setText(teamRate.getTeam_online_count());
            teamRateBinding.tvContent.setText(teamRate.getText());
            teamRateBinding.tvTeamSalary.setText("加速公式：" + teamRate.getTeam_salary_text());
        }
        teamRateBinding.llInvited.setOnClickListener(this::onInvitedClick);
        teamRateBinding.llActive.setOnClickListener(this::onActiveClick);
        teamRateBinding.tvInviteFriend.setOnClickListener(this::onInviteClick);
    }

    /**
     * Only works when hosted by TotalRateActivity; in any other activity it does nothing.
     */
    private void openTotalRate() {
        if (getActivity() instanceof TotalRateActivity) {
            ((TotalRateActivity) getActivity()).showTeamTab();
        }
    }

    /**
     * Same lazy inflate-or-toggle pattern as toggleBasalRate, for the team section.
     */
    private void toggleTeamRate() {
        teamExpanded = !teamExpanded;
        if (teamRateView != null) {
            teamRateView.setVisibility(teamExpanded ? View.VISIBLE : View.GONE);
            binding.ivTeamNext.setImageResource(teamExpanded ? R.drawable.ic_top : R.drawable.ic_bottom);
        } else {
            if (teamExpanded) {
                inflateTeamRate();
                binding.ivTeamNext.setImageResource(R.drawable.ic_top);
            }
        }
    }

    @Override
    public FragmentMySpeedBinding createBinding() {
        return FragmentMySpeedBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // All three parts must be present. If any is missing, no header is filled and the rate
        // fields stay null, so the expanded bodies show layout defaults.
        if (null != salaryDetail && null != salaryDetail.getBasic_rate() && salaryDetail.getTeam_rate() != null && salaryDetail.getReward_rate() != null) {
            basicRate = salaryDetail.getBasic_rate();
            teamRate = salaryDetail.getTeam_rate();
            rewardRate = salaryDetail.getReward_rate();
            binding.tvBasalRate.setText(String.format(getString(R.string.add_pine),basicRate.getBasics_speed()));
            binding.tvTeamRateNumber.setText(String.format(getString(R.string.team_rate), String.valueOf(teamRate.getTeam_online_count()), String.valueOf(teamRate.getTeam_count())));
            // The team icon is hidden only when invite_double_num is 1.
            binding.ivTeam.setVisibility(teamRate.getInvite_double_num() == 1 ? View.GONE : View.VISIBLE);
            binding.tvTeamRate.setText(String.format(getString(R.string.add_pine),teamRate.getTeam_salary()));
            // An empty reward ratio leaves tvRewardSpeed as it is instead of showing a bare plus
            // sign.
            if (!TextUtils.isEmpty(rewardRate.getReward_ratio())) {
                binding.tvRewardSpeed.setText("+" + rewardRate.getReward_ratio());
            }

            // The video icon is hidden only when video_double_num is 1.
            binding.ivVideo.setVisibility(rewardRate.getVideo_double_num() == 1 ? View.GONE : View.VISIBLE);
            binding.tvRewardRate.setText(String.format(getString(R.string.add_pine),rewardRate.getRaward_rate()));
        }

        // Each flag goes from false to true here, so all three bodies are inflated and shown on
        // first display.
        toggleBasalRate();
        toggleTeamRate();
        toggleRewardRate();
    }

    @Override
    public void initView() {
        // Header taps are routed to onClick, which toggles the matching section.
        setOnClickListeners(binding.llBasalRate, binding.llTeamRate, binding.llRewardRate);
    }

    @Override
    @ClickTrace
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_basal_rate) {
            toggleBasalRate();
        } else if (id == R.id.ll_team_rate) {
            toggleTeamRate();
        } else if (id == R.id.ll_reward_rate) {
            toggleRewardRate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls CountDownUtil.cancelTimer when the view goes, the counterpart to
        // startCountDownOnView in inflateBasalRate.
        CountDownUtil.cancelTimer();
    }

}
