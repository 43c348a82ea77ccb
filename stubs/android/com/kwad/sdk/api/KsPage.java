package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kuaishou SDK's pages: a plain list of videos. Tapping one plays it through to
 * the app's listeners; on the short-play page a locked episode first goes to the app's unlock
 * check and, once its reward arrives, the next episodes are unlocked.
 */
class KsPage implements KsContentPage, KsFeedPage, KsHorizontalFeedPage, KsTubePage {

    private final String title;
    private final KSTubeParam tube;
    private final PageFragment fragment = new PageFragment();
    private final List<ContentItem> items = new ArrayList<>();
    private VideoListener videoListener;
    private PageListener pageListener;
    private InteractListener interactListener;
    private LinearLayout list;

    KsPage(String title, KSTubeParam tube) {
        this.title = title;
        this.tube = tube;
        fragment.page = this;
        // Unlike the SDK's pages, which load real videos, this stub builds fixed rows: 3 videos,
        // or 10 episodes when a short-play param is given.
        for (int i = 0; i < (tube == null ? 3 : 10); i++) {
            ContentItem item = new ContentItem();
            item.id = title + " " + (i + 1);
            item.position = i;
            if (tube != null) {
                item.tubeData = new TubeData(i + 1, tube.unlockEpisodeCount, i >= tube.freeEpisodeCount);
            }
            items.add(item);
        }
    }

    static View hotspotView(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setText("Hotspot list");
        return view;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        list = null;
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    @Override
    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    private View createView(Context context) {
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView head = new TextView(context);
        head.setTextColor(Color.WHITE);
        head.setText(title);
        list.addView(head);
        for (ContentItem item : items) {
            TextView row = new TextView(context);
            row.setPadding(0, 24, 0, 24);
            row.setTextColor(Color.WHITE);
            row.setText(label(item));
            row.setOnClickListener(v -> open(item));
            list.addView(row);
        }
        return list;
    }

    private String label(ContentItem item) {
        if (item.tubeData == null) {
            return "Video " + (item.position + 1);
        }
        return "Episode " + item.tubeData.getEpisodeNumber() + (item.tubeData.isLocked() ? " (locked)" : "");
    }

    private void open(ContentItem item) {
        if (interactListener != null && interactListener.isNeedBlock(item)) {
            interactListener.showAdIfNeeded(fragment.requireActivity(), item, () -> unlock(item));
            return;
        }
        if (pageListener != null) {
            pageListener.onPageEnter(item);
        }
        if (videoListener != null) {
            // A tap reports start and completion back to back here, with no video played, unlike
            // the SDK.
            videoListener.onVideoPlayStart(item);
            videoListener.onVideoPlayCompleted(item);
        }
    }

    private void unlock(ContentItem from) {
        for (int i = from.position; i < Math.min(items.size(), from.position + tube.unlockEpisodeCount); i++) {
            items.get(i).tubeData.locked = false;
            if (list != null) {
                ((TextView) list.getChildAt(i + 1)).setText(label(items.get(i)));
            }
        }
    }

    /**
     * The page's fragment; shows the list of the page it belongs to.
     */
    public static class PageFragment extends Fragment {
        KsPage page;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page == null ? new View(inflater.getContext()) : page.createView(inflater.getContext());
        }
    }
}
