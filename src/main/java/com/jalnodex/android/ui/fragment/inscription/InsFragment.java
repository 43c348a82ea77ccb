/*
 * Shows a paged list of records fetched with ApiManager.getCastInfo under the "ins" key for the
 * type passed in the arguments, and keeps them in one list that the adapter displays. initData
 * reads the type and loads page 1, but only while logged in. The refresh layout's load-more then
 * fetches later pages through requestPage, which keeps the page counter in step with what actually
 * arrived. Every result, success or failure, is also passed to the parent FourFragment when one
 * has been set. Placeholders in flContainer show loading, empty, error with tap-to-retry, or are
 * hidden for content, and two event codes reload page 1 without a placeholder.
 */
package com.jalnodex.android.ui.fragment.inscription;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apple.net.utils.LogUtil;
import com.jalnodex.android.R;
import com.jalnodex.android.base.BaseFragment;
import com.jalnodex.android.base.BaseRecyclerViewAdapter;
import com.jalnodex.android.bean.CastInfoBean;
import com.jalnodex.android.bean.RecordListsBean;
import com.jalnodex.android.databinding.RefreshLayoutBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.bolo.TransactionDetailsActivity;
import com.jalnodex.android.ui.adapter.InsAdapter;
import com.jalnodex.android.ui.fragment.FourFragment;
import com.jalnodex.android.util.LoadingViewManager;

import event.EventMessage;

import callback.ApiCallback;

import login.LoginManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsFragment extends BaseFragment<RefreshLayoutBinding> {

    /**
     * Bundle key for the list type: newInstance writes it and initData reads it back.
     */
    private static final String TYPE_KEY = "type";
    private int type;

    private FourFragment parentFragment;

    private InsAdapter adapter;

    /**
     * One-based number of the last page requested; requestPage moves it forward or resets it, and
     * its callbacks step it back when a next page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Rows behind the adapter: requestPage clears and appends to this list in place and then calls
     * notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<RecordListsBean> records = new ArrayList<>();
    private static String TAG = InsFragment.class.getSimpleName();

    public static InsFragment newInstance(int type) {
        InsFragment fragment = new InsFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RefreshLayoutBinding createBinding() {
        return RefreshLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The type must be set before loading, because requestPage sends it with every request.
        type = getInt(TYPE_KEY);
        // Pull-to-refresh is off, so page 1 is reloaded only by the retry tap or the reload
        // events.
        binding.refreshLayout.setEnableRefresh(false);
        // While logged out nothing is requested and the list stays empty.
        loadData(true);

        // This listener pages forward through requestPage with loadMore true rather than
        // reloading page 1.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestPage(type, true);
        });
    }


    @Override
    public void initView() {
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new InsAdapter(context, records);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                TransactionDetailsActivity.launch(context, -1, records.get(position).getId(), false);
            }
        });

    }

    /**
     * Nothing is requested while logged out. withLoading only controls whether the loading
     * placeholder is shown first.
     */
    public void loadData(boolean withLoading) {

        if (LoginManager.isLogin()) {
            if (withLoading) {
                showLoading();
            }
            requestPage(type, false);
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> msg) {
        // Codes 1009 and 1010 both reload page 1 silently; the current rows stay on screen until a
        // successful response clears them.
        switch (msg.getCode()) {
            case 1009:
                runOnUiThread(this::reloadData);
                break;
            case 1010:
                runOnUiThread(this::reloadData);
                break;
        }
    }

    public void setParentFragment(FourFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    /**
     * loadMore true moves to the next page and appends; false restarts at page 1 and replaces the
     * list. Example: page 3, then a true call requests page 4, and an empty page 4 puts page back
     * to 3.
     */
    public void requestPage(int type, boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        ApiManager.getInstance().getCastInfo("ins", type, page, new ApiCallback<CastInfoBean>() {
            @Override
            public void onError(Throwable error) {
                LogUtil.i(TAG, "2----------");
                // A failure reaches the parent as false with a null result.
                if (parentFragment != null) {
                    parentFragment.onCastInfoResult(false, null);
                }
                binding.refreshLayout.finishLoadMore(false);
                // A failed next page rolls the counter back, so the next request asks for it again.
                if (loadMore) {
                    page--;
                }
                // The error placeholder appears only when there is nothing to show; if rows are
                // already loaded they stay and only the load-more spinner is stopped.
                if (records.size() == 0) {
                    showDataState(LoadingViewManager.STATE_ERROR);
                }
            }

            @Override
            public void onSuccess(CastInfoBean castInfo) {
                if (parentFragment != null) {
                    parentFragment.onCastInfoResult(true, castInfo);

                }
                binding.refreshLayout.finishLoadMore();
                // A first-page result replaces the old rows. Fewer than 10 rows is treated as the
                // last page, so further paging is switched off; a full page switches it on.
                if (!loadMore) {
                    records.clear();
                    List<RecordListsBean> list = castInfo.getRecord_data();
                    if (list == null || list.size() == 0) {
                        showDataState(LoadingViewManager.STATE_EMPTY);
                        applyLoadMoreEnabled(false);
                    } else {
                        applyLoadMoreEnabled(list.size() >= 10);
                        showDataState(LoadingViewManager.STATE_CONTENT);
                    }

                }

                // An empty next page restores the counter but leaves load-more enabled, so the
                // next swipe asks for the same page again.
                if (loadMore) {
                    if (castInfo.getRecord_data() == null || castInfo.getRecord_data().size() == 0) {
                        page--;
                    }
                }

                // This append serves both cases: for page 1 it refills the list just cleared
                // above, and for later pages it adds to the end.
                if (castInfo.getRecord_data() != null) {
                    records.addAll(castInfo.getRecord_data());
                }
                // The whole list is rebound after every success, including an empty one.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Every change to load-more goes through here, and only page-1 results call it.
     */
    private void applyLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.setEnableLoadMore(enabled);
    }


    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingPlaceholder(context, binding.flContainer);
    }


    @Override
    public void showDataState(int state) {
        // Any state other than empty or error, STATE_CONTENT included, falls through to hiding the
        // placeholder.
        if (state == LoadingViewManager.STATE_EMPTY) {
            LoadingViewManager.getInstance().showStatusPlaceholder(context, binding.flContainer, LoadingViewManager.STATE_EMPTY);
        } else if (state == LoadingViewManager.STATE_ERROR) {
            LoadingViewManager.getInstance().showStatusPlaceholder(context, binding.flContainer, LoadingViewManager.STATE_ERROR);
            // ll_error is looked up after the error placeholder is shown so that the retry
            // listener lands on the view now displayed.
            LinearLayout llError = binding.flContainer.findViewById(R.id.ll_error);
            llError.setOnClickListener(this::onRetryClick);
        } else {
            LoadingViewManager.getInstance().hidePlaceholder(binding.flContainer);
        }
    }

    /**
     * 网络加载失败，点击重新加载
     */
    private void onRetryClick(View view) {
        // A retry restarts at page 1 and shows the loading placeholder again, unlike reloadData.
        loadData(true);
    }

    private void reloadData() {
        loadData(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so the placeholder manager is reset and requests under the same "ins"
        // key used by requestPage are unsubscribed.
        LoadingViewManager.getInstance().reset();
        ApiManager.getInstance().unsubscribe("ins");
    }
}
