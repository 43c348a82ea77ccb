/*
 * Binds one notice per row and shows the unread dot from the read flag.
 */
package com.jalnodex.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnodex.android.base.BaseRecyclerViewAdapter;
import com.jalnodex.android.bean.AnListsBean;
import com.jalnodex.android.databinding.ItemNoticeBinding;

import java.util.List;

/**
 * Notice rows: title, date, and a dot while the notice is unread.
 */
public class NoticeAdapter extends BaseRecyclerViewAdapter<AnListsBean.MsgListsBean, ItemNoticeBinding> {

    public NoticeAdapter(Context context, List<AnListsBean.MsgListsBean> data) {
        super(context, data);
    }

    @Override
    protected ItemNoticeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemNoticeBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemNoticeBinding binding, AnListsBean.MsgListsBean item, int position) {
        binding.titleText.setText(item.getTitle());
        // The date text is shown as the bean gives it, without formatting.
        binding.dateText.setText(item.getDate());
        // Only is_read equal to 1 hides the dot; 0 or any other value shows it, and GONE frees the
        // dot's space.
        binding.pointImage.setVisibility(item.getIs_read() == 1 ? View.GONE : View.VISIBLE);
    }
}
