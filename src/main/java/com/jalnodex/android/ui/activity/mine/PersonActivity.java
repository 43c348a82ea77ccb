/*
 * Shows and edits the user's profile from a UserBean passed in the launch intent: avatar, name,
 * IDs, authentication state and pay-password state. Tapping the avatar opens a dialog that leads
 * to a camera or album picker, each run through PermissionsAspect using hand-built AspectJ join
 * points. The picked file is previewed, then uploaded, and the returned node is kept so
 * saveUserProfile can send it with the edited name. Requests use a time-based tag and the "person"
 * tag, both cancelled in onDestroy. Events 1032 and 1035 reload the pay-password status and mark
 * the user certified.
 */
package com.jalnodex.android.ui.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.aop.Permission;
import com.jalnodex.android.aop.PermissionsAspect;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.SetPayPassBean;
import com.jalnodex.android.bean.UploadTaskResultBean;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.databinding.ActivityPersonBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.dialog.AlbumPhotoDialog;
import com.jalnodex.android.util.AppUtil;
import com.jalnodex.android.util.ClipboardUtils;
import com.jalnodex.android.util.DateUtil;
import com.jalnodex.android.util.LoadingViewManager;
import com.jalnodex.android.util.picture.PictureConfig;
import error.ErrorMessageUtils;
import event.EventBus;
import event.EventMessage;
import callback.ApiCallback;
import closure.BaseJoinPoint;
import login.LoginManager;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.ThreadMode;

public class PersonActivity extends BaseActivity<ActivityPersonBinding> {
    private static final String EXTRA_BEAN = "extra_bean";
    private UserBean userBean;

    private int authStatus;
    private SetPayPassBean payPassBean;

    /**
     * The tag comes from the creation time to the millisecond, so this screen's pay-password
     * request can be cancelled on its own in onDestroy.
     */
    private String requestTag = DateUtil.getNowDateTimeWithMillis();

