/*
 * Static helpers that read device identifiers and process state from Android system services.
 * ANDROID_ID is fetched once and cached, IMEI is read only below Android Q with an empty string as
 * fallback, and getUniqueDeviceId builds a UUID from build fields without needing a Context. Two
 * further checks use ActivityManager, one looking at the top running task and one at this
 * process's importance, to tell whether this app is in front.
 */
package com.jalnodex.android.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.apple.net.utils.LogUtil;

import java.util.List;
import java.util.UUID;

/**
 * 设备信息工具类
 */
public class DeviceUtils {


    /**
     * Stays null until the first getAndroidId call; a null result from Settings is queried again
     * on the next call.
     */
    private static String cachedAndroidId;

    /**
     * 获取设备唯一标识Id
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            cachedAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return cachedAndroidId;
    }


    /**
     * 获取设备的IMEI号
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // From Android Q onward the manager is not queried at all and the empty string is
            // returned.
            if (telephonyManager != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                imei = getImeiFromManager(telephonyManager);
            }
        } catch (Exception e) {
            // Any exception, for example a SecurityException when phone permission is missing, is
            // printed and the empty string is returned.
            e.printStackTrace();
        }
        return imei;
    }

    @SuppressLint("HardwareIds")
    private static String getImeiFromManager(TelephonyManager telephonyManager) {
        if (telephonyManager != null) {
            String imei = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                return imei;
            }
        }
        return "";
    }


    /**
     * @return 能够唯一标识设备的uuid
     */
    public static String getUniqueDeviceId() {
        // Only build fields go in, so devices reporting the same five values get the same string
        // and therefore the same ID.
        String buildInfo = "LT" + Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.PRODUCT;
        // The string's int hashCode is widened to the most significant 64 bits, sign included, and
        // a fixed constant fills the least significant bits.
        UUID uuid = new UUID(buildInfo.hashCode(), -905839116);
        String uniqueId = uuid.toString();
        LogUtil.w("AppUtil", "getUniqueDeviceID : " + uniqueId);
        return uniqueId;
    }


    /**
     * 判断当前位于顶部的是否为其它APP
     *
     * @return true  他们App , false 我们App
     */
    public static boolean isTopActivityOtherApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        @SuppressLint("MissingPermission") List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        // If no task comes back, the result is false, the same answer as when this app is on top.
        if (!runningTaskInfo.isEmpty()) {
            ComponentName componentName = runningTaskInfo.get(0).topActivity;
            String packageName = componentName.getPackageName();
            return !packageName.equals(context.getPackageName());
        }
        return false;
    }

    /**
     * 判断当前程序是否属于后台
     *
     * @return true  我们的程序位于后台
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null or empty process list, or no process whose name equals the package name, yields
        // false, meaning foreground.
        if (appProcesses != null && appProcesses.size() > 0) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                //根据进程的名字找到当前程序的进程
                if (appProcess.processName.equals(context.getPackageName())) {
                    // Any importance other than IMPORTANCE_FOREGROUND counts as background; for
                    // example, IMPORTANCE_VISIBLE returns true.
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        LogUtil.v(context.getPackageName(), "后台" + appProcess.processName);
                        return true;
                    } else {
                        LogUtil.v(context.getPackageName(), "前台" + appProcess.processName);
                        return false;
                    }
                }
            }
        }

        return false;
    }


}
