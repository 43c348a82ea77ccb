package com.jalnodex.android.ui.activity;

import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.databinding.ActivitySplashBinding;

/**
 * Launcher: shows the splash screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }
}
