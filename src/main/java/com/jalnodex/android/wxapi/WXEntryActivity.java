/*
 * Receives WeChat SDK callbacks for the app. onCreate passes the launching intent to an API object
 * built with ShareManager's app id, and that object calls back onReq or onResp on this activity.
 * The activity then finishes at once and shows nothing. Requests are ignored, and each response
 * goes to ShareManager.onResp.
 */
package com.jalnodex.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jalnodex.android.util.share.ShareManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this activity with its answer to a share; the answer goes to ShareManager.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ShareManager.WX_APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        ShareManager.onResp(resp);
    }
}
