/*
 * Shows the user's total rate and switches between a speed tab and a team tab. initView reads the
 * starting tab from the intent and fires one salary-detail request, tagged with requestTag. On
 * success the callback fills the rate and team texts, posts the rate as event 1031, animates the
 * rate text and builds the fragment list. The tabs only become switchable after that. Tab clicks
 * and showTeamTab go through updateTabs, which styles the tab labels and then swaps the visible
 * fragment in one transaction. onDestroy stops the animation and releases the tagged request.
 */
package com.jalnodex.android.ui.activity.bolo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import widget.TabSwitcher;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.SalaryDetailBean;
import com.jalnodex.android.databinding.ActivityTotalRateBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.fragment.bolo.MySpeedFragment;
import com.jalnodex.android.ui.fragment.bolo.MyTeamFragment;
import com.jalnodex.android.util.DateUtil;

import event.EventBus;
import event.EventMessage;

import tip.TipMessage;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class TotalRateActivity extends BaseActivity<ActivityTotalRateBinding> {

    private static final String EXTRA_TYPE = "extra_type";

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Kept so onDestroy can stop a zoom animation that is still running.
     */
    private YoYo.YoYoString animator;

    /**
     * 0 selects the speed tab and 1 the team tab; it also indexes fragments.
     */
    private int currentTab = 0;

    /**
     * A timestamp string, unique per instance, that links the salary request to the unsubscribe
     * call in onDestroy.
     */
    private final String requestTag = DateUtil.getNowDateTimeWithMillis();

    @Override
    public ActivityTotalRateBinding createBinding() {
        return ActivityTotalRateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        currentTab = getInt(EXTRA_TYPE);
        loadSalaryDetail();
    }

    private void loadSalaryDetail() {
        ApiManager.getInstance().getSalaryDetail(requestTag, new ApiCallback<SalaryDetailBean>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(SalaryDetailBean bean) {
                if (bean != null) {
                    binding.tvTotalRate.setText(String.format(getString(R.string.add_pine), bean.getTotal_rate()));
                    TipMessage tipMessage = new TipMessage();
                    tipMessage.setContent(bean.getTotal_rate());
                    EventBus.post(new EventMessage<>(1031, tipMessage));
                    // Queued on the view, so the zoom starts in a later pass of the main loop,
                    // after the new text has been applied.
                    binding.tvTotalRate.post(this::playZoomIn);
                    if (bean.getTeam_rate() != null) {
                        SalaryDetailBean.TeamRateBean teamRate = bean.getTeam_rate();
                        // Fills the two placeholders with the online count and the total count;
                        // for example 3 and 10 become "3" and "10".
                        binding.tvMyTeam.setText(String.format(getString(R.string.my_team), String.valueOf(teamRate.getTeam_online_count()), String.valueOf(teamRate.getTeam_count())));
                    }
                    // Runs only after a non-null response, so until then fragments stays empty and
                    // showFragment does nothing.
                    setupFragments(bean);
                }
            }

            private void playZoomIn() {
                animator = YoYo.with(Techniques.ZoomIn)
                        .duration(1000)
                        .playOn(binding.tvTotalRate);
            }
        });
    }

    /**
     * If isClose is true, context must be an Activity, because it is cast in order to finish the
     * caller.
     */
    public static void launch(Context context, int type, boolean isClose) {
        Intent intent = new Intent(context, TotalRateActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
        if (isClose) {
            ((Activity) context).finish();
        }
    }

    /**
     * Fragments are appended as speed/team pairs, so index 0 is the speed page and 1 the team
     * page, matching the currentTab values.
     */
    private void setupFragments(SalaryDetailBean bean) {
        for (int i = 0; i < 2; i++) {
            fragments.add(new MySpeedFragment(bean));
            fragments.add(new MyTeamFragment());
        }
        updateTabs(currentTab);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_my_speed) {
            // The guard skips an extra transaction when the tapped tab is already the selected
            // one.
            if (currentTab != 0) {
                currentTab = 0;
                updateTabs(currentTab);
            }
        } else if (id == R.id.tv_my_team) {
            if (currentTab != 1) {
                currentTab = 1;
                updateTabs(currentTab);
            }
        }

    }

    private void updateTabs(int index) {
        if (index == 0) {
            // 当前选中我的速率
            TabSwitcher.select(binding.tvMySpeed, binding.tvMyTeam);
        } else if (index == 1) {
            // 当前选中我的团队
            TabSwitcher.select(binding.tvMyTeam, binding.tvMySpeed);
        }
        // 显示对应的Fragment
        showFragment(index);
    }

    // 显示指定索引的Fragment
    private void showFragment(int index) {
        // Guards the case where a tab is tapped before the data has loaded and the list is still
        // empty.
        if (index < 0 || index >= fragments.size()) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // 先隐藏其他已添加的Fragment
        for (int i = 0, size = fragments.size(); i < size; i++) {
            if (i != index) {
                Fragment fragment = fragments.get(i);
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        // 显示当前选中的Fragment
        Fragment currentFragment = fragments.get(index);
        // A fragment is added once and afterwards only shown or hidden, so its view is kept
        // between switches.
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(R.id.fragment_container, currentFragment);
        }

        // Commits even after the state has been saved, where commit() would throw; the change may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Public entry for switching to the team tab from outside, with the same no-op guard as
     * onClick.
     */
    public void showTeamTab() {
        if (this.currentTab != 1) {
            currentTab = 1;
            updateTabs(currentTab);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) animator.stop(true);
        ApiManager.getInstance().unsubscribe(requestTag);
    }

    @Override
    public void initData() {
        setOnClickListeners(binding.tvMySpeed, binding.tvMyTeam);
    }
}
