/*
 * Supplies the feed's pages to a ViewPager, choosing the fragment class from each title's id and
 * using the title's name as the tab text.
 */
package com.jalnodex.android.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalnodex.android.bean.TitleBean;
import com.jalnodex.android.ui.fragment.OneFragment;
import com.jalnodex.android.ui.fragment.index.FeaturedFragment;
import com.jalnodex.android.ui.fragment.index.FindFragment;
import com.jalnodex.android.ui.fragment.index.HotspotFragment;
import com.jalnodex.android.ui.fragment.index.RecommendFragment;
import com.jalnodex.android.ui.fragment.index.ShortPlayFragment;

import java.util.List;

/**
 * Pages of the video feed, one per title: recommend, featured, hotspot, explore, short plays.
 */
public class VideoAdapter extends FragmentPagerAdapter {

    private final List<TitleBean> titles;
    /**
     * Only the recommend page is given this parent.
     */
    private final OneFragment parent;

    public VideoAdapter(FragmentManager fm, List<TitleBean> titles, OneFragment parent) {
        super(fm);
        this.titles = titles;
        this.parent = parent;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment is chosen by id, not by position, so reordering the titles moves the pages
        // with them.
        int id = titles.get(position).getId();
        switch (id) {
            case 1:
                RecommendFragment recommend = RecommendFragment.newInstance(id);
                recommend.setParentFragment(parent);
                return recommend;
            case 2:
                return FeaturedFragment.newInstance(id);
            case 3:
                return HotspotFragment.newInstance(id);
            case 4:
                return FindFragment.newInstance(id);
            // Any id other than 1 to 4, such as 0 or 5, gets a short play page.
            default:
                return ShortPlayFragment.newInstance(id);
        }
    }

    @Override
    public int getCount() {
        // FragmentPagerAdapter asks getItem only for positions whose fragment the manager does not
        // already hold.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getName();
    }
}
