package com.jalnodex.android.util.kuaishou;

import com.kwad.sdk.api.KsCustomController;

/**
 * Privacy switches for the Kuaishou SDK, held in a lazily created holder singleton. Every
 * capability follows one shared flag.
 */
public class PrivacyCustomController extends KsCustomController {

    /**
     * Starts as false, so no access is granted until setUserAgreed(true) records the user's
     * consent. The field is not volatile, so a change is not guaranteed to be seen by other threads
     * at once.
     */
    private boolean userAgreed = false;

    private PrivacyCustomController() {

    }

    private static class InstanceHolder {
        private static final PrivacyCustomController INSTANCE = new PrivacyCustomController();

        public static PrivacyCustomController get() {
            return INSTANCE;
        }
    }

    public static PrivacyCustomController getInstance() {
        return InstanceHolder.get();
    }

    public void setUserAgreed(boolean userAgree) {
        userAgreed = userAgree;
    }

    @Override
    public boolean canReadLocation() {
        return userAgreed;
    }

    @Override
    public boolean canUseMacAddress() {
        return userAgreed;
    }

    @Override
    public boolean canUseOaid() {
        return userAgreed;
    }

    @Override
    public boolean canUseNetworkState() {
        return userAgreed;
    }

    @Override
    public boolean canUsePhoneState() {
        return userAgreed;
    }

    @Override
    public boolean canUseStoragePermission() {
        return userAgreed;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return userAgreed;
    }
}
