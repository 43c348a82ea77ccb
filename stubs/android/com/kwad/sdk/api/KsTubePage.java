package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

/**
 * Stand-in for the Kuaishou short-play page.
 */
public interface KsTubePage {

    Fragment getFragment();

    void destroy();

    void setPageListener(KsContentPage.PageListener listener);

    void setPageInteractListener(InteractListener listener);

    interface InteractListener {
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void onTubeChannelClick(KSTubeChannelData channelData);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    interface RewardCallback {
        void onRewardArrived();
    }
}
