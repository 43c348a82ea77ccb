/*
 * Binds rows of a list the caller owns. onCreateViewHolder wraps a binding from createBinding in a
 * ViewHolder, onBindViewHolder fills it through bind and sets a row click handler, and the item
 * count is the list's size.
 */
package com.jalnodex.android.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * List adapter over a list the screen owns: each row is a binding filled by {@link #bind}, and a
 * tap on a row reaches the {@link OnItemClickListener} with its position.
 */
public abstract class BaseRecyclerViewAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder<VB>> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public ViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected final Context context;
    /**
     * This is the caller's list itself, not a copy, so after changing it the caller must notify
     * the adapter to keep the rows in step.
     */
    protected final List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    protected abstract VB createBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bind(VB binding, T item, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the stored context rather than from parent.
        return new ViewHolder<>(createBinding(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        bind(holder.binding, data.get(position), position);
        // The listener is read when the tap happens, so one set after binding still works. The
        // position is also read at that moment, since rows can move after they are bound, and it
        // is NO_POSITION once a row has left the adapter.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
