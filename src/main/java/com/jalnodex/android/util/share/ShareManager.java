/*
 * Each share records its target and listener on the instance, sends one image message to WeChat,
 * and parks the instance in the static pending slot. WeChat's answer later arrives on onResp with
 * no reference to the sender. So onResp reads that slot, clears it and reports to the parked
 * listener: a result, cancel or error, then complete. Only one share can wait at a time, and a
 * newer share replaces the pending one.
 */
package com.jalnodex.android.util.share;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares an image to WeChat through its open SDK. WeChat answers through
 * {@link com.jalnodex.android.wxapi.WXEntryActivity}, which hands the answer to {@link #onResp}.
 */
public class ShareManager {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The manager whose share WeChat will answer next.
     */
    private static ShareManager pending;

    private final IWXAPI api;
    private ShareListener listener;
    private ShareContent content;
    private Share share;

    public ShareManager(Activity activity) {
        // The third argument asks the SDK to check WeChat's signature; registering the app id lets
        // WeChat accept this app's requests.
        api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public static boolean isWeixinInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, WX_APP_ID, true).isWXAppInstalled();
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public void setContent(ShareContent content) {
        this.content = content;
    }

    public void shareToWeixin(Activity activity, ShareListener listener) {
        share(Share.WEIXIN, SendMessageToWX.Req.WXSceneSession, listener);
    }

    public void shareToWeixinCircle(Activity activity, ShareListener listener) {
        share(Share.WEIXIN_CIRCLE, SendMessageToWX.Req.WXSceneTimeline, listener);
    }

    private void share(Share share, int scene, ShareListener listener) {
        this.share = share;
        // The listener passed here replaces any listener set with setListener, and onStart runs
        // before the request is sent.
        this.listener = listener;
        listener.onStart(share);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the current time in milliseconds, which onResp parses back into the
        // Long given to onResult.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = new WXMediaMessage(new WXImageObject(content.getBitmap()));
        req.scene = scene;
        pending = this;
        // When sendReq returns false no answer will come, so the slot is cleared and the error and
        // complete callbacks are reported at once.
        if (!api.sendReq(req)) {
            pending = null;
            listener.onError(share, new IllegalStateException("WeChat did not take the share"));
            listener.onComplete(share);
        }
    }

    /**
     * WeChat's answer to the last share.
     */
    public static void onResp(BaseResp resp) {
        ShareManager manager = pending;
        if (manager == null) {
            return;
        }
        // The slot is cleared before dispatch, so a repeated answer finds no manager and is
        // ignored.
        pending = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            manager.listener.onResult(manager.share, Long.valueOf(resp.transaction));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            manager.listener.onCancel(manager.share);
        } else {
            manager.listener.onError(manager.share, new IllegalStateException(resp.errStr));
        }
        manager.listener.onComplete(manager.share);
    }
}
