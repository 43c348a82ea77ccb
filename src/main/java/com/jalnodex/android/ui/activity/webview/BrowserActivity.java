/*
 * Shows a term, such as an agreement, in a web view. start puts a key into the intent, and
 * initView fetches it with getString(EXTRA_URL), sets a title for the two known keys and calls
 * loadContent. loadContent asks ApiManager for the term under the "browser" tag and loads its HTML
 * content, or its URL if the content is empty. LoadingViewManager draws placeholders over
 * flContainer: loading, an error view whose click retries, or nothing once PageClient sees the
 * page finish. onDestroy resets the manager and unsubscribes the "browser" tag.
 */
package com.jalnodex.android.ui.activity.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.apple.net.utils.LogUtil;
import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.TermBean;
import com.jalnodex.android.databinding.ActivityBrowserBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.LoadingViewManager;
import com.jalnodex.android.widget.webView.BrowserView;
import error.ErrorMessageUtils;
import callback.ApiCallback;

/**
 * 浏览器【内置页面】
 */
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    private static final String EXTRA_URL = "extra_url";
    private String url;

    /**
     * Passing true casts the context to Activity, so such callers must pass an Activity; the new
     * page starts before the caller finishes.
     */
    public static void start(Context context, String url, boolean finish) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityBrowserBinding createBinding() {
        return ActivityBrowserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The value is a term key rather than a web address; it must not be null, since a switch
        // on a null string throws NullPointerException.
        url = getString(EXTRA_URL);
        if (binding.browserView != null) {
            binding.browserView.setBrowserViewClient(new PageClient());
            binding.browserView.setBrowserChromeClient(new ChromeClient(binding.browserView));
            //设置标题
            switch (url) {
                case "user_agreement":
                    binding.titleBar.setTitle(R.string.user_agreement);
                    break;
                case "privacy_agreement":
                    binding.titleBar.setTitle(R.string.privacy_agreement);
                    break;
            }
            // Runs after both clients are set, so page events from this load reach PageClient.
            loadContent();
        } else {
            LogUtil.i("BrowserActivity", "wvBrowserView is null during initData");
        }

    }

    @Override
    public void initData() {
        if (binding.browserView != null) {
            binding.browserView.setLifecycleOwner(this);
        } else {
            LogUtil.i("BrowserActivity", "wvBrowserView is null");
        }
    }

    /**
     * 通过协议名获取协议的内容 - 打开H5
     */
    public void loadContent() {
        // The loading placeholder stays until onPageFinished hides it or an error replaces it.
        showLoading();
        // The "browser" tag matches the unsubscribe call in onDestroy.
        ApiManager.getInstance().getTerm("browser", url, new ApiCallback<TermBean>() {
            @Override
            public void onError(Throwable throwable) {
                showToast(ErrorMessageUtils.getMessage(throwable));
                showDataState(LoadingViewManager.STATE_ERROR);
            }

            @Override
            public void onSuccess(TermBean data) {
                //若api获取到的data有内容，就用binding的wvBrowserView加载data
                if (!TextUtils.isEmpty(data.getContent())) {
                    String websiteContent = "<html><body style='margin:20;padding:0;'>%s</body></html>";
                    String content = data.getContent();
                    // Content already holding "<html>" loads unchanged; other content is wrapped,
                    // so "<p>Hi</p>" becomes "<html><body
                    // style='margin:20;padding:0;'><p>Hi</p></body></html>". The check is
                    // case-sensitive, so "<HTML>" gets wrapped as well.
                    if (!content.contains("<html>")) {
                        content = String.format(websiteContent, content);
                    }
                    // The charset travels in the MIME type, and the encoding argument is null.
                    binding.browserView.loadData(content, "text/html; charset=UTF-8", null);
                } else {//若api获取到的data无内容，就直接加载api传过来的网址
                    // Empty or null content falls back to the term's URL.
                    binding.browserView.loadUrl(data.getUrl(), null);
                }
            }
        });
    }

    /**
     * Retry shows the loading placeholder again and repeats the request.
     */
    private void onRetryClick(View v) {
        loadContent();
    }

    public class PageClient extends BrowserView.BrowserViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // STATE_CONTENT matches no other branch in showDataState, so it hides the loading overlay,
            // unless an error reported for this load left its retry view there.
            if (binding.flContainer.findViewById(R.id.ll_error) == null) {
                showDataState(LoadingViewManager.STATE_CONTENT);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error view placed here is what onPageFinished looks for, so it stays visible
            // after the failed page finishes.
            showDataState(LoadingViewManager.STATE_ERROR);
        }
    }

    public class ChromeClient extends BrowserView.BrowserChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // A null icon is ignored and the current title icon stays.
            if (icon == null) return;
            setTitleIcon(new BitmapDrawable(getResources(), icon));
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        private ChromeClient(BrowserView browserView) {
            super(browserView);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's history; the activity handles it only when there is no
        // page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.browserView.canGoBack()) {
            binding.browserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared loading manager is reset when this page goes away.
        LoadingViewManager.getInstance().reset();
        ApiManager.getInstance().unsubscribe("browser");

    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingPlaceholder(this, binding.flContainer);
    }

    @Override
    public void showDataState(int state) {
        // STATE_EMPTY and STATE_ERROR show a status placeholder; every other state, STATE_CONTENT
        // included, hides it.
        if (state == LoadingViewManager.STATE_EMPTY) {
            //state连接中
            LoadingViewManager.getInstance().showStatusPlaceholder(this, binding.flContainer, LoadingViewManager.STATE_EMPTY);
        } else if (state == LoadingViewManager.STATE_ERROR) {
            //错误：显示重试按钮；并监听重试按钮点击
            LoadingViewManager.getInstance().showStatusPlaceholder(this, binding.flContainer, LoadingViewManager.STATE_ERROR);
            // The error view comes from the state layout and exists only after showStatusPlaceholder
            // with STATE_ERROR.
            LinearLayout error = binding.flContainer.findViewById(R.id.ll_error);
            // Each error display attaches the listener to the view just found, so every retry view
            // gets one.
            error.setOnClickListener(this::onRetryClick);
        } else {
            LoadingViewManager.getInstance().hidePlaceholder(binding.flContainer);
        }
    }
}
