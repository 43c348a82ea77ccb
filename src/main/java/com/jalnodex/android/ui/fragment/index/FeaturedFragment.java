/*
 * Hosts an ad SDK feed page and reacts to two event-bus codes. initData creates the FragmentHelper
 * and then loads the feed, placing the feed's fragment in layer_featured. initView moves flContent
 * below the status bar. The blocked flag links the two events: code 1024 recomputes it from
 * DeviceUtils.isTopActivityOtherApp, and while it is true, code 1016 no longer attaches the
 * helper.
 */
package com.jalnodex.android.ui.fragment.index;

import android.os.Bundle;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;
import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.databinding.FragmentFeaturedBinding;
import com.jalnodex.android.helper.FragmentHelper;
import com.jalnodex.android.util.DeviceUtils;
import com.jalnodex.android.util.UiUtils;
import com.jalnodex.android.util.kuaishou.KSPosid;
import com.jalnodex.android.util.kuaishou.KsAdManager;

import event.EventBus;
import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeaturedFragment extends BaseFragment<FragmentFeaturedBinding> {
    private static final String TAG = "FeaturedFragment";
    private static final String ARG_ID = "id";
    private FragmentHelper helper;
    private KsFeedPage feedPage;
    /**
     * Starts false and changes only on event 1024, so a later 1024 can clear it again.
     */
    private boolean blocked;

    @Override
    public FragmentFeaturedBinding createBinding() {
        return FragmentFeaturedBinding.inflate(getLayoutInflater());
    }

    private boolean isShown(){
        return isVisible() && getUserVisibleHint();
    }

    @Override
    public void initData() {
        helper = FragmentHelper.create(context);
        loadFeedPage();
    }

    /**
     * The load manager returns the page directly, so its fragment can be swapped into
     * layer_featured at once. commitAllowingStateLoss lets the swap run even after the fragment's
     * state has been saved.
     */
    private void loadFeedPage() {
        KsScene scene = KsAdManager.newSceneBuilder(KSPosid.POSID_FEED_PAGE_1.posId)
                .build();
        // 加载信息流
         feedPage = KsAdManager.getLoadManager().loadFeedPage(scene);
        getChildFragmentManager().beginTransaction().replace(R.id.layer_featured, feedPage.getFragment()).commitAllowingStateLoss();
    }

    @Override
    public void initView() {
        int statusBarHeight = UiUtils.getStatusBarHeight(context);

        // The top margin is the status bar height passed through pxToDp, plus 40. For example, if
        // pxToDp turns 72 px into 24, the margin is 64.
        UiUtils.setMargins(binding.flContent,0 , UiUtils.pxToDp(context, statusBarHeight) + 40, 0 , 0);
    }

    public static FeaturedFragment newInstance(int id) {
        FeaturedFragment fragment = new FeaturedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> msg){
        switch (msg.getCode()){
            case 1016:
                if(blocked){
                    return;
                }
                // The helper is null until initData runs, so an early 1016 does nothing.
                if (helper != null) {
                    helper.attach(this);
                }
                break;
            case 1024: {
                // The helper is released and event 1033 is posted only when the top activity is
                // not another app and the helper exists. The helper exists only after initData.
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
