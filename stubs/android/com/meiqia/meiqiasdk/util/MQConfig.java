package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

/**
 * Stand-in for the Meiqia customer-service SDK's set-up: it hands the callback a new client id.
 */
public final class MQConfig {

    private MQConfig() {
    }

    /**
     * Always succeeds at once, ignoring appKey; the SDK can call onFailure.
     */
    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onSuccess(UUID.randomUUID().toString());
    }
}
