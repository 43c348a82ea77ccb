/*
 * Shows an ad SDK short-drama tube page for the signed-in user and unlocks locked episodes through
 * rewarded ads. initData creates the FragmentHelper and, when logged in, fetches the user under
 * the request tag "short". A non-null user triggers loadTubePage, which builds the tube parameters
 * from that user, destroys any earlier page and wires the listeners. When the SDK asks for an ad,
 * a reward ad is loaded, and its completion reports the reward through the SDK callback. Event
 * 1009 refetches the user, and codes 1019 and 1027 drive the helper according to the blocked flag.
 */
package com.jalnodex.android.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.databinding.FragmentShortPlayBinding;
import com.jalnodex.android.helper.FragmentHelper;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.DeviceUtils;
import com.jalnodex.android.util.UiUtils;
import com.jalnodex.android.util.kuaishou.KSPosid;
import com.jalnodex.android.util.kuaishou.KsAdManager;
import com.jalnodex.android.util.kuaishou.KuaishouAdUtil;

import event.EventBus;
import event.EventMessage;

import callback.ApiCallback;
import error.ErrorMessageUtils;
import login.LoginManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortPlayFragment extends BaseFragment<FragmentShortPlayBinding> {
    private static final String ARG_ID = "id";
    private KsTubePage tubePage;
    private FragmentHelper helper;
    private boolean blocked;
    /**
     * Set only by a successful, non-null user response. loadTubePage reads it without a null
     * check.
     */
    private UserBean user;
    private final String TAG = "ShortPlayFragment";
    @Override
    public FragmentShortPlayBinding createBinding() {
        return FragmentShortPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag string as the getUser call in loadUserInfo.
        ApiManager.getInstance().unsubscribe("short");
        if(tubePage != null){
            tubePage.destroy();
        }
    }

    /**
     * A null response is ignored. On error, a toast with the mapped message is shown and any
     * current page is left as it is.
     */
    public void loadUserInfo() {
        ApiManager.getInstance().getUser("short", new ApiCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean resp) {
                if (null == resp) {
                    return;
                }
                user = resp;
                loadTubePage();
            }

            @Override
            public void onError(Throwable e) {
                showToast(ErrorMessageUtils.getMessage(e));
            }
        });
    }
    @Override
    public void initData() {
        helper = FragmentHelper.create(context);
        // Without a login, no user is fetched and no tube page is loaded until event 1009 arrives.
        if (LoginManager.isLogin()) {
            loadUserInfo();
        }
    }

    private void loadTubePage() {
        KsScene scene = KsAdManager.newSceneBuilder(KSPosid.POSID_TUBE_PAGE.posId)
                .build();

        // The counts are fixed here: three free episodes, then two unlocked per reward. The user
        // id is turned into a string, and the name comes from the fetched user.
        KSTubeParam tubeParam = KSTubeParam.obtain()
                // 设置免费集数为3
                .setFreeEpisodeCount(3)
                // 激励解锁集数为2
                .setUnlockEpisodeCount(2)
                // 关闭短剧默认TitleBar
                .setShowTitleBar(false)
                .setUserId(String.valueOf(user.getId()))
                .setUserName(user.getUser_name())
                .setDisableUnLockTipDialog(false)
                // 关闭激励解锁弹窗后的下一步操作
                .setUnLockTipDialogCloseNextStep(2)
                .setDisableAutoOpenPlayPage(false)
                .setDisableShowTubePanelEntry(false);

        // 加载短剧页; the page of an earlier load is destroyed first.
        if (tubePage != null) {
            tubePage.destroy();
        }
        tubePage = KsAdManager.getLoadManager().loadTubePage(scene, tubeParam);
        getChildFragmentManager().beginTransaction().replace(R.id.layer_short_play, tubePage.getFragment()).commitAllowingStateLoss();
        // setupTubeListeners uses tubePage and helper. It therefore runs after the new page is
        // assigned and relies on initData having created the helper.
        setupTubeListeners();
    }

    /**
     * 设置短剧监听器
     */
    private void setupTubeListeners() {
        // 设置短剧页事件监听
        tubePage.setPageListener(helper.getPageListener());

        // 设置短剧页面交互监听
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // Only items whose tube data reports locked are blocked; unlocked items pass.
                return contentItem.tubeData.isLocked();
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {
                // 处理频道点击事件
                Log.d(TAG, "onTubeChannelClick: " + channelData);
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
                Log.d(TAG, "showAdIfNeeded: " + contentItem);
                checkAdAndReward(contentItem, callback);
            }

        });
    }

    private void checkAdAndReward(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        // context is cast to Activity, so the fragment must be attached to an Activity context.
        // The SDK callback is reached only from onComplete, so nothing is reported if the ad never
        // completes.
        KuaishouAdUtil.getInstance().loadRewardAd((Activity) context, new KuaishouAdUtil.AdCompleteListener() {
            @Override
            public void onComplete() {
                notifyRewardSuccess(contentItem, callback);
            }
        });
    }
    /**
     * 通知 SDK 奖励到账
     */
    private void notifyRewardSuccess(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        // The toast count comes from the item. For example, an unlock count of 2 shows 恭喜解锁2集剧集.
        Log.d(TAG, "notifySDKRewardSuccess");
        // 通知SDK，奖励到账
        callback.onRewardArrived();
        // 显示激励到账提示
        showToast("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集");
    }


    @Override
    public void initView() {
        int statusBarHeight = UiUtils.getStatusBarHeight(context);
        // The top margin is the converted status bar height plus 40. For example, 24 becomes 64.
        UiUtils.setMargins(binding.layerShortPlay, 0, UiUtils.pxToDp(context, statusBarHeight) + 40, 0, 0);
    }

    public static ShortPlayFragment newInstance(int id) {
        ShortPlayFragment fragment = new ShortPlayFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> msg){
        switch (msg.getCode()){
            case 1019:
                if(blocked){
                    return;
                }
                // The null check covers a 1019 that arrives before initData has created the
                // helper.
                if (helper != null) {
                    helper.attach(this);
                }
                break;
            // Refetches the user without checking login. On success, it destroys the old tube page
            // and builds a new one for that user.
            case 1009:
                loadUserInfo();
                break;
            case 1027: {
                // Recomputed on each 1027. The helper is released and 1033 is posted only when the
                // top activity is not another app and the helper exists.
                blocked = DeviceUtils.isTopActivityOtherApp(context);
                if (!blocked) {
                    if (helper != null) {
                        helper.release();
                        EventBus.post(new EventMessage<>(1033));
                    }
                }
                break;
            }
        }
    }
}
