package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Stand-in for the Tencent Cloud face verification SDK: reports the check passed for the order it is given.
 */
public class WbCloudFaceVerifySdk {

    public static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * This stub reports login success at once without contacting any service, unlike the SDK's
     * login step.
     */
    public void initSdk(Context context, Bundle data, FaceVerifyLoginListener listener) {
        inputData = (InputData) data.getSerializable(INPUT_DATA);
        listener.onLoginSuccess();
    }

    /**
     * No face check runs here, unlike the SDK's camera check: the result is always a pass, with
     * the agreement number as its order number.
     */
    public void startWbFaceVerifySdk(Context context, FaceVerifyResultListener listener) {
        listener.onFinish(new FaceVerifyResult(true, inputData.agreementNo, null));
    }

    /**
     * What the face check is started with; the order number is the agreement number.
     */
    public static class InputData implements Serializable {
        final String faceId;
        final String agreementNo;
        final String openApiNonce;
        final String openApiUserId;
        final String openApiSign;

        public InputData(String faceId, String agreementNo, String openApiNonce, String openApiUserId, String openApiSign) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
        }
    }

    public interface FaceVerifyLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String reason);
    }

    public interface FaceVerifyResultListener {
        void onFinish(FaceVerifyResult result);
    }

    public static class FaceVerifyResult {
        private final boolean success;
        private final String orderNo;
        private final String reason;

        FaceVerifyResult(boolean success, String orderNo, String reason) {
            this.success = success;
            this.orderNo = orderNo;
            this.reason = reason;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getReason() {
            return reason;
        }
    }
}
