/*
 * Lets the user enter an invite code and bind it as their superior. The only button given a
 * listener is tvComplete, which leads to onClick. onClick rejects an empty field with a toast and
 * otherwise calls submitSuperior. On success the screen shows the server's message, posts event
 * 1007 and closes; on failure it shows the error text.
 */
package com.jalnodex.android.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.databinding.ActivityBindSuperiorBinding;
import com.jalnodex.android.net.api.ApiManager;

import callback.ApiCallback;
import error.ErrorMessageUtils;
import event.EventBus;
import event.EventMessage;

public class BindSuperiorActivity extends BaseActivity<ActivityBindSuperiorBinding> {

    public void submitSuperior() {
        // The text is sent exactly as typed, so a code of only spaces passes the empty check and
        // is sent. The request uses the tag "superior", which onDestroy unsubscribes.
        ApiManager.getInstance().bindInviter("superior", binding.etInviteCode.getText().toString(), new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                showToast(publicBean.getMessage());
                EventBus.post(new EventMessage<>(1007));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                showToast(ErrorMessageUtils.getMessage(e));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiManager.getInstance().unsubscribe("superior");
    }

    @Override
    public void initView() {

    }

    @Override
    @ClickTrace
    public void onClick(View v) {
        if (TextUtils.isEmpty(binding.etInviteCode.getText().toString())) {
            showToast(R.string.invitation_code);
        } else {
            submitSuperior();
        }
    }

    @Override
    public void initData() {
        setOnClickListeners(binding.tvComplete);
    }

    @Override
    public ActivityBindSuperiorBinding createBinding() {
        return ActivityBindSuperiorBinding.inflate(getLayoutInflater());
    }
}