    /**
     * When isKill is true the context is cast to Activity and finished, so a non-Activity context
     * would throw ClassCastException.
     */
    public static void start(Context context, UserBean bean,boolean isKill) {
        Intent intent = new Intent(context, PersonActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        context.startActivity(intent);
        if(isKill){
            ((Activity) context).finish();
        }
    }

    /**
     * Stays null until an upload succeeds, and while it is empty createUserBean leaves the avatar
     * out.
     */
    private String avatarUrl;


    /**
     * Join points of the two permission-guarded pickers, for {@link PermissionsAspect}.
     */
    private static final JoinPoint.StaticPart CAMERA_JOIN_POINT;
    private static final JoinPoint.StaticPart ALBUM_JOIN_POINT;

    static {
        // Each static part describes a no-argument public void method by name. These names must
        // match the methods that runWithPermission looks up.
        Factory factory = new Factory("PersonActivity.java", PersonActivity.class);
        CAMERA_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectPhoto", "com.jalnodex.android.ui.activity.mine.PersonActivity", "", "", "", "void"), 74);
        ALBUM_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectAlubm", "com.jalnodex.android.ui.activity.mine.PersonActivity", "", "", "", "void"), 93);
    }

    /**
     * Runs the closure's picker through the permission aspect, with the permissions the named
     * method is marked with.
     */
    private void runWithPermission(BaseJoinPoint closure, String method) {
        try {
            // The @Permission annotation is read by reflection from the named method, so the
            // string must match the declared name exactly, including the spelling selectAlubm. A
            // mismatch throws NoSuchMethodException.
            Permission permission = PersonActivity.class.getDeclaredMethod(method).getAnnotation(Permission.class);
            // The aspect receives the closure linked to its join point together with the
            // permissions, and it decides whether the guarded picker runs.
            PermissionsAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648), permission);
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown unchecked so the click handler needs no try
            // block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs only with camera permission, through {@link PersonCameraTask}.
     */
    @Permission(Manifest.permission.CAMERA)
    public void selectPhoto() {
        runWithPermission(new PersonCameraTask(new Object[]{this, Factory.makeJP(CAMERA_JOIN_POINT, this, this)}), "selectPhoto");
    }

    /**
     * The photo is previewed at once, before the upload result is known.
     */
    public static final void pickCameraPhoto(PersonActivity activity, JoinPoint joinPoint) {
        PictureConfig.startCamera(activity, new PictureConfig.PhotoCallback() {
            @Override
            public void onCall(File file) {
                GlideApp.withActivity(activity)
                        .load(file)
                        .centerInside()
                        .into(activity.binding.headIcon);

                // The upload starts after the preview. If it fails, the new picture stays on
                // screen while avatarUrl keeps its previous value.
                activity.uploadAvatarFile(file.getAbsolutePath());
            }
        });
    }

    /**
     * Runs only with storage permissions, through {@link PersonAlbumTask}.
     */
    @Permission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE})
    public void selectAlubm() {
        runWithPermission(new PersonAlbumTask(new Object[]{this, Factory.makeJP(ALBUM_JOIN_POINT, this, this)}), "selectAlubm");
    }

    /**
     * It previews and uploads the picked file the same way the camera path does.
     */
    public static final void pickAlbumPhoto(PersonActivity activity, JoinPoint joinPoint) {
        PictureConfig.startPick(activity, new PictureConfig.PhotoCallback() {
            @Override
            public void onCall(File file) {
                GlideApp.withActivity(activity)
                        .load(file)
                        .centerInside()
                        .into(activity.binding.headIcon);

                activity.uploadAvatarFile(file.getAbsolutePath());
            }
        });
    }

    public void uploadAvatarFile(String path) {
        showLoading();

        // The progress listener is empty, so only the loading dialog shows during the upload.
        ApiManager.getInstance().uploadFile(path, (progress, size, completed) -> {

        }).subscribe(new ApiCallback<UploadTaskResultBean>() {
            @Override
            public void onError(Throwable e) {
                showError(ErrorMessageUtils.getMessage(e));
                hideLoading();
            }

            @Override
            public void onSuccess(UploadTaskResultBean uploadTaskResult) {
                hideLoading();
                // The node is only remembered here. It reaches the server when the user presses
                // save.
                avatarUrl = uploadTaskResult.getNode();
            }
        });

    }

    /**
     * Builds a new bean with only the name and, after a successful upload, the avatar. Other
     * profile fields are not set.
     */
    private UserBean createUserBean() {
        UserBean userBean = new UserBean();
        if (!AppUtil.isEmpty(avatarUrl)) {
            userBean.setAvatar(avatarUrl);
        }
        userBean.setName(binding.nameEditText.getText().toString());
        return userBean;
    }


    public void saveUserProfile() {
        // The "person" tag lets onDestroy cancel this save if the screen closes first.
        ApiManager.getInstance().updateUser("person", createUserBean(), new ApiCallback<Object>() {
            @Override
            public void onError(Throwable e) {

                String errorMsg = e.getMessage();
                // An error whose message contains "NullPointerException" takes the same path as
                // onSuccess: success toast, event 1007, finish. Any other error just shows its
                // message.
                if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("NullPointerException")) {
                    // 特殊处理空指针异常
                    showToast(R.string.toast_save_success);
                    EventBus.post(new EventMessage(1007));
                    finish();
                } else {
                    showError(ErrorMessageUtils.getMessage(e));
                }
            }

            @Override
            public void onSuccess(Object result) {
                showToast(R.string.toast_save_success);
                EventBus.post(new EventMessage(1007));
               finish();
            }
        });
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    @ClickTrace
    public void onClick(View view) {
        // Without a bean from the intent, every click on this screen is ignored, including save.
        if (userBean == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_head:
                // Picture settings are set up before the dialog opens, so either picker starts
                // from them.
                PictureConfig.init(PersonActivity.this, true, 1, 1);
                AlbumPhotoDialog photoDialog = new AlbumPhotoDialog(this);
                photoDialog.show();
                photoDialog.setOnDialogClickListener( type -> {
                    if (type == AlbumPhotoDialog.ACTION_PHOTO) {
                        selectPhoto();
                    } else if (type == AlbumPhotoDialog.ACTION_ALBUM) {
                        selectAlubm();
                    }
                });

                break;

            case R.id.iv_copy:
                ClipboardUtils.copyText(this, userBean.getInvite_code());
                break;

            case R.id.rl_update_pwd:
                openActivity(RetrievePwdActivity.class);
                break;
            case R.id.rl_authentication:
                // For example, 1 (under review) only shows a toast, 2 opens the result screen, and
                // 0 or any other value starts authentication with the bean's fee.
                if (authStatus == 1) {
                    showToast(R.string.review);
                } else if (authStatus == 2) {

                    openActivity(RNAuthResultActivity.class);
                } else {
                    RNAuthActivity.start(PersonActivity.this, userBean.getAuth_fee(),false);
                }
                break;
            case R.id.cl_edit:
                // The field is made editable and focused, and the cursor is moved to the end. For
                // a name of "Alice" it sits at index 5. The keyboard is then shown.
                binding.nameEditText.setFocusable(true);
                binding.nameEditText.setFocusableInTouchMode(true);
                binding.nameEditText.requestFocus();
                binding.nameEditText.setSelection(binding.nameEditText.getText().length());
                showKeyboard(binding.nameEditText);
                break;

            case R.id.btn_save:
                // An empty name stops the save with a toast and no request.
                if (AppUtil.isEmpty(binding.nameEditText.getText().toString())) {
                    showToast(R.string.user_name_empty);
                    return;
                }
                saveUserProfile();

                break;

            case R.id.iv_copy_pineapple:
                ClipboardUtils.copyText(this, userBean.getBolo_id());

                break;

            case R.id.rl_setting_pay_pwd:
                // Until the pay-password status has loaded, this click does nothing.
                if(payPassBean!=null){
                    SettingPwdActivity.start(PersonActivity.this,payPassBean.getStatus(),false);
                }
                break;
        }
    }

    @Override
    public ActivityPersonBinding createBinding() {
        return ActivityPersonBinding.inflate(getLayoutInflater());
    }

    @Override
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> msg) {
        // The subscription runs on the main thread, so the binding can be updated directly here.
        switch (msg.getCode()) {
            case 1032:
                loadPayPassStatus();
                break;
            case 1035:
                // authStatus is changed along with the label, so a later authentication click
                // opens the result screen instead of starting again.
                authStatus = 2;
                binding.isAuthText.setText(R.string.certified);

                break;
        }
    }


    private void loadPayPassStatus() {

        ApiManager.getInstance().getSetPayPass(requestTag, new ApiCallback<SetPayPassBean>() {
            @Override
            public void onError(Throwable e) {
                showError(ErrorMessageUtils.getMessage(e));
            }

            @Override
            public void onSuccess(SetPayPassBean setPayPassBean) {
                payPassBean=setPayPassBean;
                // The reply is kept for the settings click. Status 1 shows the change-password
                // label, and any other value shows the pay-password label.
                binding.pwdText.setText(setPayPassBean.getStatus() == 1 ? getString(R.string.change_password) : getString(R.string.pay_password));

            }
        });
    }


    @Override
    public void initData() {
        setOnClickListeners(binding.headLayout, binding.copyIcon, binding.updatePwdLayout, binding.authenticationLayout, binding.editLayout, binding.btnSave, binding.copyPineappleIcon,binding.settingPayPwdLayout);
    }

    @Override
    public void initView() {

        // The extra may be absent. In that case the fields stay unfilled but the pay-password
        // status still loads below.
        userBean = (UserBean) getExtra(EXTRA_BEAN);
        if (userBean != null) {
            GlideApp.withActivity(this).load(userBean.getAvatar()).centerInside().error(R.drawable.ic_head).into(binding.headIcon);
            binding.pineappleNumText.setText(userBean.getBolo_id());
            binding.nameEditText.setText(userBean.getName());
            binding.idText.setText(userBean.getInvite_code());


            // The same three-way split on authStatus is used by the authentication click in
            // onClick.
            authStatus = userBean.getIs_attestation();
            if (authStatus == 1) {
                binding.isAuthText.setText(R.string.review);
            } else if (authStatus == 2) {
                binding.isAuthText.setText(R.string.certified);
            } else {
                binding.isAuthText.setText(R.string.not_certified);
            }

            String tokenStr = LoginManager.getToken();
            if (tokenStr != null) {
                // The account line shows the stored login token string, and only when one exists.
                binding.accountText.setText(tokenStr);
            }
        }

        loadPayPassStatus();

    }

    @Override
    public void hideLoading() {
        LoadingViewManager.getInstance().dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Picture callbacks are cleared and requests under both tags this screen uses are
        // cancelled.
        PictureConfig.clearCallback();
        ApiManager.getInstance().unsubscribe(requestTag);
        ApiManager.getInstance().unsubscribe("person");
    }

}
