/*
 * Wraps a single int, notice, which reads 0 until set.
 */
package com.jalnodex.android.bean;

public class NewNoticeBean {

    private int notice;

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }
}
