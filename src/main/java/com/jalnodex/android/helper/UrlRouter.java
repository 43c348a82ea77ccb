/*
 * Routes link strings to screens or the browser. openUrl and openUrlWithPopInfo parse the link and
 * store its query values in static fields. They then send http and https links to openInBrowser
 * and pass anything else to dispatchScheme, which forwards only the mxq scheme to dispatchAction,
 * keyed by the link's host. openLinkOrMessage instead launches any resolvable link and returns a
 * message string when nothing can handle it.
 */
package com.jalnodex.android.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.jalnodex.android.R;
import com.jalnodex.android.bean.ActPopInfo;
import com.jalnodex.android.ui.activity.mine.InviteFriendsActivity;

public class UrlRouter {

    public static final String SCHEME = "mxq";
    public static final String PAGE_NOTICE_LIST = "page_notice_list";
    public static final String PAGE_NOTICE_DETAIL = "page_notice_detail";

    public static final String PAGE_INVITE = "page_invite";
    public static final String PAGE_INVITE_QR = "page_invite_qr";

    public static final String PAGE_WALLET = "page_wallet";
    public static final String PAGE_WALLET_CARD = "page_wallet_card";

    public static final String PARAM_ID = "id";
    public static final String PARAM_INTERNAL = "internal";
    public static final String PARAM_CONTENT = "content";
    public static final String PARAM_CREATE_AT = "create_at";
    public static final String PARAM_POSITION = "position";
    public static final String PARAM_TITLE = "title";

    /**
     * Values from the last hierarchical link handled, kept across calls and shared by every
     * caller; a parameter absent from that link becomes null.
     */
    private static String queryId;
    private static String queryContent;
    private static String queryCreateAt;
    private static String queryPosition;
    private static String queryTitle;

    private static Intent createIntent(String action) {
        return new Intent(action);
    }

    private static void startActivityOfClass(Context context, Class clazz) {
        Intent starter = new Intent(context, clazz);
        context.startActivity(starter);
    }

    private static void startActivityWithId(Context context, Class clazz, String id) {
        Intent starter = new Intent(context, clazz);
        // Integer.parseInt throws NumberFormatException when the id is null or not a decimal
        // integer.
        starter.putExtra("id", Integer.parseInt(id));
        context.startActivity(starter);
    }

    private static void dispatchAction(Context context, String action, ActPopInfo actPopInfo) {
        // Only PAGE_INVITE opens a page; any other host, or none, is ignored.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case PAGE_INVITE:
                openInviteFriends(context);
                break;
        }
    }

    private static void dispatchScheme(Context context, String scheme, String action, ActPopInfo actPopInfo) {
        // A link without a scheme, such as a bare page_invite, yields a null scheme and is dropped
        // here.
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        switch (scheme) {
            case SCHEME:
                dispatchAction(context, action, actPopInfo);
                break;
        }
    }

    private static void openInviteFriends(Context context) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(intent);
    }


    public static void openNoticeList(Context context) {
        openUrl(context, SCHEME + "://" + PAGE_NOTICE_LIST);
    }

    public static void openUrl(Context context, String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return;
        }

        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        String action = uri.getHost();

        // Parameters are read before the scheme check, so they are refreshed for web links too.
        // Links without a hierarchy, such as mail or phone links, have no query to read.
        if (uri.isHierarchical()) {
            queryId = uri.getQueryParameter(PARAM_ID);
            queryContent = uri.getQueryParameter(PARAM_CONTENT);
            queryCreateAt = uri.getQueryParameter(PARAM_CREATE_AT);
            queryPosition = uri.getQueryParameter(PARAM_POSITION);
            queryTitle = uri.getQueryParameter(PARAM_TITLE);
        }

        if (URLUtil.isHttpUrl(urlString) || URLUtil.isHttpsUrl(urlString)) {
            openInBrowser(context, urlString);
        } else {
            dispatchScheme(context, scheme, action, null);
        }
    }

    /**
     * Same routing as openUrl, but only queryId is refreshed, so the other query fields keep
     * values from an earlier link; actPopInfo travels with the dispatch.
     */
    public static void openUrlWithPopInfo(Context context, String urlString, ActPopInfo actPopInfo) {
        if (TextUtils.isEmpty(urlString)) {
            return;
        }

        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        String action = uri.getHost();

        if (uri.isHierarchical()) {
            queryId = uri.getQueryParameter(PARAM_ID);
        }

        if (URLUtil.isHttpUrl(urlString) || URLUtil.isHttpsUrl(urlString)) {
            openInBrowser(context, urlString);
        } else {
            dispatchScheme(context, scheme, action, actPopInfo);
        }
    }

    private static void openInBrowser(Context context, String urlString) {
        Uri uri = Uri.parse(urlString);
        String queryParam = uri.getQueryParameter(PARAM_INTERNAL);
        // A web link carrying internal=1 is not launched at all; any other or missing value opens
        // the system view intent.
        if (!"1".equals(queryParam)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    public static String openLinkOrMessage(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Checking resolveActivity first avoids launching when no installed app can view the link.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            // An empty string signals success; otherwise the caller gets the R.string.link text
            // instead.
            return "";
        } else {
            return context.getString(R.string.link);
        }
    }
}
