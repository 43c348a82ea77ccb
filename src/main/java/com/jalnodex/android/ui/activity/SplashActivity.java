package com.jalnodex.android.ui.activity;

import com.jalnodex.android.app.PineappleApplication;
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

    @Override
    public void initData() {
        PineappleApplication.getInstance().initThirdParty();
    }
}
