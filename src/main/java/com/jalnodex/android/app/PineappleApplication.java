/*
 * Application class whose start-up work runs inside LogAspect's around advice for the TimeMonitor
 * annotation. A static initializer builds the onCreate join point description once. onCreate wraps
 * runOnCreate in an OnCreateClosure and hands it to aspect.aroundJoinPoint with the cached
 * annotation, so runOnCreate runs only when the advice proceeds. runOnCreate calls
 * Application.onCreate, publishes the static instance, then sets up networking, login, toasts, the
 * title bar style and analytics. Third-party SDK setup, network callback registration and memory
 * callbacks that forward to Glide sit alongside.
 */
package com.jalnodex.android.app;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import titlebar.TitleBarStyle;

import com.apple.net.utils.LogUtil;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.jalnodex.android.aop.LogAspect;
import com.jalnodex.android.aop.TimeMonitor;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.net.api.ApiRetrofitFactory;
import com.jalnodex.android.util.ClipboardUtils;
import com.jalnodex.android.util.kuaishou.KsAdManager;
import com.umeng.commonsdk.UMConfigure;

import analytics.AnalyticsManager;
import network.NetworkChangeCallback;
import login.LoginManager;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PineappleApplication extends Application {

    /**
     * Set by runOnCreate after Application.onCreate has run; until then getInstance returns null.
     */
    private static PineappleApplication instance;

    /**
     * Built by the static initializer, so it is ready before any onCreate call makes a join point
     * from it.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;

    /**
     * Filled with onCreate's TimeMonitor annotation on the first onCreate and reused afterwards,
     * so the reflective lookup happens once.
     */
    private static Annotation onCreateAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point describing the execution of onCreate.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PineappleApplication.java", PineappleApplication.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.jalnodex.android.app.PineappleApplication", "", "", "", "void"), 44);
    }

    @Override
    @TimeMonitor(value = "启动耗时")
    public void onCreate() {
        try {
            // Records this application as both the executing and the target object; the join point
            // travels in the closure's arguments so runOnCreate receives it.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this);
            LogAspect aspect = LogAspect.aspectOf();
            // linkJoinPoint ties the closure to a proceeding join point; the advice's proceed call
            // reaches OnCreateClosure.invoke and from there runOnCreate.
            ProceedingJoinPoint proceedingJoinPoint =
                    new OnCreateClosure(new Object[]{this, joinPoint}).linkJoinPoint(69648);
            Annotation annotation = onCreateAnnotation;
            if (annotation == null) {
                // getDeclaredMethod can throw NoSuchMethodException; like any failure from the
                // advice, it lands in the catch below.
                annotation = PineappleApplication.class.getDeclaredMethod("onCreate")
                        .getAnnotation(TimeMonitor.class);
                onCreateAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (TimeMonitor) annotation);
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw only ends the method; the original throwable
            // propagates unwrapped, checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * The actual work of onCreate, run by the aspect through {@link OnCreateClosure}.
     */
    public static final void runOnCreate(PineappleApplication application, JoinPoint joinPoint) {
        // Application.onCreate runs before any app state is touched; superOnCreate exists because
        // this static method cannot call super.onCreate itself.
        application.superOnCreate();
        // Published before initComponents, so getInstance already returns this application while
        // the components initialize.
        instance = application;
        application.initComponents();
    }

    public void initComponents() {
        ApiRetrofitFactory.init(this);
        LoginManager.init(this);
        Toaster.init(this);
        TitleBar.setDefaultStyle(new TitleBarStyle());
        AnalyticsManager.getInstance().init(this);
    }

    /**
     * Sets up the Meiqia SDK, Umeng, the network callback and, only when ClipboardUtils.isEnabled
     * returns true, KsAdManager; runOnCreate does not call it.
     */
    public void initThirdParty() {
        this.initMeiqia();
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        this.registerNetworkCallback();
        if (ClipboardUtils.isEnabled(this)) {
            KsAdManager.init(this);
        }
    }

    private void initMeiqia() {

        LogUtil.log(MQManager.getMeiqiaSDKVersion());

        // The init outcome is only logged: the client id on success, the message on failure, with
        // the error code dropped.
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {

            @Override
            public void onSuccess(String clientId) {
                LogUtil.log(clientId);
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtil.log(message);
            }
        });
    }

    public void registerNetworkCallback() {
        NetworkChangeCallback networkChangeCallback = new NetworkChangeCallback(this.getApplicationContext());
        ConnectivityManager connectivityManager =
                (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // NetworkRequest.Builder and registerNetworkCallback need API 21 (Lollipop), so older
        // devices, and a missing ConnectivityManager, skip registration.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            // Several transport types act as alternatives, so the callback hears about networks
            // carried over either Wi-Fi or cellular.
            NetworkRequest request =
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();
            connectivityManager.registerNetworkCallback(request, networkChangeCallback);
        }
    }

    public static PineappleApplication getInstance() {
        return instance;
    }

    /**
     * 通知内存不足
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets Glide release its memory cache and bitmap pool along with the system's low-memory
        // signal.
        GlideApp.getGlide(this).onLowMemory();
    }

    /**
     * 通知内存大小发生变化
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide trims its memory cache and bitmap pool by an amount that depends on level.
        GlideApp.getGlide(this).onTrimMemory(level);
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked or not, is thrown unchanged
     * with no wrapping or throws clause; the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls {@link Application#onCreate()} on behalf of {@link #runOnCreate}.
     */
    private void superOnCreate() {
        super.onCreate();
    }
}
