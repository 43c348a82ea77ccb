package com.jalnodex.android.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jalnodex.android.R;
import com.jalnodex.android.bean.AppVersionBean;
import version.AppVersion;
import event.EventBus;
import event.EventMessage;

public class VersionUtils {
    /**
     * An empty required version, or an empty app version name, counts as allowed. Otherwise the
     * strings must match exactly, so "1.2" and "1.2.0" differ.
     */
    public static boolean isVersionAllowed(Context applicationContext, String version) {
        if (TextUtils.isEmpty(version)) {
            //版本未定义 直接返回
            return true;
        }
        String appVersionName = AppVersion.getVersionName();
        if (TextUtils.isEmpty(appVersionName)) {
            return true;
        }

        return appVersionName.equals(version);
    }

    /**
     * APP更新
     */
    public static void showAppUpdate(Activity activity, AppVersionBean appVersionBean, final int updateBtn) {
        l.a_2 configuration = new l.a_2();
        configuration.z(true);
        configuration.n(new n.b_2() {
            @Override
            public void a(int value) {
                // Event 1008 is posted only when the value is 1 and the caller passed updateBtn 1.
                if (value == 1 && updateBtn == 1) {
                    EventBus.post(new EventMessage<>(1008));
                }
            }
        });
        // The download is saved under the fixed name appupdate.apk.
        com.azhon.appupdate.manager.a_2.p(activity)
                .y("appupdate.apk")
                .A(appVersionBean.getLink())
                .H(R.mipmap.logo)
                .B(appVersionBean.getVersion_code())//更新apk的版本号
                .w(appVersionBean.getDescription())//更新日志
                .C(appVersionBean.getVersion())//应用更新的versionName
                .F(appVersionBean.getIs_forced())
                .D(configuration)
                .e();

    }
}
