package com.jalnodex.android.ui.activity;

import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.databinding.ActivityHomeBinding;

/**
 * Home screen (minimum for the wallet tab until the home screen lands): switches to a tab.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    @Override
    public ActivityHomeBinding createBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    public void switchTab(int index) {
        binding.vpHome.setCurrentItem(index, false);
    }
}
