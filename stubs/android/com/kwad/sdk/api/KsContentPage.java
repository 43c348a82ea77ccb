package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou content page: a fragment that reports its videos to a listener.
 */
public interface KsContentPage {

    Fragment getFragment();

    void setVideoListener(VideoListener listener);

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    /**
     * One video of a page; on a short-play page also its episode.
     */
    class ContentItem {
        public String id;
        public int position;
        public TubeData tubeData;
    }

    /**
     * Episode of a short play: locked episodes need an unlock before they play.
     */
    class TubeData {
        private final int episodeNumber;
        private final int unlockEpisodeCount;
        boolean locked;

        TubeData(int episodeNumber, int unlockEpisodeCount, boolean locked) {
            this.episodeNumber = episodeNumber;
            this.unlockEpisodeCount = unlockEpisodeCount;
            this.locked = locked;
        }

        public int getEpisodeNumber() {
            return episodeNumber;
        }

        public int getUnlockEpisodeCount() {
            return unlockEpisodeCount;
        }

        public boolean isLocked() {
            return locked;
        }
    }
}
