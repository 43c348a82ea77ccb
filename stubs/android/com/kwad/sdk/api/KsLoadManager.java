/*
 * Returns pages and ads without any network request, unlike the SDK, which fetches them from its
 * servers; a reward load only checks that the SDK was started and that the device reports a
 * connection.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's load manager: pages are plain local views; a reward video
 * loads when the SDK was started and the device is online, else the load reports an error.
 */
public class KsLoadManager {

    public interface KsHotSpotPageListener {
        void onError(int code, String msg);

        void onKsHotspotPageLoad(KsHotspotPage page);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    KsLoadManager(Context context) {
        this.context = context;
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsPage("Content page", null);
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsPage("Feed page", null);
    }

    public KsHorizontalFeedPage loadHorizontalFeedPage(KsScene scene) {
        return new KsPage("Horizontal feed page", null);
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsPage("Short plays", param);
    }

    public void loadHotspotPage(KsScene scene, KsHotSpotPageListener listener) {
        handler.post(() -> listener.onKsHotspotPageLoad(KsPage::hotspotView));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        handler.post(() -> {
            NetworkInfo network = context == null ? null
                    : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onError(40001, context == null ? "SDK not started" : "no network");
                return;
            }
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
            listener.onRewardVideoAdLoad(ads);
            listener.onRewardVideoResult(ads);
        });
    }
}
