package com.jalnodex.android.action;

import android.app.Dialog;
import android.view.View;

import com.apple.net.utils.LogUtil;

/**
 * Click handling the dialogs share before they close: records which view was tapped.
 */
public final class ClickAction {

    private ClickAction() {
    }

    public static void handleClick(Dialog dialog, View view) {
        LogUtil.log("ClickAction", dialog.getClass().getSimpleName() + " " + view.getId());
    }
}
