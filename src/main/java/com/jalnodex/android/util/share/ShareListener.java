package com.jalnodex.android.util.share;

/**
 * The course of a share: started, then one of result, error or cancel, then complete.
 */
public interface ShareListener {

    /**
     * onStart comes before anything is sent, and onComplete closes every outcome.
     */
    void onStart(Share share);

    /**
     * The share went through; result is the request's transaction id.
     */
    void onResult(Share share, Long result);

    void onError(Share share, Throwable e);

    void onCancel(Share share);

    void onComplete(Share share);
}
