/*
 * Bottom-anchored, full-width sheet that offers album, camera or cancel. initWindow pins the
 * window to the bottom edge and gives it a slide style. onClick dismisses and then turns the album
 * and photo taps into ACTION_ALBUM and ACTION_PHOTO for dialogClickCallback.
 */
package com.jalnodex.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.databinding.DialogHeadBinding;

public class AlbumPhotoDialog extends BaseDialog<DialogHeadBinding> {
    public static final int ACTION_ALBUM = 1;
    public static final int ACTION_PHOTO = 2;

    public AlbumPhotoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        // The guard skips setting gravity and animation when there is no window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimStyle);
        }
    }

    @Override
    public void initView() {
        setClickViews(binding.tvAlubm, binding.tvPhoto, binding.tvCancel);
    }

    @Override
    public DialogHeadBinding createBinding() {
        return DialogHeadBinding.inflate(getLayoutInflater());
    }

    @ClickTrace
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_alubm){
            dismiss();
            dialogClickCallback.onDialogClick(ACTION_ALBUM);
        }else if (v.getId() == R.id.tv_photo) {
            dismiss();
            dialogClickCallback.onDialogClick(ACTION_PHOTO);
        }else{
            dismiss();
        }
    }
}
