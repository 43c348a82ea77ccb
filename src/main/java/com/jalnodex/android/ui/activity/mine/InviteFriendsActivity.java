/*
 * Builds the invite screen: loadInviteInfo fetches the user's invite data and fills both the
 * visible card and a poster layout, binding.included, with titles, the invite code, rules and a QR
 * code of the share link. Taps are ignored until that load succeeds. After that, the buttons copy
 * the code or link, save the poster to the album behind a storage-permission check routed through
 * PermissionsAspect, or share it through ShareManager. Saving and sharing render the poster to a
 * bitmap on a background executor, then return to the main thread for the toast or the share call.
 * The ShareListener callbacks close the loading dialog.
 */
package com.jalnodex.android.ui.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.aop.Permission;
import com.jalnodex.android.aop.PermissionsAspect;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.InviteInfoBean;
import com.jalnodex.android.databinding.ActivityInviteFriendsBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.BitmapUtils;
import com.jalnodex.android.util.ClipboardUtils;
import com.jalnodex.android.util.FileUtils;
import com.jalnodex.android.util.FontUtils;
import com.jalnodex.android.util.LoadingViewManager;
import com.jalnodex.android.util.SpanBuilder;
import com.jalnodex.android.util.TagUtils;
import com.jalnodex.android.util.UiUtils;
import com.jalnodex.android.util.executor.AppExecutors;
import com.jalnodex.android.util.share.CatShareContent;
import com.jalnodex.android.util.share.Share;
import com.jalnodex.android.util.share.ShareContent;
import com.jalnodex.android.util.share.ShareListener;
import com.jalnodex.android.util.share.ShareManager;

import callback.ApiCallback;
import error.ErrorMessageUtils;
import login.LoginManager;
import qrcode.QrCodeUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

public class InviteFriendsActivity extends BaseActivity<ActivityInviteFriendsBinding> implements ShareListener {
    /**
     * Set to true only after a response with non-null data has filled the views; onClick checks it
     * together with inviteData before acting on any tap.
     */
    private boolean inviteLoaded = false;
    /**
     * The payload kept from the last successful load; the copy buttons read the invite code and
     * share URL from it.
     */
    private InviteInfoBean.DataBean inviteData;
    /**
     * Created in initView with this activity as its listener, so share outcomes arrive in onError,
     * onCancel and onResult below.
     */
    private ShareManager shareManager;
    /**
     * A tag unique to this instance, so onDestroy drops only the invite request this screen
     * started.
     */
    private final String requestTag = TagUtils.createTag();

