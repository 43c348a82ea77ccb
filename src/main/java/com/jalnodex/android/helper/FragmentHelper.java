package com.jalnodex.android.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.apple.net.utils.LogUtil;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.fragment.OneFragment;
import com.kwad.sdk.api.KsContentPage;

import java.util.UUID;

import callback.ApiCallback;
import error.ErrorMessageUtils;
import login.LoginManager;

/**
 * Watch-to-earn helper of the video pages: the listeners it hands to the Kuaishou pages report
 * each video watched to the end for its reward while a user is signed in, and its content view,
 * a tip line on the page it is attached to, shows the reward's message.
 */
public class FragmentHelper {

    private static final String TAG = "helper";

    private final TextView tipView;
    private boolean stopped;

    private FragmentHelper(Context context) {
        tipView = new TextView(context);
        tipView.setPadding(24, 12, 24, 12);
    }

    public static FragmentHelper create(Context context) {
        return new FragmentHelper(context);
    }

    /**
     * Puts the tip line on the feed tab's root; refresh moves it there even when it is shown.
     */
    public void attach(OneFragment fragment, ViewGroup root, boolean refresh) {
        if (tipView.getParent() == root && !refresh) {
            return;
        }
        release();
        root.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        stopped = false;
    }

    /**
     * Puts the tip line on a feed page.
     */
    public void attach(Fragment fragment) {
        release();
        ((ViewGroup) fragment.requireView()).addView(tipView);
        stopped = false;
    }

    public void release() {
        if (tipView.getParent() != null) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
    }

    /**
     * The tip line of the feed tab shows only on its first page; the other pages have their own.
     */
    public void setFirstPageSelected(boolean selected) {
        tipView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void showTip(String value) {
        tipView.setText(value);
    }

    /**
     * Stops reporting videos until the next attach.
     */
    public void stop() {
        stopped = true;
        ApiManager.getInstance().unsubscribe(TAG);
    }

    public void reset() {
        release();
        tipView.setText(null);
    }

    public KsContentPage.VideoListener getVideoListener() {
        return new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem item) {
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem item) {
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem item) {
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
                reward();
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
            }
        };
    }

    public KsContentPage.PageListener getPageListener() {
        return new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem item) {
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem item) {
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem item) {
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem item) {
                reward();
            }
        };
    }

    /**
     * Reports one watched video; each report carries its own key so it is counted once.
     */
    private void reward() {
        if (stopped || !LoginManager.isLogin()) {
            return;
        }
        ApiManager.getInstance().donateReward(TAG, UUID.randomUUID().toString(), new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean response) {
                showTip(response.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log(TAG, ErrorMessageUtils.getMessage(e));
            }
        });
    }
}
