/*
 * Loads an ad SDK hotspot entry view asynchronously and places it in layerHotspot, which initView
 * moves below the status bar. The result arrives in a listener that sets hotspotLoaded. The sticky
 * event 1002 starts another load only while that flag is still false, so a load that ended in
 * onError can be retried. Codes 1017 and 1025 drive the FragmentHelper: 1025 sets blocked from
 * DeviceUtils.isTopActivityOtherApp, and 1017 attaches the helper only while blocked is false.
 */
package com.jalnodex.android.ui.fragment.index;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.apple.net.utils.LogUtil;
import com.kwad.sdk.api.KsHotspotPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.databinding.FragmentHotspotBinding;
import com.jalnodex.android.helper.FragmentHelper;
import com.jalnodex.android.util.DeviceUtils;
import com.jalnodex.android.util.UiUtils;
import com.jalnodex.android.util.kuaishou.KSPosid;
import com.jalnodex.android.util.kuaishou.KsAdManager;

import event.EventBus;
import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotspotFragment extends BaseFragment<FragmentHotspotBinding> {
    private static final String TAG = "HotspotFragment";
    private static final String ARG_ID = "id";
    private boolean blocked;
    /**
     * Set only in the load callback, and set even when the returned page is null. onError leaves
     * it false, so 1002 can still trigger a reload.
     */
    private boolean hotspotLoaded;
    private FragmentHelper helper;


    /**
     * The scene width is the screen width of the host activity, so getActivity() must be non-null
     * when this runs.
     */
    private void loadHotspotPage() {
        KsScene scene = KsAdManager.newSceneBuilder(KSPosid.POSID_HOTSPOT_PAGE.posId)
                .width(UiUtils.getScreenWidth(getActivity()))
                .build();

        // 加载热榜页
        KsAdManager.getLoadManager().loadHotspotPage(scene, new KsLoadManager.KsHotSpotPageListener() {
            @Override
            public void onError(int code, String msg) {
                // Both callbacks return early once the activity is gone or finishing, before they
                // touch binding or context.
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                LogUtil.error(TAG, code + "----------" + msg);
            }

            @Override
            public void onKsHotspotPageLoad(@Nullable KsHotspotPage ksHotspotPage) {
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                // Old views are removed first, so a repeated load never shows two entry views. A
                // null page leaves the layer empty but still counts as loaded.
                binding.layerHotspot.removeAllViews();
                if(null != ksHotspotPage){
                    binding.layerHotspot.addView(ksHotspotPage.getHotspotEntryView(context));
                }
                hotspotLoaded = true;

            }
        });
    }

    @Override
    public FragmentHotspotBinding createBinding() {
        return FragmentHotspotBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        helper = FragmentHelper.create(context);
        loadHotspotPage();
    }

    @Override
    public void initView() {
        int statusBarHeight = UiUtils.getStatusBarHeight(context);
        // The top margin is the converted status bar height plus 40. For example, 24 becomes 64.
        UiUtils.setMargins(binding.layerHotspot, 0, UiUtils.pxToDp(context, statusBarHeight) + 40, 0,0);
    }

    public static HotspotFragment newInstance(int id) {
        HotspotFragment fragment = new HotspotFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> msg){
        switch (msg.getCode()){
            case 1017:
                if(blocked){
                    return;
                }
                if (helper != null) {
                    helper.attach(this);
                }
                break;
            case 1025: {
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

    /**
     * Because this subscription is sticky, a 1002 posted earlier is also delivered when the
     * subscriber registers. A load can therefore start here as well as in initData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(EventMessage<Object> msg){
        switch (msg.getCode()){
            case 1002:
                if(!hotspotLoaded){
                    loadHotspotPage();
                }
                break;
        }
    }
}
