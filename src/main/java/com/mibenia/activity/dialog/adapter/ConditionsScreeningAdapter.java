/*
 * Renders each screening category as a title above a nested four-column grid of its options, each
 * grid driven by its own ItemConditionsScreeningAdapter. The outer row position is stored on the
 * inner adapter as its tag. Every inner adapter shares the one click listener passed to the
 * constructor, so that listener can read the category index from the adapter it receives.
 */
package com.mibenia.activity.dialog.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchHouse.bean.HouseScreeningBean;

public class ConditionsScreeningAdapter extends BaseQuickAdapter<HouseScreeningBean, BaseViewHolder> {
    private OnItemClickListener listener;

    public ConditionsScreeningAdapter(OnItemClickListener listener) {
        super(R.layout.item_conditions_screening);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseScreeningBean item) {
        helper.setText(R.id.title, item.getTypeName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // keeps another category's options or tag.
        GridLayoutManager gridLayoutManaer = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManaer);
        ItemConditionsScreeningAdapter itemConditionsScreeningAdapter = new ItemConditionsScreeningAdapter();
        // This is the holder's position in the outer list, which becomes the category index the
        // shared listener reads back.
        itemConditionsScreeningAdapter.setTag(helper.getPosition());
        itemConditionsScreeningAdapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(itemConditionsScreeningAdapter);
        itemConditionsScreeningAdapter.setNewInstance(item.getTypeContent());
    }
}
