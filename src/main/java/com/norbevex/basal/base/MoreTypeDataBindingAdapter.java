/*
 * Splits rows between two data-binding layouts by view type. When BaseDataBindingAdapter inflates
 * a row, getLayoutResId picks its layout, and onBindViewHolder sends type-0 rows down the base
 * binding path and all other rows to onBindItem2. RecyclerView's default getItemViewType returns
 * 0, so without an override every row uses layout1.
 */
package com.norbevex.basal.base;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter with two row layouts: view type 0 uses layout1 and onBindItem, any other type
 * layout2 and onBindItem2. Subclasses choose the type with getItemViewType.
 */
public abstract class MoreTypeDataBindingAdapter<M, B1 extends ViewDataBinding, B2 extends ViewDataBinding>
        extends BaseDataBindingAdapter<M, B1, B2> {

    private final int layout1;
    private final int layout2;

    public MoreTypeDataBindingAdapter(Context context, int layout1, int layout2, DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
        this.layout1 = layout1;
        this.layout2 = layout2;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Any type other than 0, for example 1 or 2, maps to layout2.
        return viewType == 0 ? layout1 : layout2;
    }

    protected abstract void onBindItem2(B2 binding, M item, RecyclerView.ViewHolder holder, int position);

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type-0 rows go to the base method, which calls onBindItem; the other rows repeat its
        // steps with onBindItem2.
        if (getItemViewType(position) == 0) {
            super.onBindViewHolder(holder, position);
            return;
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem2((B2) binding, getItem(position), holder, position);
        // executePendingBindings applies the bound values now rather than on a later pass.
        if (binding != null) binding.executePendingBindings();
    }
}
