/*
 * Loads a list of QuestionBean items once and shows them in a RecyclerView with pull-to-refresh
 * and load-more turned off. A loading placeholder covers the list container until the request
 * returns. showDataState then swaps it for the empty view, the error view or the content. The
 * adapter wraps questionList itself, so results are copied into that list and the adapter is
 * notified. The adapter must therefore exist before a non-empty result arrives. The request uses a
 * time-based tag that onDestroy cancels, and onDestroy also resets the shared loading manager.
 */
package com.jalnodex.android.ui.activity.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.QuestionBean;
import com.jalnodex.android.databinding.ActivityQuestionBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.adapter.QuestionAdapter;
import com.jalnodex.android.util.DateUtil;
import com.jalnodex.android.util.LoadingViewManager;
import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity<ActivityQuestionBinding> {

    private List<QuestionBean> questionList = new ArrayList<>();
    private QuestionAdapter adapter;
    private final String requestTag=DateUtil.getNowDateTimeWithMillis();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The loading manager is a shared singleton, so its state is reset when this screen goes
        // away.
        LoadingViewManager.getInstance().reset();

        ApiManager.getInstance().unsubscribe(requestTag);
    }

    @Override
    public ActivityQuestionBinding createBinding() {
        return ActivityQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The loading placeholder stays until showDataState is called from the result.
        showLoading();
        loadQuestions();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadQuestions() {

        ApiManager.getInstance().getQuestions(requestTag,new ApiCallback<List<QuestionBean>>() {
            @Override
            public void onSuccess(List<QuestionBean> questionBeans) {
                // A null or zero-size reply shows the empty view and leaves the current list
                // untouched.
                if(questionBeans ==null || questionBeans.size()==0){
                    showDataState(LoadingViewManager.STATE_EMPTY);
                }else{
                   // The list is cleared and refilled in place rather than replaced, because the
                   // adapter holds this same list object.
                   questionList.clear();
                   questionList.addAll(questionBeans);
                   adapter.notifyDataSetChanged();
                    showDataState(LoadingViewManager.STATE_CONTENT);
                }
            }

            // On error STATE_ERROR replaces the loading placeholder with the error view.
            @Override
            public void onError(Throwable throwable) {
                showDataState(LoadingViewManager.STATE_ERROR);
            }

        });
    }


    @Override
    public void initData() {
        binding.includedBinding.refreshLayout.setEnableRefresh(false);
        binding.includedBinding.refreshLayout.setEnableLoadMore(false);

        binding.includedBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given questionList directly, so changes to it appear after a notify call.
        adapter = new QuestionAdapter(this, questionList);
        binding.includedBinding.recyclerView.setAdapter(adapter);

    }


    @Override
    public void showLoading() {
        // The placeholder is drawn inside flContainer, the same container showDataState later
        // updates.
        LoadingViewManager.getInstance().showLoadingPlaceholder(this, binding.includedBinding.flContainer);
    }

    @Override
    public void showDataState(int state) {
        // STATE_EMPTY and STATE_ERROR show the matching status placeholder; any other value hides it.
        if (state == LoadingViewManager.STATE_EMPTY) {
            LoadingViewManager.getInstance().showStatusPlaceholder(this, binding.includedBinding.flContainer, LoadingViewManager.STATE_EMPTY);

        } else if (state == LoadingViewManager.STATE_ERROR) {
            LoadingViewManager.getInstance().showStatusPlaceholder(this, binding.includedBinding.flContainer, LoadingViewManager.STATE_ERROR);

        } else {
            LoadingViewManager.getInstance().hidePlaceholder(binding.includedBinding.flContainer);
        }
    }

}
