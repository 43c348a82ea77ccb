package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;

/**
 * Stand-in for the azhon AppUpdate library's update configuration: the button listener.
 */
public class UpdateConfiguration {

    OnButtonClickListener listener;

    /**
     * A display option of the library; the stand-in has nothing it changes.
     */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        // Ignored in this stub; the library keeps the flag for its download notification.
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return listener;
    }
}
