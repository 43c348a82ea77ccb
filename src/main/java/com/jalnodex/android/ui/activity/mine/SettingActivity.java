/*
 * Settings screen that shows the cache size and app version and routes taps to actions: clearing
 * the cache, checking for updates, opening the privacy and user agreements in the browser screen,
 * opening the about screen, deleting the account and signing out. Clearing the cache, deleting the
 * account and signing out each go through a confirm dialog held in one shared field. Clearing the
 * cache drops the image memory cache on the main thread and hands the rest to ClearCacheTask on
 * the background executor, which then refreshes the size label. Network calls share the "setting"
 * tag, which onDestroy passes to unsubscribe.
 */
package com.jalnodex.android.ui.activity.mine;

import cache.CacheUtil;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.AppVersionBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.databinding.ActivitySettingBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.auth.LoginActivity;
import com.jalnodex.android.ui.activity.webview.BrowserActivity;
import com.jalnodex.android.ui.dialog.MessageDialog;
import com.jalnodex.android.util.UserSessionHelper;
import com.jalnodex.android.util.VersionUtils;
import com.jalnodex.android.util.executor.AppExecutors;
import version.AppVersion;
import event.EventBus;
import event.EventMessage;
import callback.ApiCallback;
import error.ErrorMessageUtils;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * Reused by every confirm dialog; the click lambdas read this field when the user confirms, so
     * they dismiss whichever dialog it holds at that moment.
     */
    private MessageDialog dialog;

    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Filled once here; after a clear, ClearCacheTask writes the new size into the same label,
        // and the clear-cache dialog title quotes whatever text it currently holds.
        binding.tvCleanCache.setText(CacheUtil.getCacheSize(this));
        binding.tvVersion.setText(AppVersion.getVersionName());
    }

    @Override
    public void initData() {
        setOnClickListeners(binding.rlClearCache, binding.rlVersion, binding.rlPrivacy, binding.rlUser, binding.rlAbout, binding.rlLogout, binding.tvExitAccount);
    }

    @Override
    @ClickTrace
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_clear_cache:
                dialog = new MessageDialog(this);
                dialog.show();
                // The title formats the label's current text into the cache string, so it shows
                // the last computed size.
                dialog.setTitle(String.format(getString(R.string.cache), binding.tvCleanCache.getText()))
                        .setOnDialogClickListener(res -> {
                            // On confirm, the memory cache is cleared here on the main thread, as
                            // Glide expects, while disk and local cache clearing runs in
                            // ClearCacheTask on a background thread.
                            if (res == MessageDialog.ACTION_CONFIRM) {
                                dialog.dismiss();
                                // 清除内存缓存
                                GlideApp.getGlide(getActivity()).clearMemory();
                                // 清除本地缓存
                                AppExecutors.backgroundExecutor.execute(new ClearCacheTask(this));
                            }
                        });
                break;
            case R.id.rl_version:
                checkVersion();
                break;
            case R.id.rl_privacy:
                BrowserActivity.start(this, "privacy_agreement", false);
                break;
            case R.id.rl_user:
                BrowserActivity.start(this, "user_agreement", false);
                break;
            case R.id.rl_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.rl_logout:
                dialog = new MessageDialog(this);
                dialog.show();
                dialog.setTitleRes(R.string.cancel_account)
                        .setOnDialogClickListener(res -> {
                            if (res == MessageDialog.ACTION_CONFIRM) {
                                dialog.dismiss();
                                cancelAccount();
                            }
                        });
                break;
            case R.id.tv_exit_account:
                dialog = new MessageDialog(this);
                dialog.show();
                dialog.setTitleRes(R.string.exit_account)
                        .setConfirmTextRes(R.string.exit)
                        .setOnDialogClickListener(res -> {
                            if (res == MessageDialog.ACTION_CONFIRM) {
                                dialog.dismiss();
                                logout();
                            }
                        });
                break;
        }
    }

    public void checkVersion() {
        // Sends the installed version code and compares only the first returned entry. For
        // example, with installed code 10 a server code of 12 opens the update prompt with
        // argument 2. A server code of 10 or lower, an empty or null list, or a null first entry
        // all show the up-to-date toast.
        ApiManager.getInstance().getAppVersion("setting", String.valueOf(AppVersion.getVersionCode()), new ApiCallback<ArrayList<AppVersionBean>>() {
            @Override
            public void onSuccess(ArrayList<AppVersionBean> beans) {
                if (beans != null && beans.size() > 0) {
                    AppVersionBean info = beans.get(0);
                    if (info != null) {
                        if (info.getVersion_code() > AppVersion.getVersionCode()) {
                            VersionUtils.showAppUpdate(SettingActivity.this, info, 2);
                        } else {
                            showToast(getString(R.string.toast_current_version_new));
                        }
                    } else {
                        showToast(getString(R.string.toast_current_version_new));
                    }
                } else {
                    showToast(getString(R.string.toast_current_version_new));
                }
            }

            @Override
            public void onError(Throwable t) {
                showToast(ErrorMessageUtils.getMessage(t));
            }
        });
    }

    /**
     * Restores the stored login info, broadcasts event 1004, then opens the login screen; it is
     * used both for sign-out and after account deletion.
     */
    private void logout() {
        UserSessionHelper.restoreLoginInfo();
        EventBus.post(new EventMessage<>(1004));
        LoginActivity.start(this, true);
    }

    public void cancelAccount() {
        ApiManager.getInstance().deleteUser("setting", new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // A null reply neither shows a toast nor signs out, so the session stays as it
                // was.
                if (bean != null) {
                    showToast(bean.getMessage());
                    logout();
                }
            }

            @Override
            public void onError(Throwable t) {
                showToast(ErrorMessageUtils.getMessage(t));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiManager.getInstance().unsubscribe("setting");
    }

}
