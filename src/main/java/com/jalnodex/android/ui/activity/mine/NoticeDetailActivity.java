/*
 * Shows one notice fetched by id. start puts the id into the intent under MESSAGE_ID, initData
 * reads it back into messageId, and initView calls loadDetail. On a non-null response, loadDetail
 * fills the title, date and content and posts event 1006. The request uses the fixed tag
 * "notice_detail", which onDestroy unsubscribes.
 */
package com.jalnodex.android.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.AnListsDetailBean;
import com.jalnodex.android.databinding.ActivityNoticeDetailBinding;
import com.jalnodex.android.net.api.ApiManager;

import callback.ApiCallback;
import error.ErrorMessageUtils;
import event.EventBus;
import event.EventMessage;

public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding> {
    private int messageId;
    private static final String MESSAGE_ID = "message_id";

    /**
     * When finishPrevious is true, context is cast to Activity, so callers must then pass an
     * Activity. The new screen is started before the old one is finished.
     */
    public static void start(Context context, int messageId, boolean finishPrevious) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra(MESSAGE_ID, messageId);
        context.startActivity(intent);

        // 根据参数决定是否 finish 上一个页面
        if (finishPrevious) {
            ((Activity) context).finish();
        }
    }

    public void loadDetail() {
        // Sends messageId as it stands when called, so it depends on initData having read the
        // intent; if it ran earlier, the field's default 0 would be sent.
        ApiManager.getInstance().getAnListDetail("notice_detail",messageId, new ApiCallback<AnListsDetailBean>() {
            @Override
            public void onSuccess(AnListsDetailBean anListsDetailBean) {
                if(anListsDetailBean!=null){
                    binding.tvTitle.setText(anListsDetailBean.getTitle());

                    binding.tvTime.setText(anListsDetailBean.getDate());
                    binding.tvContent.setText(anListsDetailBean.getContent());

                    // The event is posted only after the views are filled and only for a non-null
                    // response; an error posts nothing.
                    EventBus.post(new EventMessage<>(1006));
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(ErrorMessageUtils.getMessage(e));
            }
        });
    }

    @Override
    public ActivityNoticeDetailBinding createBinding() {
        return ActivityNoticeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiManager.getInstance().unsubscribe("notice_detail");
    }

    @Override
    public void initView() {
        loadDetail();
    }

    @Override
    public void initData() {
        // getInt is the base helper that reads the id passed by start().
        messageId = getInt(NoticeDetailActivity.MESSAGE_ID);
    }

}
