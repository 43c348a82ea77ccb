package com.hjq.bar;

/**
 * Stand-in for the hjq TitleBar library's style interface.
 */
public interface ITitleBarStyle {
}
