/*
 * Binds one team member per row from the base adapter's data, choosing marks and status text from
 * integer codes in the bean.
 */
package com.jalnodex.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnodex.android.R;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseRecyclerViewAdapter;
import com.jalnodex.android.bean.TeamListsBean;
import com.jalnodex.android.databinding.ItemTeamSpeedBinding;

import java.util.List;

/**
 * 我的团队成员：头像、实名标记、名字、菠萝ID、在线状态和加入时间
 */
public class TeamSpeedAdapter extends BaseRecyclerViewAdapter<TeamListsBean, ItemTeamSpeedBinding> {

    public TeamSpeedAdapter(Context context, List<TeamListsBean> data) {
        super(context, data);
    }

    @Override
    protected ItemTeamSpeedBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemTeamSpeedBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemTeamSpeedBinding binding, TeamListsBean item, int position) {
        // The placeholder shows until the avatar loads, and circleCrop makes the avatar round.
        GlideApp.withContext(context).load(item.getAvatar()).placeholder(R.drawable.ic_head).circleCrop().into(binding.avatar);
        // Only identity 1 shows the certified mark; any other value hides it and frees its space.
        binding.certified.setVisibility(item.getIdentity() == 1 ? View.VISIBLE : View.GONE);
        binding.name.setText(item.getName());
        binding.boloId.setText(item.getBolo_id());
        // is_line 1 reads online; every other value reads offline.
        binding.online.setText(item.getIs_line() == 1 ? R.string.online : R.string.offline);
        binding.time.setText(item.getCreated_time());
        // The last row, at position size minus one, hides its divider but keeps its space.
        binding.line.setVisibility(position == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
