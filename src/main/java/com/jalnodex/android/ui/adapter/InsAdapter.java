/*
 * Fills one row per record from the base adapter's data list and hides the divider under the last
 * row.
 */
package com.jalnodex.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnodex.android.base.BaseRecyclerViewAdapter;
import com.jalnodex.android.bean.RecordListsBean;
import com.jalnodex.android.databinding.ItemInsBinding;

import java.util.List;

/**
 * Rows of the cast records: what the record was, its amount and its time.
 */
public class InsAdapter extends BaseRecyclerViewAdapter<RecordListsBean, ItemInsBinding> {

    public InsAdapter(Context context, List<RecordListsBean> data) {
        super(context, data);
    }

    @Override
    protected ItemInsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemInsBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemInsBinding binding, RecordListsBean item, int position) {
        // The description goes in the view named priceText and the amount in income.
        binding.priceText.setText(item.getDescription());
        binding.income.setText(item.getAmount());
        binding.timeText.setText(item.getCreated_time());
        // INVISIBLE rather than GONE keeps every row the same height; in a list of 5, only
        // position 4 hides the divider.
        binding.lineView.setVisibility(position == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
