/*
 * Gives callers typed references to the views of the activity_person layout: a button, an edit
 * field, several icons, eight row containers, a title bar and nine text views. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a view that is already
 * inflated. bind finds each of the 23 child views by id, in the same order as the fields, and
 * fails on the first one it cannot find. A missing view produces an exception that names the
 * view's resource, so a layout edit that drops or renames an id shows up at the first bind.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.jalnodex.android.R;

/**
 * Immutable holder: all 24 fields are final and assigned once by the private constructor, and bind
 * is the only place that creates one.
 */
public final class ActivityPersonBinding implements ViewBinding {

    /**
     * The inflated layout root returned by getRoot; bind casts the passed view to
     * ConstraintLayout, so another root class throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeButton btnSave;

    /**
     * A ConstraintLayout found by the id cl_edit below the root, so it is a separate object from
     * rootView even though both share a class.
     */
    @NonNull
    public final ConstraintLayout editLayout;

    @NonNull
    public final AppCompatEditText nameEditText;

    @NonNull
    public final AppCompatImageView copyIcon;

    @NonNull
    public final AppCompatImageView copyPineappleIcon;

    @NonNull
    public final AppCompatImageView headIcon;

    @NonNull
    public final ShapeLinearLayout authenticationLayout;

    /**
     * The only row container declared as a plain RelativeLayout; the others are ShapeLinearLayout
     * or ShapeRelativeLayout, and each declared class must match the layout's element for its id.
     */
    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ShapeLinearLayout inviteCodeLayout;

    @NonNull
    public final ShapeLinearLayout myAccountLayout;

    @NonNull
    public final ShapeLinearLayout pineappleLayout;

    /**
     * This row and updatePwdLayout are ShapeRelativeLayout, while the four rows before them are
     * ShapeLinearLayout; changing the element in the layout means changing the type here and in
     * bind.
     */
    @NonNull
    public final ShapeRelativeLayout settingPayPwdLayout;

    @NonNull
    public final ShapeRelativeLayout updatePwdLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final TextView isAuthText;

    @NonNull
    public final TextView myAccountText;

    @NonNull
    public final TextView pineappleText;

    @NonNull
    public final TextView pineappleNumText;

    @NonNull
    public final TextView pwdText;

    @NonNull
    public final TextView smartIdText;

