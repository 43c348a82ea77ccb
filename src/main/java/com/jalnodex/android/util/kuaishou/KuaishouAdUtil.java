/*
 * Loads a Kuaishou rewarded video ad and plays the first one returned in portrait, then tells the
 * caller through AdCompleteListener when the flow ends. loadRewardAd starts the request, and its
 * result callback goes through showRewardAds and showFirstRewardAd. These attach listeners with
 * setAdListeners before showing the ad. onComplete is called when the load fails or the ad page is
 * dismissed. If the Activity is finishing or the list is null or empty, no ad shows and no
 * callback is made.
 */
package com.jalnodex.android.util.kuaishou;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apple.net.utils.LogUtil;
import com.hjq.toast.Toaster;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public class KuaishouAdUtil {
    private final String tag = "KSAdUtil";

    private volatile static KuaishouAdUtil instance;

    /**
     * Double-checked locking: the instance is volatile and checked again under the class lock, so
     * only one is built.
     */
    public static KuaishouAdUtil getInstance() {
        if (instance == null) {
            synchronized (KuaishouAdUtil.class) {
                if (instance == null) {
                    instance = new KuaishouAdUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Attaches three listeners. The inner-ad and main-ad listeners only log, except the main page
     * dismiss, which reports completion. The play-again listener shows toasts instead.
     */
    private void setAdListeners(@NonNull KsRewardVideoAd rewardVideoAd, AdCompleteListener onAdListener) {

        rewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                LogUtil.i(tag, "激励视频内部广告点击：" + ksInnerAd.getType());
            }

            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
                LogUtil.i(tag, "激励视频内部广告曝光：" + ksInnerAd.getType());
            }
        });

        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtil.i(tag, "激励视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                LogUtil.i(tag, "激励视频广告关闭");
                // Completion follows the page closing, not onRewardVerify, so the caller is told
                // whether or not a reward was verified. A null listener is skipped here.
                if (onAdListener != null) {
                    onAdListener.onComplete();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                LogUtil.i(tag, "激励视频广告播放出错");
            }

            @Override
            public void onVideoPlayEnd() {
                LogUtil.i(tag, "激励视频广告播放完成");
            }

            @Override
            public void onVideoPlayStart() {
                LogUtil.i(tag, "激励视频广告播放开始");
            }



            @Override
            public void onVideoSkipToEnd(long playDuration) {
                LogUtil.i(tag, "激励视频广告跳过播放完成");
            }

            @Override
            public void onRewardVerify() {
                LogUtil.i(tag, "激励视频广告获取激励");
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }

            @Override
            public void onExtraRewardVerify(int rewardType) {
                LogUtil.i(tag, "激励视频广告获取额外奖励：" + rewardType);
            }
        });
        // Events from the play-again ad only show toasts and never call onComplete.
        rewardVideoAd.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            private static final String PLAY_AGAIN_PREFIX = "再看一个";

            @Override
            public void onAdClicked() {
                Toaster.show(PLAY_AGAIN_PREFIX + "激励视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Toaster.show(PLAY_AGAIN_PREFIX + "激励视频广告关闭");
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Toaster.show(PLAY_AGAIN_PREFIX + "激励视频广告播放出错");
            }

            @Override
            public void onVideoPlayEnd() {
                Toaster.show(PLAY_AGAIN_PREFIX + "激励视频广告播放完成");
            }

            @Override
            public void onVideoPlayStart() {
                Toaster.show(PLAY_AGAIN_PREFIX + "激励视频广告播放开始");
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
                Toaster.show(PLAY_AGAIN_PREFIX + "激励视频广告跳过播放完成");
            }

            @Override
            public void onRewardVerify() {
                Toaster.show(PLAY_AGAIN_PREFIX + "激励视频广告获取激励");
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }

            @Override
            public void onExtraRewardVerify(int rewardType) {
                Toaster.show(PLAY_AGAIN_PREFIX + "激励视频广告获取额外奖励：" + rewardType);
            }
        });
    }

    /**
     * A static entry point that only forwards to the given instance's showFirstRewardAd.
     */
    public static void showRewardAds(KuaishouAdUtil adUtil, Activity activity, List<KsRewardVideoAd> adList, AdCompleteListener onAdListener) {
        adUtil.showFirstRewardAd(activity, adList, onAdListener);
    }

    private void showFirstRewardAd(Activity activity,@Nullable List<KsRewardVideoAd> adList, AdCompleteListener onAdListener) {

        // Both checks return without calling onAdListener, so a caller waiting on onComplete gets
        // nothing in these cases.
        if (activity.isFinishing()) {
            return;
        }
        if (adList == null || adList.isEmpty()) {
            return;
        }

        LogUtil.e("激励视频广告请求成功");
        // Only the first ad in the list is shown, and any others are ignored.
        KsRewardVideoAd ad = adList.get(0);
        setAdListeners(ad, onAdListener);
        ad.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build());
    }

    public interface AdCompleteListener {
        void onComplete();
    }


    public void loadRewardAd(Activity activity, AdCompleteListener listener) {
        KsScene scene = new KsScene.Builder(KSPosid.POSID_REWARD.posId).build();
        KsAdManager.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.i(tag, "激励视频\u2f34告请求失败" + code + msg);
                // Unlike onPageDismiss, this calls the listener without a null check, so
                // loadRewardAd needs a non-null listener.
                listener.onComplete();

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only logs here; the ad is shown from onRewardVideoResult.
                LogUtil.e("激励视频广告数据请求且资源缓存成功");
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {
                LogUtil.i(tag, "激励视频广告数据请求成功");
                // KuaishouAdUtil.this refers to the outer instance from inside the anonymous
                // listener.
                showRewardAds(KuaishouAdUtil.this, activity, adList, listener);
            }
        });
    }



}
