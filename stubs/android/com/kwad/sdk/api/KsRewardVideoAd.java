package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Kuaishou reward video: showing it plays it through at once and reports shown,
 * played, rewarded and closed to its listeners.
 */
public class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int rewardType);
    }

    private KsInnerAd.KsInnerAdInteractionListener innerListener;
    private RewardAdInteractionListener listener;

    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
        innerListener = listener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    /**
     * Unlike the SDK, which plays a video ad, this stub ignores activity and config and fires
     * every callback in one main-thread post.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (innerListener != null) {
                innerListener.onAdShow(() -> 1);
            }
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
    }
}
