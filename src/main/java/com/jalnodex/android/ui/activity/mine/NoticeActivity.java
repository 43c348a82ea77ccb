/*
 * Shows a paged list of notices with pull-to-refresh and load-more. loadNotices keeps the page
 * counter and fills msgList, which the adapter shares. Through LoadingViewManager, it also
 * switches the placeholder in flContainer between loading, empty, error and content. The first
 * load and every refresh reset to page 1 and replace the list, while a load-more asks for the next
 * page and appends to it. Tapping a notice marks it read locally and opens NoticeDetailActivity.
 */
package com.jalnodex.android.ui.activity.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.base.BaseRecyclerViewAdapter;
import com.jalnodex.android.bean.AnListsBean;
import com.jalnodex.android.databinding.ActivityNoticeBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.adapter.NoticeAdapter;
import com.jalnodex.android.util.LoadingViewManager;
import com.jalnodex.android.util.TagUtils;

import callback.ApiCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表界面
 */
public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> {
    private NoticeAdapter adapter;
    /**
     * The same list object is handed to the adapter in initData, so it is only changed in place
     * and followed by a notify call, never replaced.
     */
    private List<AnListsBean.MsgListsBean> msgList = new ArrayList<>();
    /**
     * 1-based; the first load and every refresh set it back to 1.
     */
    private int page = 1;
    private final String requestTag = TagUtils.createTag();

    @Override
    public ActivityNoticeBinding createBinding() {
        return ActivityNoticeBinding.inflate(getLayoutInflater());
    }

    /**
     * Called when the first page comes back empty, so the empty placeholder stays without pull
     * gestures; nothing in this class enables them again.
     */
    public void disableRefreshAndLoadMore() {
        binding.included.refreshLayout.setEnableLoadMore(false);
        binding.included.refreshLayout.setEnableRefresh(false);
    }

    private void loadNotices(boolean isLoadMore) {
        // Example: with page at 3, a load-more asks for page 4, while a refresh asks for page 1.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        ApiManager.getInstance().getAnLists(requestTag, page, new ApiCallback<AnListsBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(AnListsBean anListsBean) {
                // Both indicators are finished whichever one started the request, after
                // resetNoMoreData clears any no-more-data mark.
                binding.included.refreshLayout.resetNoMoreData();
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                if (!isLoadMore) {
                    // Clearing before the addAll below makes a refresh replace the list instead of
                    // appending to it.
                    msgList.clear();
                    if (anListsBean.getMsg_lists() == null || anListsBean.getMsg_lists().size() == 0) {
                        showDataState(LoadingViewManager.STATE_EMPTY);
                        disableRefreshAndLoadMore();
                    } else {
                        showDataState(LoadingViewManager.STATE_CONTENT);
                    }
                }

                // An empty load-more undoes the increment: page 4 returns nothing, page goes back
                // to 3, and the next load-more asks for 4 again.
                if (isLoadMore && (anListsBean.getMsg_lists() == null || anListsBean.getMsg_lists().size() == 0)) {
                    page--;
                }
                if (anListsBean.getMsg_lists() != null) {
                    msgList.addAll(anListsBean.getMsg_lists());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // finish(false) marks the refresh or load-more as failed rather than completed.
                binding.included.refreshLayout.finishRefresh(false);
                binding.included.refreshLayout.finishLoadMore(false);
                // A failed load-more rolls page back, so the next attempt asks for it again.
                if (isLoadMore) {
                    page--;
                }
                // The error placeholder, STATE_ERROR, appears only when nothing is shown yet. A failed
                // load-more keeps the existing items.
                if (msgList.size() == 0) {
                    showDataState(LoadingViewManager.STATE_ERROR);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared LoadingViewManager state that drove the placeholders, then
        // unsubscribes by this instance's tag.
        LoadingViewManager.getInstance().reset();
        ApiManager.getInstance().unsubscribe(requestTag);
    }

    @Override
    public void initView() {
        // The first load runs before the listeners are attached; later loads come from
        // pull-to-refresh (page 1) or load-more (next page).
        loadNotices(false);
        binding.included.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNotices(false);
            }
        });

        binding.included.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNotices(true);
            }
        });
    }

    @Override
    public void initData() {
        // The loading placeholder fills flContainer until a showDataState call from loadNotices
        // replaces it.
        showLoading();
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAdapter(this, msgList);
        binding.included.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the item read only in the local list and redraws that row. The detail
                // opens with finishPrevious false, so this list is not finished.
                msgList.get(position).setIs_read(1);
                adapter.notifyItemChanged(position);
                NoticeDetailActivity.start(NoticeActivity.this, msgList.get(position).getId(),false);
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingPlaceholder(this, binding.included.flContainer);
    }


    @Override
    public void showDataState(int stateCode) {
        // STATE_EMPTY and STATE_ERROR each show their status placeholder; any other code, such as
        // STATE_CONTENT, hides the placeholder so the list shows.
        if (stateCode == LoadingViewManager.STATE_EMPTY) {
            LoadingViewManager.getInstance().showStatusPlaceholder(this, binding.included.flContainer, LoadingViewManager.STATE_EMPTY);
        } else if (stateCode == LoadingViewManager.STATE_ERROR) {
            LoadingViewManager.getInstance().showStatusPlaceholder(this, binding.included.flContainer, LoadingViewManager.STATE_ERROR);
        } else {
            LoadingViewManager.getInstance().hidePlaceholder(binding.included.flContainer);
        }
    }

}
