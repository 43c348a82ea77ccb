/*
 * Shows the user's team as a paged list under a pulsing invite button that opens the invite
 * screen. requestTeamPage does all fetching. It raises or resets the page, fills the list shared
 * with TeamSpeedAdapter, switches load-more and chooses the placeholder in the included
 * flContainer. Pull-to-refresh reloads page 1 and load-more appends. The content area's height
 * depends on the screen size, and onDestroyView stops the animation, resets the shared
 * LoadingViewManager and unsubscribes the request tag.
 */
package com.jalnodex.android.ui.fragment.bolo;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.bean.InviteFriendsBean;
import com.jalnodex.android.bean.TeamListsBean;
import com.jalnodex.android.databinding.FragmentMyTeamBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.mine.InviteFriendsActivity;
import com.jalnodex.android.ui.adapter.TeamSpeedAdapter;
import com.jalnodex.android.util.TagUtils;
import com.jalnodex.android.util.UiUtils;
import com.jalnodex.android.util.LoadingViewManager;

import callback.ApiCallback;

import login.LoginManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 我的团队
 */
public class MyTeamFragment extends BaseFragment<FragmentMyTeamBinding> {
    /**
     * Kept so onDestroyView can stop the endlessly repeating pulse; it stays null until the posted
     * runnable in initView runs.
     */
    private YoYo.YoYoString pulseAnimation;
    private TeamSpeedAdapter teamAdapter;
    private int page = 1;
    /**
     * The same instance is given to TeamSpeedAdapter, so it is only cleared and appended, never
     * reassigned.
     */
    private List<TeamListsBean> teamList = new ArrayList<>();
    private final String requestTag;

    public MyTeamFragment() {
        requestTag = TagUtils.createTag();
    }

    /**
     * loadMore true moves to the next page. Being false reloads page 1. Pull-to-refresh passes
     * false.
     */
    private void requestTeamPage(boolean loadMore) {
        // For example, page 2 with loadMore becomes 3; a refresh always restarts at 1.
        if (loadMore) {
            ++page;
        } else {
            page = 1;
        }
        // The tag ties this request to the fragment so onDestroyView can unsubscribe it.
        ApiManager.getInstance().getFriends(requestTag, page, new ApiCallback<InviteFriendsBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(InviteFriendsBean teamDetailBean) {
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                if (!loadMore) {
                    teamList.clear();
                    // Only a page-1 load clears the list and chooses the placeholder. An empty
                    // first page also turns off load-more, and a later one with rows turns it back
                    // on.
                    if (null != teamDetailBean.getTeam_lists() && teamDetailBean.getTeam_lists().size() != 0) {
                        showDataState(LoadingViewManager.STATE_CONTENT);
                        binding.included.refreshLayout.setEnableLoadMore(true);
                    } else {
                        showDataState(LoadingViewManager.STATE_EMPTY);
                        hideLoadMore();
                    }
                }
                // An empty load-more steps the page back, e.g. a request for 3 that comes back
                // empty leaves page at 2. Load-more stays enabled.
                if (loadMore && (null == teamDetailBean.getTeam_lists() || teamDetailBean.getTeam_lists().size() == 0)) {
                    --page;
                }
                // A null list adds nothing; after a refresh the list has already been cleared.
                if (null != teamDetailBean.getTeam_lists()) {
                    teamList.addAll(teamDetailBean.getTeam_lists());
                }
                teamAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                binding.included.refreshLayout.finishRefresh(false);
                binding.included.refreshLayout.finishLoadMore(false);
                // A failed load-more undoes the page increment, so the next one asks for it again.
                if (loadMore) {
                    --page;
                }
                // The error placeholder is shown only when there are no rows; otherwise existing
                // rows stay visible.
                if (teamList.size() == 0) {
                    showDataState(LoadingViewManager.STATE_ERROR);
                }
            }
        });
    }

    @Override
    public FragmentMyTeamBinding createBinding() {
        return FragmentMyTeamBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        requestTeamPage(false);
        binding.included.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //请求拉取数据
                requestTeamPage(false);
            }
        });

        binding.included.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //请求拉取数据
                requestTeamPage(true);
            }
        });
    }

    @Override
    public void initView() {
        // Only screens within both limits get 270; for example 1080x1920 gets 270, while 1080x2340
        // gets 400.
        if (LoginManager.getDeviceWidth() <= 1080 && LoginManager.getDeviceHeight() <= 1920) {
            UiUtils.setScaledLayoutSize(binding.flContent, ViewGroup.LayoutParams.MATCH_PARENT, 270);
        } else {
            UiUtils.setScaledLayoutSize(binding.flContent, ViewGroup.LayoutParams.MATCH_PARENT, 400);
        }

        // Posting runs the animation from the view's message queue rather than straight away,
        // during initView.
        binding.tvInviteFriend.post(new Runnable() {
            @Override
            public void run() {
                // Pulses every 1200 ms at a linear rate and repeats until stopped.
                pulseAnimation = YoYo.with(Techniques.Pulse)
                        .duration(1200)
                        .repeat(YoYo.INFINITE)
                        .interpolate(new LinearInterpolator())
                        .playOn(binding.tvInviteFriend);
            }
        });

        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        teamAdapter = new TeamSpeedAdapter(context, teamList);
        binding.included.recyclerView.setAdapter(teamAdapter);
        // Routes the invite button to onClick.
        setOnClickListeners(binding.tvInviteFriend);
    }

    /**
     * Called when the first page is empty; a later non-empty page-1 load turns load-more back on.
     */
    public void hideLoadMore() {
        binding.included.refreshLayout.setEnableLoadMore(false);
    }


    @Override
    @ClickTrace
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (view.getId() == R.id.tv_invite_friend) {
            openActivity(InviteFriendsActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before the posted runnable created the animation.
        if (pulseAnimation != null) {
            pulseAnimation.stop();
        }
        LoadingViewManager.getInstance().reset();
        ApiManager.getInstance().unsubscribe(requestTag);
    }

    // 2: 无数据, 1: 加载失败, 其他: 隐藏占位
    @Override
    public void showDataState(int dataState) {
        // Unlike the error state in BoloFragment, no retry click listener is attached to the error
        // placeholder here.
        if (dataState == LoadingViewManager.STATE_EMPTY) {
            LoadingViewManager.getInstance().showStatusPlaceholder(context, binding.included.flContainer, LoadingViewManager.STATE_EMPTY);
        } else if (dataState == LoadingViewManager.STATE_ERROR) {
            LoadingViewManager.getInstance().showStatusPlaceholder(context, binding.included.flContainer, LoadingViewManager.STATE_ERROR);
        } else {
            LoadingViewManager.getInstance().hidePlaceholder(binding.included.flContainer);
        }
    }

}