    @Override
    public ActivityInviteFriendsBinding createBinding() {
        return ActivityInviteFriendsBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("ResourceType")
    public void loadInviteInfo() {
        // Each field goes to the on-screen card and, where the poster needs it, to the matching
        // view in binding.included, which captureBitmap later renders. A response with null data
        // leaves the screen unchanged and taps still ignored.
        ApiManager.getInstance().getInviteInfo(requestTag, new ApiCallback<InviteInfoBean>() {
            @Override
            public void onSuccess(InviteInfoBean inviteInfoBean) {
                if (inviteInfoBean.getData() != null) {
                    inviteData = inviteInfoBean.getData();
                    binding.tvTitle1.setText(inviteData.getTitle1());
                    FontUtils.setShuheiFont(binding.tvTitle1);
                    // The second title is built from three spans: the fixed lead-in at size 15,
                    // then the team rate in color_c6 at size 24, then the closing text back at
                    // size 15, so only the rate stands out.
                    SpannableStringBuilder title2Text = SpanBuilder.with(InviteFriendsActivity.this, "任一名好友在线即可享团队速率")
                            .setFontSize(15).append(inviteData.getTeam_rate()).setForegroundColor(R.color.color_c6).setFontSize(24).append("加成").setFontSize(15).create();
                    binding.tvTitle2.setText(title2Text);
                    FontUtils.setShuheiFont(binding.tvTitle2);
                    binding.included.title1.setText(inviteData.getTitle3());
                    FontUtils.setShuheiFont(binding.included.title1);
                    binding.tvInviteCode.setText(inviteData.getInvite_code());
                    binding.included.inviteCode.setText(inviteData.getInvite_code());
                    // The copy button becomes visible only here, once there is a code to copy.
                    binding.btnCopy.setVisibility(View.VISIBLE);
                    binding.tvRule.setText(inviteData.getRules());
                    binding.included.title2.setText("永续收入，注册即得");
                    FontUtils.setShuheiFont(binding.included.title2);
                    // The QR bitmap encodes the share URL, so the saved or shared poster carries
                    // the same link that the copy-link button copies.
                    Bitmap qrCode = QrCodeUtils.createQrBitmap(inviteData.getShare_url(),
                            86, Color.BLACK, Color.WHITE, null);
                    binding.included.code.setImageBitmap(qrCode);
                    // Set last, after every view is filled, which opens onClick to taps.
                    inviteLoaded = true;
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load only shows a toast. inviteLoaded stays false, so the buttons keep
                // doing nothing, and nothing in this class retries the load.
                showToast(ErrorMessageUtils.getMessage(e));
            }
        });
    }

    @Override
    public void initView() {
        // The share manager and its listener are set up ahead of the load, so both are ready by
        // the time taps are accepted.
        shareManager = new ShareManager(this);
        shareManager.setListener(this);
        loadInviteInfo();
    }

    @Override
    @ClickTrace
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Every tap is dropped until an invite load has succeeded, since each action below needs
        // inviteData or the filled poster.
        if (inviteLoaded && inviteData != null) {
            switch (v.getId()) {
                case R.id.btn_copy:
                    ClipboardUtils.copyText(this, inviteData.getInvite_code());
                    break;
                case R.id.ll_wechat:
                    // ll_wechat and ll_friends both go through shareTo, which checks that the app
                    // is installed before choosing between chat and circle sharing.
                    shareTo(true);
                    break;
                case R.id.ll_friends:
                    shareTo(false);
                    break;
                case R.id.ll_save:
                    justSave();
                    break;
                case R.id.ll_copy_link:
                    ClipboardUtils.copyText(this, inviteData.getShare_url());
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same requestTag as loadInviteInfo, so only the request this instance started is
        // dropped.
        ApiManager.getInstance().unsubscribe(requestTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog opened by shareToWechat or shareToFriends does not
        // remain after another screen takes over and the user comes back.
        hideLoading();
    }

    @Override
    public void hideLoading() {
        LoadingViewManager.getInstance().dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        // A loading dialog that the back key can close, shown while a share bitmap is prepared.
        LoadingViewManager.getInstance().showLoadingDialogWithBackKey(this);
    }

    @Override
    public void initData() {
        // Below Android 8.0 (API 26), the "2" variants of the three backgrounds are used and ivBg
        // gets no background. From 8.0 on, the regular drawables are used, plus the pine
        // background on ivBg.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.rlBg.setBackgroundResource(R.drawable.invite_bg2);
            binding.rlBottom.setBackgroundResource(R.drawable.invite_bottom2);
            binding.llTop.setBackgroundResource(R.drawable.invite_card2);
        } else {
            binding.rlBg.setBackgroundResource(R.drawable.invite_bg);
            binding.rlBottom.setBackgroundResource(R.drawable.invite_bottom);
            binding.llTop.setBackgroundResource(R.drawable.invite_card);
            binding.ivBg.setBackgroundResource(R.drawable.invite_pine_bg);
        }
        // Posted so it runs after the title bar has been laid out; before that, getHeight() would
        // return 0 and ivBg would get too small a top margin.
        binding.titleBar.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = UiUtils.getStatusBarHeight(InviteFriendsActivity.this);
                int titleBarHeight = binding.titleBar.getHeight();
                // ivBg is pushed down by the status bar height plus the title bar height. That sum
                // in pixels is converted to dp before being passed to setMargins.
                UiUtils.setMargins(binding.ivBg, 0, UiUtils.pxToDp(InviteFriendsActivity.this,
                        statusBarHeight + titleBarHeight), 0, 0);
                // Screen size picks the card and bottom margins. The exact 900x1600 check must
                // come first because that size also satisfies the next branch. A 720x1280 screen
                // takes the second branch and a 1440x2560 screen takes the last.
                if (LoginManager.getScreenWidth() == 900 && LoginManager.getScreenHeight() == 1600) {
                    UiUtils.setMargins(binding.llTop, 0, 12, 24, 24);
                    UiUtils.setMargins(binding.rlBottom, 0, 303, 0, 0);
                } else if (LoginManager.getScreenWidth() <= 1080 && LoginManager.getScreenHeight() <= 1920) {
                    UiUtils.setMargins(binding.llTop, 0, 12, 24, 24);
                    UiUtils.setMargins(binding.rlBottom, 0, 305.5f, 0, 0);
                } else {
                    UiUtils.setMargins(binding.llTop, 0, 17, 24, 24);
                    UiUtils.setMargins(binding.rlBottom, 0, 292, 0, 0);
                }
            }
        });
        // Only these five views get this activity as click listener; their ids are the cases
        // handled in onClick.
        setOnClickListeners(binding.btnCopy, binding.llWechat, binding.llFriends, binding.llSave, binding.llCopyLink);
    }

    /**
     * Each final share callback (error, cancel or result) closes the loading dialog that
     * shareToWechat or shareToFriends opened, then toasts the outcome.
     */
    @Override
    public void onError(Share share, Throwable e) {
        hideLoading();
        showToast(R.string.share_fail);
    }

    /**
     * onStart and onComplete take no action; the dialog is closed only by onError, onCancel,
     * onResult or onPause.
     */
    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onCancel(Share share) {
        hideLoading();
        showToast(R.string.share_cancel);
    }

