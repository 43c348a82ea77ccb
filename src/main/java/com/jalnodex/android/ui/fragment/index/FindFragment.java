/*
 * Hosts an ad SDK horizontal feed page and reacts to event codes 1018 and 1026. initData creates
 * the FragmentHelper before loading, because the feed's video listener is taken from that helper.
 * Code 1026 sets blocked from DeviceUtils.isTopActivityOtherApp. While blocked is true, 1018 does
 * not attach the helper. When it is false, the helper is released and event 1033 is posted.
 */
package com.jalnodex.android.ui.fragment.index;

import android.os.Bundle;

import com.kwad.sdk.api.KsHorizontalFeedPage;
import com.kwad.sdk.api.KsScene;
import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.databinding.FragmentFindBinding;
import com.jalnodex.android.helper.FragmentHelper;
import com.jalnodex.android.util.DeviceUtils;
import com.jalnodex.android.util.UiUtils;
import com.jalnodex.android.util.kuaishou.KSPosid;
import com.jalnodex.android.util.kuaishou.KsAdManager;

import event.EventBus;
import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment<FragmentFindBinding> {
    private static final String TAG = "FindFragment";
    private FragmentHelper helper;
    private KsHorizontalFeedPage feedPage;
    /**
     * Starts false; only event 1026 changes it, and a later 1026 can clear it again.
     */
    private boolean blocked;
    private static final String ARG_ID = "id";
    @Override
    public FragmentFindBinding createBinding() {
        return FragmentFindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        helper = FragmentHelper.create(context);
        loadHorizontalFeed();
    }

    /**
     * 加载横向滑动
     */
    private void loadHorizontalFeed() {
        // The page comes back from the load manager directly, so its fragment is placed in
        // layer_find right away. commitAllowingStateLoss lets this happen even after the state has
        // been saved.
        KsScene scene = KsAdManager.newSceneBuilder(KSPosid.POSID_HORIZONTAL_FEED_PAGE.posId)
                .build();
        feedPage = KsAdManager.getLoadManager().loadHorizontalFeedPage(scene);
        getChildFragmentManager().beginTransaction().replace(R.id.layer_find, feedPage.getFragment()).commitAllowingStateLoss();
        // The helper must already exist here, which initData ensures by creating it first. Calling
        // this load before the helper is created would dereference null.
        feedPage.setVideoListener(helper.getVideoListener());
    }

    @Override
    public void initView() {
        int statusBarHeight = UiUtils.getStatusBarHeight(context);
        // Offsets flContent by the status bar height after pxToDp, plus 40. For example, a
        // converted height of 24 gives a margin of 64.
        UiUtils.setMargins(binding.flContent, 0, UiUtils.pxToDp(context, statusBarHeight) + 40, 0,0);
    }

    public static FindFragment newInstance(int id) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> msg){
        switch (msg.getCode()){
            case 1018:
                if(blocked){
                    return;
                }
                // The null check covers a 1018 that arrives before initData has created the
                // helper.
                if (helper != null) {
                    helper.attach(this);
                }
                break;
            case 1026: {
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
