package com.jalnodex.android.util.kuaishou;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * Starts the Kuaishou ad SDK and hands out its managers.
 */
public final class KsAdManager {

    public static final String APP_ID = "YOUR_KS_APP_ID";

    private KsAdManager() {
    }

    public static void init(Context context) {
        KsAdSDK.init(context, new SdkConfig.Builder().appId(APP_ID)
                .customController(PrivacyCustomController.getInstance()).build());
    }
}
