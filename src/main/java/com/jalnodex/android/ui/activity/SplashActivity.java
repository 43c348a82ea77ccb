package com.jalnodex.android.ui.activity;

import com.jalnodex.android.app.PineappleApplication;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.databinding.ActivitySplashBinding;
import com.jalnodex.android.ui.activity.auth.LoginActivity;

import login.LoginManager;

/**
 * Launcher: shows the splash screen, starts the third-party services, and goes on to the home
 * screen, with log-in over it when no user is signed in.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Third-party services start here, before the home screen opens.
        PineappleApplication.getInstance().initThirdParty();
        openActivity(HomeActivity.class);
        // A signed-in user stays on home once the splash closes. Otherwise log-in also closes the
        // splash, and the home screen stays underneath it.
        if (LoginManager.isLogin()) {
            finish();
        } else {
            LoginActivity.start(this, true);
        }
    }
}
