/*
 * Keeps the signed-in session in a private shared-preferences file and reports screen sizes. init
 * must run first with the Application, because every other method reads the static preferences or
 * application set there and fails with a NullPointerException before that. isLogin depends on the
 * token alone, so a stored phone or level without a token still counts as signed out.
 */
package login;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.apple.net.utils.LogUtil;

/**
 * The signed-in account: its token, phone and level, kept in shared preferences so a session
 * survives a restart, plus the screen sizes that layouts scale by.
 */
public final class LoginManager {

    private static final String PREFS = "login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_LEVEL = "level";

    private static Application application;
    private static SharedPreferences preferences;

    private LoginManager() {
    }

    public static void init(Application app) {
        application = app;
        preferences = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    /**
     * Stores the token of a new session; null signs out and forgets the account.
     */
    public static void setToken(String token) {
        // A null token clears the whole file, so the phone and level go too. An empty token is
        // stored, but isLogin still treats it as signed out.
        if (token == null) {
            preferences.edit().clear().apply();
        } else {
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
    }

    public static String getPhone() {
        return preferences.getString(KEY_PHONE, null);
    }

    public static void setPhone(String phone) {
        preferences.edit().putString(KEY_PHONE, phone).apply();
    }

    public static int getLevel() {
        // Returns 0 when no level is stored, for example after the null-token clear.
        return preferences.getInt(KEY_LEVEL, 0);
    }

    public static void setLevel(int level) {
        preferences.edit().putInt(KEY_LEVEL, level).apply();
    }

    public static void recordUploadUri(String uri) {
        LogUtil.log("upload", uri);
    }

    /**
     * Uses the resources' display metrics, which can leave out system bars. getDeviceWidth and
     * getDeviceHeight read the display's real size instead.
     */
    public static int getScreenWidth() {
        return application.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return application.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDeviceWidth() {
        return realMetrics().widthPixels;
    }

    public static int getDeviceHeight() {
        return realMetrics().heightPixels;
    }

    /**
     * Builds new metrics on each call from the default display's real size.
     */
    private static DisplayMetrics realMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
