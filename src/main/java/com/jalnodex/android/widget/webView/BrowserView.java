package com.jalnodex.android.widget.webView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The in-app web page: a WebView with JavaScript on, whose page and window events go to the
 * screen's clients, and which pauses, resumes and is destroyed with its screen.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /**
     * An observer added late still gets the events its owner has already passed, so a resumed
     * owner calls onResume at once. After ON_DESTROY this view is destroyed and must not be used
     * again.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Only resume, pause and destroy are acted on; create, start and stop are ignored.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    }

    /**
     * Page events of a {@link BrowserView}.
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * Window events of a {@link BrowserView}.
     */
    public static class BrowserChromeClient extends WebChromeClient {

        public BrowserChromeClient(BrowserView browserView) {
        }
    }
}
