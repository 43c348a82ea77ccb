package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou horizontal feed page.
 */
public interface KsHorizontalFeedPage {

    Fragment getFragment();

    void setVideoListener(KsContentPage.VideoListener listener);
}
