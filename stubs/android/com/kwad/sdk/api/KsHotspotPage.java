package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Kuaishou hotspot page: an entry view.
 */
public interface KsHotspotPage {

    View getHotspotEntryView(Context context);
}
