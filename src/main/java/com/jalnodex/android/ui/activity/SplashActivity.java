package com.jalnodex.android.ui.activity;

import com.jalnodex.android.app.PineappleApplication;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.databinding.ActivitySplashBinding;
import com.jalnodex.android.ui.activity.auth.LoginActivity;

import login.LoginManager;

/**
 * Launcher: shows the splash screen, starts the third-party services, and goes on to the home
 * screen when a user is signed in, else to log-in.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        PineappleApplication.getInstance().initThirdParty();
        if (LoginManager.isLogin()) {
            openActivity(HomeActivity.class);
            finish();
        } else {
            LoginActivity.start(this, true);
        }
    }
}
