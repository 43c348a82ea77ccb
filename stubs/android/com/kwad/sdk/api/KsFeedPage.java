package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou feed page.
 */
public interface KsFeedPage {

    Fragment getFragment();
}
