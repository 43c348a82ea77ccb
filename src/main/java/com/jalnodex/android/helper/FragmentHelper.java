package com.jalnodex.android.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.apple.net.eventbus.event.PineAppleEvent;
import com.apple.net.utils.LogUtil;
import com.jalnodex.android.R;
import com.jalnodex.android.bean.MiningBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.databinding.LayoutSpeedBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.bolo.PineappleDetailActivity;
import com.jalnodex.android.ui.activity.bolo.TotalRateActivity;
import com.jalnodex.android.ui.fragment.OneFragment;
import com.kwad.sdk.api.KsContentPage;

import java.util.Locale;
import java.util.UUID;

import callback.ApiCallback;
import error.ErrorMessageUtils;
import event.EventBus;
import event.EventMessage;
import login.LoginManager;

/**
 * Watch-to-earn helper of the video pages: the listeners it hands to the Kuaishou pages report
 * each video watched to the end for its reward while a user is signed in, and its content view,
 * the mining overlay on the page it is attached to, shows the videos watched, the speed, the
 * amount mined so far and the wait for the next rewarded video.
 */
public class FragmentHelper implements View.OnClickListener {

    private static final String TAG = "helper";

    private final Context context;
    private final LayoutSpeedBinding binding;
    /**
     * Main-looper handler, so tick runs on the UI thread and can touch the views. release removes
     * any pending tick from it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    /**
     * Set by stop and cleared by show. While it is set, reward reports nothing.
     */
    private boolean stopped;
    private double amount;
    private double secondSpeed;
    private int countDown;

    private FragmentHelper(Context context) {
        this.context = context;
        binding = LayoutSpeedBinding.inflate(LayoutInflater.from(context));
        binding.topLayout.setOnClickListener(this);
        binding.incomeLayout.setOnClickListener(this);
        binding.totalRateLayout.setOnClickListener(this);
    }

    public static FragmentHelper create(Context context) {
        return new FragmentHelper(context);
    }

    /**
     * Puts the overlay on the feed tab's root; refresh moves it there even when it is shown.
     */
    public void attach(OneFragment fragment, ViewGroup root, boolean refresh) {
        // If the overlay is already on this root and no refresh is asked, it keeps its running
        // tick. It is not re-added and not reloaded.
        if (binding.getRoot().getParent() == root && !refresh) {
            return;
        }
        show(root);
    }

    /**
     * Puts the overlay over a feed page's content, in the page root's first child.
     */
    public void attach(Fragment fragment) {
        // requireView throws when the fragment has no view yet. The root's first child must be a
        // ViewGroup, or the cast fails.
        show((ViewGroup) ((ViewGroup) fragment.requireView()).getChildAt(0));
    }

    /**
     * Shows the overlay at the bottom end of the parent, only to a signed-in user.
     */
    private void show(ViewGroup parent) {
        // Detaches from any earlier parent first, because addView throws IllegalStateException for
        // a view that still has a parent. It also cancels the pending tick.
        release();
        // When signed out, the overlay stays detached and no tick is scheduled.
        if (!LoginManager.isLogin()) {
            return;
        }
        // The bottom-end gravity takes effect only when the parent is a FrameLayout.
        parent.addView(binding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        stopped = false;
        loadMining();
    }

    public void release() {
        handler.removeCallbacks(tick);
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    /**
     * The overlay of the feed tab shows only on its first page; the other pages have their own.
     */
    public void setFirstPageSelected(boolean selected) {
        binding.getRoot().setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the total speed.
     */
    public void showTip(String value) {
        binding.totalSpeed.setText(value);
    }

    /**
     * Stops reporting videos until the next attach.
     */
    public void stop() {
        // The overlay and its tick keep running. Only new reports stop, and the calls made under
        // TAG go to unsubscribe.
        stopped = true;
        ApiManager.getInstance().unsubscribe(TAG);
    }

    public void reset() {
        release();
        showTip(null);
    }

    private void loadMining() {
        ApiManager.getInstance().getMining(TAG, new ApiCallback<MiningBean>() {
            @Override
            public void onSuccess(MiningBean bean) {
                amount = bean.getAmount();
                secondSpeed = bean.getBasics_second_speed();
                countDown = bean.getCount_down();
                binding.schedule.setText(context.getString(R.string.progress,
                        String.valueOf(bean.getWatch_num()), String.valueOf(bean.getTotal_num())));
                binding.addSpeed.setText(context.getString(R.string.add_pine, bean.getReward_ratio()));
                showTip(bean.getTotal_speed());
                binding.progress.setMax(countDown);
                // A tick may already be pending from an earlier load. Removing it keeps a single
                // chain, so the amount does not grow twice a second.
                handler.removeCallbacks(tick);
                tick();
            }
        });
    }

    /**
     * Once a second while the overlay is on a page: the amount grows by the speed per second,
     * the wallet's today's earnings (sticky 1013) follow it, and the wait for the next rewarded
     * video runs down on the time and the circle.
     */
    private void tick() {
        // The value shows before the step is added, so the first frame is the server's amount. For
        // example, 1.5 at speed 0.0002 shows 1.5000, then 1.5002 a second later.
        binding.totalBalance.setText(String.format(Locale.ROOT, "%.4f", amount) + context.getString(R.string.unit));
        EventBus.postSticky(new EventMessage<>(1013, new PineAppleEvent(String.valueOf(amount))));
        binding.time.setText(String.valueOf(countDown));
        binding.progress.setProgress(countDown);
        amount += secondSpeed;
        // The countdown stops at 0 and stays there until the next load sets it again.
        countDown = Math.max(0, countDown - 1);
        // The tick reschedules only while the overlay has a parent. Once it is detached, the chain
        // ends.
        if (binding.getRoot().getParent() != null) {
            handler.postDelayed(tick, 1000);
        }
    }

    /**
     * The speed and income parts open what the wallet tab opens for the same views.
     */
    @Override
    public void onClick(View view) {
        // Any other clickable part, the top or the income, opens the detail screen.
        Class<?> screen = view == binding.totalRateLayout ? TotalRateActivity.class : PineappleDetailActivity.class;
        context.startActivity(new Intent(context, screen));
    }

    /**
     * Each call returns a new listener. Only a finished video leads to a report.
     */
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
                // Leaving a page also reports a video.
                reward();
            }
        };
    }

    /**
     * Reports one watched video; each report carries its own key so it is counted once. The
     * overlay and the wallet (1028) load again after it.
     */
    private void reward() {
        if (stopped || !LoginManager.isLogin()) {
            return;
        }
        // Each call makes a fresh random key, so no two reports share one.
        ApiManager.getInstance().donateReward(TAG, UUID.randomUUID().toString(), new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean response) {
                // The reload resets the amount, speed and countdown from the server and restarts
                // the tick.
                loadMining();
                EventBus.post(new EventMessage<>(1028));
            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged. There is no retry, and the overlay keeps its values.
                LogUtil.log(TAG, ErrorMessageUtils.getMessage(e));
            }
        });
    }
}
