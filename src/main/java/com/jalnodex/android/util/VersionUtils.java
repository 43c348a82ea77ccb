/*
 * Checks the running app's version name against a required version, and starts an APK update
 * download. The download is described by an AppVersionBean and handled by the appupdate library's
 * DownloadManager. When the user presses a button in the update prompt, an event may be posted on
 * the app's EventBus.
 */
package com.jalnodex.android.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.jalnodex.android.R;
import com.jalnodex.android.bean.AppVersionBean;
import version.AppVersion;
import event.EventBus;
import event.EventMessage;

public class VersionUtils {
    public static boolean isVersionAllowed(Context applicationContext, String version) {
        if (TextUtils.isEmpty(version)) {
            //版本未定义 直接返回
            return true;
        }
        String appVersionName = AppVersion.getVersionName();
        if (TextUtils.isEmpty(appVersionName)) {
            return true;
        }

        // An empty required version or an unknown app version both allow the app. Otherwise the
        // check is exact string equality, so "1.2" does not match "1.2.0".
        return appVersionName.equals(version);
    }

    /**
     * APP更新
     */
    public static void showAppUpdate(Activity activity, AppVersionBean appVersionBean, final int updateBtn) {
        UpdateConfiguration configuration = new UpdateConfiguration();
        configuration.setShowNotification(true);
        configuration.setButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onButtonClick(int value) {
                // An event is posted only when the library reports button value 1 and the caller
                // passed updateBtn 1. Every other combination is ignored.
                if (value == 1 && updateBtn == 1) {
                    EventBus.post(new EventMessage<>(1008));
                }
            }
        });
        // The manager is set up from the bean's link, version code, name, description and forced
        // flag. The APK is saved as "appupdate.apk", and the download starts as soon as download()
        // is called.
        DownloadManager.getInstance(activity)
                .setApkName("appupdate.apk")
                .setApkUrl(appVersionBean.getLink())
                .setSmallIcon(R.mipmap.logo)
                .setApkVersionCode(appVersionBean.getVersion_code())//更新apk的版本号
                .setApkDescription(appVersionBean.getDescription())//更新日志
                .setApkVersionName(appVersionBean.getVersion())//应用更新的versionName
                .setForcedUpgrade(appVersionBean.getIs_forced())
                .setConfiguration(configuration)
                .download();

    }
}
