package com.azhon.appupdate.listener;

/**
 * Stand-in for the azhon AppUpdate library's button listener: 0 update, 1 cancel.
 */
public interface OnButtonClickListener {

    void onButtonClick(int id);
}
