/*
 * Shows one type of transaction record as a paged list, with pull-to-refresh that reloads page 1
 * and load-more that appends the next page. The type comes from the fragment arguments in
 * initData. Every fetch goes through loadRecords, which keeps the page counter, the shared records
 * list and the load-more switch in step. It also picks the placeholder shown in flContainer:
 * loading, empty, error (tap to retry) or hidden. Requests carry this fragment's tag, and
 * onDestroyView unsubscribes it and resets the shared LoadingViewManager.
 */
package com.jalnodex.android.ui.fragment.bolo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.base.BaseRecyclerViewAdapter;
import com.jalnodex.android.bean.RecordBean;
import com.jalnodex.android.bean.RecordListsBean;
import com.jalnodex.android.databinding.FragmentBoloBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.bolo.TransactionDetailsActivity;
import com.jalnodex.android.ui.adapter.WalletAdapter;
import com.jalnodex.android.util.TagUtils;
import com.jalnodex.android.util.LoadingViewManager;

import callback.ApiCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 交易记录列表
 */
public class BoloFragment extends BaseFragment<FragmentBoloBinding> {

    /**
     * Argument key read with getInt in initData; the value becomes the type sent with every
     * request.
     */
    public static final String EXTRA_TYPE = "extra_type";
    private int type;
    /**
     * 1-based page number. It is raised before a load-more request and stepped back when that page
     * comes back empty or fails, so it stays on the last page that had rows.
     */
    private int page = 1;
    private WalletAdapter adapter;
    /**
     * The same list instance is handed to WalletAdapter, so it is cleared and appended in place,
     * never replaced; the item click handler also reads it by position.
     */
    private List<RecordListsBean> records = new ArrayList<>();
    private String requestTag;
    public BoloFragment() {
        // Each instance gets a new tag, even when created in the same millisecond as another, so
        // onDestroyView cancels only this fragment's pending requests.
        requestTag = TagUtils.createTag();
    }

    /**
     * Hooked to the error placeholder's ll_error view in showDataState; it retries page 1 behind
     * the loading placeholder.
     */
    private void onErrorClick(View view) {
        loadData();
    }

    private void loadData() {
        showLoading();
        //请求拉取数据
        loadRecords(type, false);
    }

    @Override
    public FragmentBoloBinding createBinding() {
        return FragmentBoloBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Must be set before loadData, because loadRecords is passed this field.
        type = getInt(EXTRA_TYPE);
        loadData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //请求拉取数据
                loadRecords(type, false);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //请求拉取数据
                loadRecords(type, true);
            }
        });

    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new WalletAdapter(context, records);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens details for the record at the clicked position, using its id from the
                // shared list.
                TransactionDetailsActivity.launch(context, 1, records.get(position).getId(), false);
            }
        });
    }

    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * 请求拉去数据
     *
     * @param loadMore 为 true 时加载下一页, 否则从第一页重新加载
     */
    public void loadRecords(int type, boolean loadMore) {
        // For example, page 3 with loadMore becomes 4; a refresh from any page resets it to 1.
        if (loadMore) {
            page += 1;
        } else {
            page = 1;
        }
        // Tagging with requestTag is what lets onDestroyView unsubscribe this fragment's requests.
        ApiManager.getInstance().getRecords(requestTag, type, page, new ApiCallback<RecordBean>() {
            @Override
            public void onSuccess(RecordBean data) {
                // Both indicators are finished on every success, whichever gesture started the
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a page-1 load clears the list, so refreshed rows replace the old ones
                // instead of being added after them.
                if (!loadMore) {
                    records.clear();
                    if (data.getRecord_lists() == null || data.getRecord_lists().size() == 0) {
                        showDataState(LoadingViewManager.STATE_EMPTY);
                        setLoadMoreEnabled(false);
                    } else {
                        // A first page with fewer than 10 items is taken to be the last page, so
                        // load-more is turned off; a full first page turns it back on.
                        setLoadMoreEnabled(data.getRecord_lists().size() >= 10);
                        // Any state other than STATE_ERROR or STATE_EMPTY hides the placeholder,
                        // and STATE_CONTENT is used here for "has data".
                        showDataState(LoadingViewManager.STATE_CONTENT);
                    }
                }
                // Empty load-more: for example, page 4 comes back empty, page drops to 3, and the
                // next load-more asks for 4 again. Load-more stays enabled here.
                if (loadMore && (null == data.getRecord_lists() || data.getRecord_lists().size() == 0)) {
                    page -= 1;
                }
                // A null list adds nothing; on a refresh the list has already been cleared, so it
                // stays empty.
                if (null != data.getRecord_lists()) {
                    records.addAll(data.getRecord_lists());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // A failed load-more steps the page back, as an empty one does.
                if (loadMore) {
                    page -= 1;
                }
                // The error placeholder only replaces an empty list. When rows are already shown,
                // they stay, and only the indicator reports failure.
                if (records.size() == 0) {
                    showDataState(LoadingViewManager.STATE_ERROR);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LoadingViewManager is a shared instance, so its state is reset when this view goes away.
        LoadingViewManager.getInstance().reset();
        ApiManager.getInstance().unsubscribe(requestTag);
    }

    @Override
    public void showLoading() {
        // Covers flContainer with the loading placeholder until showDataState replaces or hides
        // it.
        LoadingViewManager.getInstance().showLoadingPlaceholder(context, binding.flContainer);
    }


    // 2: 无数据, 1: 加载失败, 其他: 隐藏占位
    @Override
    public void showDataState(int dataState) {
        if (dataState == LoadingViewManager.STATE_EMPTY) {
            LoadingViewManager.getInstance().showStatusPlaceholder(context, binding.flContainer, LoadingViewManager.STATE_EMPTY);
        } else if (dataState == LoadingViewManager.STATE_ERROR) {
            LoadingViewManager.getInstance().showStatusPlaceholder(context, binding.flContainer, LoadingViewManager.STATE_ERROR);
            // The retry listener is attached each time the error placeholder is shown, looked up
            // by id inside flContainer.
            binding.flContainer.findViewById(R.id.ll_error).setOnClickListener(this::onErrorClick);
        } else {
            LoadingViewManager.getInstance().hidePlaceholder(binding.flContainer);
        }
    }

}
