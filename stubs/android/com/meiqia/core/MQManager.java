package com.meiqia.core;

/**
 * Stand-in for the Meiqia customer-service SDK's manager.
 */
public final class MQManager {

    private MQManager() {
    }

    /**
     * Fixed text; the SDK returns its version.
     */
    public static String getMeiqiaSDKVersion() {
        return "stand-in";
    }
}
