package com.jalnodex.android.util.share;

/**
 * Where a share goes: a WeChat chat or the WeChat moments.
 */
public enum Share {
    /**
     * ShareManager sends WEIXIN to a chat and WEIXIN_CIRCLE to the moments.
     */
    WEIXIN,
    WEIXIN_CIRCLE
}
