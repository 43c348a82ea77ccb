/*
 * Lists question groups, and each row holds its own RecyclerView of that group's children, bound
 * by ChildAdapter. Each child passes its number, title and content to the content view's
 * setQuestion.
 */
package com.jalnodex.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnodex.android.base.BaseRecyclerViewAdapter;
import com.jalnodex.android.bean.QuestionBean;
import com.jalnodex.android.databinding.ItemChildQuestionBinding;
import com.jalnodex.android.databinding.ItemQuestionBinding;

import java.util.List;

/**
 * Question groups: each group's title over its numbered questions, which expand to their answers.
 */
public class QuestionAdapter extends BaseRecyclerViewAdapter<QuestionBean, ItemQuestionBinding> {

    public QuestionAdapter(Context context, List<QuestionBean> data) {
        super(context, data);
    }

    @Override
    protected ItemQuestionBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemQuestionBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemQuestionBinding binding, QuestionBean item, int position) {
        binding.titleText.setText(item.getTitle());
        // Every bind gives the inner list a fresh layout manager and adapter, since a recycled row
        // may have shown another group before.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new ChildAdapter(context, item.getChildren()));
    }

    /**
     * The questions of one group.
     */
    private static class ChildAdapter extends BaseRecyclerViewAdapter<QuestionBean, ItemChildQuestionBinding> {

        /**
         * Reuses QuestionBean for the child items and reads only their title and content.
         */
        ChildAdapter(Context context, List<QuestionBean> data) {
            super(context, data);
        }

        @Override
        protected ItemChildQuestionBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            return ItemChildQuestionBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ItemChildQuestionBinding binding, QuestionBean item, int position) {
            // Numbers restart in each group: the third question of any group shows 3.
            binding.content.setQuestion(position + 1, item.getTitle(), item.getContent());
        }
    }
}
