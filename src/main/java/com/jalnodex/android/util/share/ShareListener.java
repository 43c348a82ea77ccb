package com.jalnodex.android.util.share;

/**
 * The course of a share: started, then one of result, error or cancel, then complete.
 */
public interface ShareListener {

    void onStart2(Share share);

    /**
     * The share went through; result is the request's transaction id.
     */
    void onResult2(Share share, Long result);

    void onError2(Share share, Throwable e);

    void onCancel2(Share share);

    void onComplete(Share share);
}
