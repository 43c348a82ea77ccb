/*
 * Binds one wallet record per row from the base adapter's data list.
 */
package com.jalnodex.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnodex.android.base.BaseRecyclerViewAdapter;
import com.jalnodex.android.bean.RecordListsBean;
import com.jalnodex.android.databinding.ItemWalletBinding;

import java.util.List;

/**
 * 钱包记录：标题、金额和时间，最后一行不画分隔线
 */
public class WalletAdapter extends BaseRecyclerViewAdapter<RecordListsBean, ItemWalletBinding> {

    public WalletAdapter(Context context, List<RecordListsBean> data) {
        super(context, data);
    }

    @Override
    protected ItemWalletBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemWalletBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemWalletBinding binding, RecordListsBean item, int position) {
        // The record's title goes in the view named income and its amount in price.
        binding.income.setText(item.getTitle());
        binding.price.setText(item.getAmount());
        binding.time.setText(item.getCreated_time());
        // INVISIBLE keeps the divider's space, so the last row is as tall as the rest.
        binding.line.setVisibility(position == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
