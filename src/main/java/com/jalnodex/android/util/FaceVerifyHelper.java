/*
 * Runs the face check in two stages. First the SDK is initialised with the server values packed
 * into one InputData bundle, and only after that login succeeds does the verification itself
 * start. Results go to the listener: a passed check calls onSuccess and then onResult. A failed
 * login or a failed check calls onFailed with the SDK's reason.
 */
package com.jalnodex.android.util;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

/**
 * Runs the face check of real-name authentication with the data the server handed out, and
 * reports the order number and nonce the identity is then verified with.
 */
public final class FaceVerifyHelper {

    private FaceVerifyHelper() {
    }

    public static class StartData {
        public String faceId;
        public String agreementNo;
        public String openApiNonce;
        public String openApiUserId;
        public String openApiSign;
    }

    public interface IdentityResultListener {
        void onResult(String orderNo, String nonce);

        void onFailed(String msg);

        void onSuccess();
    }

    public static void startFaceVerify(Activity activity, StartData data, IdentityResultListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(WbCloudFaceVerifySdk.INPUT_DATA, new WbCloudFaceVerifySdk.InputData(data.faceId,
                data.agreementNo, data.openApiNonce, data.openApiUserId, data.openApiSign));
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifySdk.FaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, result -> {
                    if (result.isSuccess()) {
                        listener.onSuccess();
                        // The nonce reported is the one the SDK was started with, taken from
                        // StartData rather than from the result, so the caller verifies with that
                        // same nonce.
                        listener.onResult(result.getOrderNo(), data.openApiNonce);
                    } else {
                        listener.onFailed(result.getReason());
                    }
                });
            }

            @Override
            public void onLoginFailed(String reason) {
                listener.onFailed(reason);
            }
        });
    }
}