    @Override
    public void onComplete(Share share) {

    }

    @Override
    public void onResult(Share share, Long result) {
        hideLoading();
        showToast(R.string.toast_share_success);
    }

    /**
     * 获取海报图片数据
     */
    private Bitmap captureBitmap() {
        // Renders the poster layout binding.included.inviteLayout, not the visible card, so saves
        // and shares use the filled poster views.
        return BitmapUtils.captureView(binding.included.inviteLayout);
    }

    /**
     * 保存图片到相册
     */
    @Permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void justSave() {
        // Sent through PermissionsAspect, which runs saveInBackground by InviteFriendsTask once
        // the storage permission is granted.
        try {
            // Binds the static join point for justSave to this instance, passed as both this and
            // target.
            JoinPoint joinPoint = Factory.makeJP(saveJoinPoint, this, this);
            // Reads the @Permission annotation off justSave by reflection, so the aspect learns
            // which permission, WRITE_EXTERNAL_STORAGE, to check.
            Permission permission = InviteFriendsActivity.class.getDeclaredMethod("justSave").getAnnotation(Permission.class);
            // InviteFriendsTask wraps this activity and the join point, and the aspect decides
            // whether to proceed; proceeding runs saveInBackground. Any throwable, including a
            // missing method, is rethrown as IllegalStateException.
            PermissionsAspect.aspectOf().aroundJoinPoint(new InviteFriendsTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), permission);
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    }

    /**
     * Describes the execution of justSave, which takes no parameters and returns void. It is built
     * once in the static block below and reused on every call.
     */
    private static final JoinPoint.StaticPart saveJoinPoint;

    static {
        Factory factory = new Factory("InviteFriendsActivity.java", InviteFriendsActivity.class);
        saveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "justSave", "com.jalnodex.android.ui.activity.mine.InviteFriendsActivity", "", "", "", "void"), 239);
    }

    /**
     * The body of justSave, called only from InviteFriendsTask once the aspect proceeds.
     */
    static void saveInBackground(InviteFriendsActivity target, JoinPoint joinPoint) {
        // 子线程运行任务
        AppExecutors.backgroundExecutor.execute(target::saveImage);
    }

    /**
     * 显示保存成功
     */
    private void showSaveSuccess() {
        // Reached through mainThreadExecutor from saveImage, since a toast has to be shown from
        // the main thread.
        showToast(getString(R.string.toast_save_success));
    }

    /**
     * 执行保存逻辑
     */
    private void saveImage() {
        // The file name is the current time in milliseconds plus ".jpg", so saves made in
        // different milliseconds get different names. The capture runs on the background thread
        // that saveInBackground started.
        String path = FileUtils.saveBitmap(this, captureBitmap(),
                System.currentTimeMillis() + ".jpg");
        // Adds the saved file to the album; the success toast is queued only after both the save
        // and this step return.
        FileUtils.insertImageToAlbum(this, new File(path));
        // 切换到主线程显示结果
        AppExecutors.mainThreadExecutor.execute(this::showSaveSuccess);
    }

    /**
     * 分享到微信好友
     */
    private void shareToWechat() {
        // The dialog opened here stays until a ShareListener callback or onPause closes it.
        showLoading();
        // 在后台线程生成图片
        AppExecutors.backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The poster is rendered off the main thread, and the bitmap is then handed to the
                // main thread for the share call.
                Bitmap bitmap = captureBitmap();
                // 切换回主线程分享
                AppExecutors.mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ShareContent content = new CatShareContent();
                        content.setType(2);
                        content.setBitmap(bitmap);
                        // The content is set on shareManager before shareToWeixin runs, and this
                        // activity is passed for both arguments of that call.
                        shareManager.setContent(content);
                        shareManager.shareToWeixin(InviteFriendsActivity.this, InviteFriendsActivity.this);
                    }
                });
            }
        });
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToFriends() {
        // Same flow as shareToWechat, except that the last step calls shareToWeixinCircle.
        showLoading();
        AppExecutors.backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = captureBitmap();

                // 切换回主线程分享
                AppExecutors.mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ShareContent content = new CatShareContent();
                        content.setType(2);
                        content.setBitmap(bitmap);
                        shareManager.setContent(content);
                        shareManager.shareToWeixinCircle(InviteFriendsActivity.this, InviteFriendsActivity.this);
                    }
                });
            }
        });
    }

    /**
     * 分享
     *
     * @param wx 是否分享到微信
     */
    public void shareTo(boolean wx) {
        // The install check runs first, so when the app is missing only a toast appears and no
        // loading dialog is shown.
        if (!ShareManager.isWeixinInstalled(this)) {
            showToast(R.string.toast_please_install_wx);
        } else {
            // wx is true when the tap came from ll_wechat and false when it came from ll_friends.
            if (wx) {
                // 微信分享图片
                shareToWechat();
            } else {
                // 朋友圈分享图片
                shareToFriends();
            }
        }
    }
}
