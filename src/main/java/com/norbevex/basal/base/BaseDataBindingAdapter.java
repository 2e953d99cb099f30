package com.norbevex.basal.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts. Each row is inflated from
 * getLayoutResId(viewType) and bound by onBindItem; a tap on a row reaches the item-click listener,
 * a tap on one of the views named with addChildClickViewIds the child-click listener (or, when none is set,
 * the item-click listener with that child view).
 */
public abstract class BaseDataBindingAdapter<M, B1 extends ViewDataBinding, B2 extends ViewDataBinding>
        extends ListAdapter<M, RecyclerView.ViewHolder> {

    protected Context mContext;
    private OnItemClickListener<M> onItemClickListener;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private OnItemChildClickListener<M> onItemChildClickListener;

    public BaseDataBindingAdapter(Context context, DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.mContext = context;
    }

    public abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B1 binding, M item, RecyclerView.ViewHolder holder, int position);

    public OnItemClickListener<M> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Views (by id) inside each row whose taps go to the child-click listener. */
    public void addChildClickViewIds(int... ids) {
        for (int id : ids) childClickViewIds.add(id);
    }

    public void setOnItemClidListener(OnItemChildClickListener<M> listener) {
        this.onItemChildClickListener = listener;
    }

    /** ListAdapter ignores a list it already holds; callers hand back the same list after changing it, so a copy goes on. */
    @Override
    public void submitList(List<M> list) {
        super.submitList(list == null ? null : new ArrayList<>(list));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        RecyclerView.ViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, getItem(position), position);
            }
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // Without a child-click listener the tap reaches the item-click listener, with the child view.
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(holder.itemView, v, getItem(position), position);
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, getItem(position), position);
                }
            });
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem((B1) binding, getItem(position), holder, position);
        if (binding != null) binding.executePendingBindings();
    }

    public interface OnItemClickListener<M> {
        void onItemClick(View view, M item, int position);
    }

    public interface OnItemChildClickListener<M> {
        void onItemChildClick(View itemView, View view, M item, int position);
    }

    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {
        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
