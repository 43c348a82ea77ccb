/*
 * Keeps both lists alive in one container, hiding the old one and showing the new one on each
 * switch, so a list keeps its loaded data when its tab is left.
 */
package com.jalnodex.android.ui.activity.bolo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.databinding.ActivityPineappleDetailBinding;
import com.jalnodex.android.ui.fragment.bolo.BoloFragment;

import widget.TabSwitcher;

/**
 * 菠萝明细：收入(type 1)和支出(type 2)两个记录列表，每个列表在第一次选中时创建
 */
public class PineappleDetailActivity extends BaseActivity<ActivityPineappleDetailBinding> {

    /**
     * Indexed by tab; an entry stays null until that tab is first shown.
     */
    private final BoloFragment[] fragments = new BoloFragment[2];

    /**
     * -1 means no tab has been shown yet, so the first call has nothing to hide.
     */
    private int currentTab = -1;

    @Override
    public ActivityPineappleDetailBinding createBinding() {
        return ActivityPineappleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setOnClickListeners(binding.incomeText, binding.expenditureText);
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_income) {
            showTab(0);
        } else if (v.getId() == R.id.tv_expenditure) {
            showTab(1);
        }
    }

    private void showTab(int index) {
        // Choosing the tab already shown does nothing.
        if (index == currentTab) {
            return;
        }
        if (index == 0) {
            TabSwitcher.select(binding.incomeText, binding.expenditureText);
        } else {
            TabSwitcher.select(binding.expenditureText, binding.incomeText);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = new BoloFragment();
            Bundle args = new Bundle();
            // Tab 0 becomes type 1 and tab 1 becomes type 2.
            args.putInt(BoloFragment.EXTRA_TYPE, index + 1);
            fragments[index].setArguments(args);
            transaction.add(R.id.fragment_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // Unlike commit, this does not throw when the activity's state has already been saved.
        transaction.commitAllowingStateLoss();
        // Updated only after the transaction, so the next call hides this tab.
        currentTab = index;
    }
}