    /**
     * Parameters keep the layout's id-based names while the fields use descriptive names; the
     * assignment order below is the only mapping between them, so a swap here would bind the wrong
     * view silently.
     */
    private ActivityPersonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeButton btnSave,
            @NonNull ConstraintLayout clEdit,
            @NonNull AppCompatEditText etName,
            @NonNull AppCompatImageView ivCopy,
            @NonNull AppCompatImageView ivCopyPineapple,
            @NonNull AppCompatImageView ivHead,
            @NonNull ShapeLinearLayout rlAuthentication,
            @NonNull RelativeLayout rlHead,
            @NonNull ShapeLinearLayout rlInviteCode,
            @NonNull ShapeLinearLayout rlMyAccount,
            @NonNull ShapeLinearLayout rlPineapple,
            @NonNull ShapeRelativeLayout rlSettingPayPwd,
            @NonNull ShapeRelativeLayout rlUpdatePwd,
            @NonNull TitleBar titleBar,
            @NonNull TextView tvAccount,
            @NonNull TextView tvId,
            @NonNull TextView tvInvite,
            @NonNull TextView tvIsAuth,
            @NonNull TextView tvMyAccount,
            @NonNull TextView tvPineapple,
            @NonNull TextView tvPineappleNum,
            @NonNull TextView tvPwd,
            @NonNull TextView tvSmartId
    ) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.editLayout = clEdit;
        this.nameEditText = etName;
        this.copyIcon = ivCopy;
        this.copyPineappleIcon = ivCopyPineapple;
        this.headIcon = ivHead;
        this.authenticationLayout = rlAuthentication;
        this.headLayout = rlHead;
        this.inviteCodeLayout = rlInviteCode;
        this.myAccountLayout = rlMyAccount;
        this.pineappleLayout = rlPineapple;
        this.settingPayPwdLayout = rlSettingPayPwd;
        this.updatePwdLayout = rlUpdatePwd;
        this.titleBar = titleBar;
        this.accountText = tvAccount;
        this.idText = tvId;
        this.inviteText = tvInvite;
        this.isAuthText = tvIsAuth;
        this.myAccountText = tvMyAccount;
        this.pineappleText = tvPineapple;
        this.pineappleNumText = tvPineappleNum;
        this.pwdText = tvPwd;
        this.smartIdText = tvSmartId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params are not
        // generated from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so the returned view is the layout root; inflating with true
        // would return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_person, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // findChildViewById is generic, so each assignment casts to the declared type. A view that
        // exists under the id but has a different class throws ClassCastException instead of the
        // missing-view exception. A break jumps to the code after the block with id left at the
        // failing lookup.
        missingId:
        {
            // Lookups run in field order, which decides which id gets reported. Example: with both
            // tv_id and tv_pwd missing, the eighteen lookups up to tv_account succeed, id becomes
            // R.id.tv_id, its lookup returns null, and the message names tv_id; tv_pwd is never
            // checked.
            id = R.id.btn_save;
            ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cl_edit;
            ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.et_name;
            AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            AppCompatImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyIcon == null) {
                break missingId;
            }

            id = R.id.iv_copy_pineapple;
            AppCompatImageView copyPineappleIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyPineappleIcon == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView headIcon = ViewBindings.findChildViewById(rootView, id);
            if (headIcon == null) {
                break missingId;
            }

            id = R.id.rl_authentication;
            ShapeLinearLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
            if (authenticationLayout == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.rl_invite_code;
            ShapeLinearLayout inviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteCodeLayout == null) {
                break missingId;
            }

            id = R.id.rl_my_account;
            ShapeLinearLayout myAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (myAccountLayout == null) {
                break missingId;
            }

            id = R.id.rl_pineapple;
            ShapeLinearLayout pineappleLayout = ViewBindings.findChildViewById(rootView, id);
            if (pineappleLayout == null) {
                break missingId;
            }

            id = R.id.rl_setting_pay_pwd;
            ShapeRelativeLayout settingPayPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingPayPwdLayout == null) {
                break missingId;
            }

            id = R.id.rl_update_pwd;
            ShapeRelativeLayout updatePwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (updatePwdLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView inviteText = ViewBindings.findChildViewById(rootView, id);
            if (inviteText == null) {
                break missingId;
            }

            id = R.id.tv_is_auth;
            TextView isAuthText = ViewBindings.findChildViewById(rootView, id);
            if (isAuthText == null) {
                break missingId;
            }

            id = R.id.tv_my_account;
            TextView myAccountText = ViewBindings.findChildViewById(rootView, id);
            if (myAccountText == null) {
                break missingId;
            }

            id = R.id.tv_pineapple;
            TextView pineappleText = ViewBindings.findChildViewById(rootView, id);
            if (pineappleText == null) {
                break missingId;
            }

            id = R.id.tv_pineapple_num;
            TextView pineappleNumText = ViewBindings.findChildViewById(rootView, id);
            if (pineappleNumText == null) {
                break missingId;
            }

            id = R.id.tv_pwd;
            TextView pwdText = ViewBindings.findChildViewById(rootView, id);
            if (pwdText == null) {
                break missingId;
            }

            id = R.id.tv_smart_id;
            TextView smartIdText = ViewBindings.findChildViewById(rootView, id);
            if (smartIdText == null) {
                break missingId;
            }

            // Reached only when all 23 lookups are non-null, so the constructor never receives
            // null.
            return new ActivityPersonBinding((ConstraintLayout) rootView, btnSave, editLayout,
                    nameEditText, copyIcon, copyPineappleIcon, headIcon, authenticationLayout,
                    headLayout, inviteCodeLayout, myAccountLayout, pineappleLayout,
                    settingPayPwdLayout, updatePwdLayout, titleBar, accountText, idText, inviteText,
                    isAuthText, myAccountText, pineappleText, pineappleNumText, pwdText, smartIdText);
        }
        // Runs only after a break, since every successful path returns from inside the labelled
        // block; getResourceName turns the failing id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
