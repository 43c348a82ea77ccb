package com.kwad.sdk.api;

/**
 * Stand-in for an ad shown inside a reward video.
 */
public interface KsInnerAd {

    int getType();

    interface KsInnerAdInteractionListener {
        void onAdClicked(KsInnerAd ad);

        void onAdShow(KsInnerAd ad);
    }
}
