package com.jalnodex.android.util.kuaishou;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

/**
 * Starts the Kuaishou ad SDK and hands out its managers.
 */
public final class KsAdManager {

    public static final String APP_ID = "YOUR_KS_APP_ID";

    private KsAdManager() {
    }

    public static void init(Context context) {
        // The SDK starts with APP_ID and the app's PrivacyCustomController; the other methods
        // expect this to have run.
        KsAdSDK.init(context, new SdkConfig.Builder().appId(APP_ID)
                .customController(PrivacyCustomController.getInstance()).build());
    }

    /**
     * Loads the content pages and the ads.
     */
    public static KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }

    public static KsScene.Builder newSceneBuilder(long posId) {
        // Each call gives a fresh builder with only the placement id set.
        return new KsScene.Builder(posId);
    }
}
