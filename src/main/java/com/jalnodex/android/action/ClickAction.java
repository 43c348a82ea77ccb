package com.jalnodex.android.action;

import android.app.Dialog;
import android.view.View;

import com.apple.net.utils.LogUtil;

/**
 * Click handling shared by the dialogs: records which view of which dialog was tapped.
 */
public final class ClickAction {

    private ClickAction() {
    }

    public static void handleClick(Dialog dialog, View view) {
        // Views without an id log as "no id", since getResourceEntryName needs a real id.
        String name = view.getId() == View.NO_ID ? "no id" : view.getResources().getResourceEntryName(view.getId());
        LogUtil.log("ClickAction", dialog.getClass().getSimpleName() + " " + name);
    }
}
