/*
 * Embeds an ad SDK content page in content_alliance_ad_container when data is initialized. If a
 * parent OneFragment has been set, the page's video listener is taken from it. setParentFragment
 * must therefore be called before initData to take effect.
 */
package com.jalnodex.android.ui.fragment.index;

import android.os.Bundle;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.databinding.FragmentRecommendBinding;
import com.jalnodex.android.ui.fragment.OneFragment;
import com.jalnodex.android.util.kuaishou.KSPosid;
import com.jalnodex.android.util.kuaishou.KsAdManager;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding> {
    private static final String TAG = "RecommendFragment";
    private static final String ARG_ID = "id";
    private OneFragment parentFragment;
    private KsContentPage contentPage;
    @Override
    public FragmentRecommendBinding createBinding() {
        return FragmentRecommendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
    }

    /**
     * Read only in loadContentPage. Setting it after the page has loaded does not reach the
     * existing page.
     */
    public void setParentFragment(OneFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    public static RecommendFragment newInstance(int id) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        loadContentPage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The page comes back from the load manager directly, so its fragment can be added without
     * waiting for a callback.
     */
    private void loadContentPage() {
        KsScene scene = KsAdManager.newSceneBuilder(KSPosid.POSID_CONTENT_PAGE.posId)
                .build();
        // 加载内容联盟页
         contentPage = KsAdManager.getLoadManager().loadContentPage(scene);
        // commitAllowingStateLoss lets the child transaction run even after the fragment's state
        // has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.content_alliance_ad_container, contentPage.getFragment()).commitAllowingStateLoss();

        if(null != parentFragment){
            contentPage.setVideoListener(parentFragment.getVideoListener());
        }
    }
}
