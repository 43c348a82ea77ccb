package com.kwad.sdk.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Kuaishou ad SDK's entry point: remembers the context it was started with and
 * hands out the load manager.
 */
public final class KsAdSDK {

    private static Context appContext;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        appContext = context.getApplicationContext();
        Log.i("KsAdSDK", "init " + sdkConfig.appId);
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager(appContext);
    }
}
