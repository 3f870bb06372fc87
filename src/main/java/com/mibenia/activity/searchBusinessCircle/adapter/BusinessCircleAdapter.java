/*
 * Binds each category row by loading its image and title, then filling a nested RecyclerView with
 * that row's sub-items. The nested list uses a FlexboxLayoutManager and a fresh
 * HistoryBusinessCircleAdapter tagged "business". The listener given to the constructor is
 * attached to every nested adapter, so taps on sub-items reach the caller rather than this
 * adapter.
 */
package com.mibenia.activity.searchBusinessCircle.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.R;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;
import com.veldazo.library.helper.GlideHelper;

public class BusinessCircleAdapter extends BaseQuickAdapter<SearchBusinessDefaultCircleBean, BaseViewHolder> {
    /**
     * Not used for this adapter's own rows; it is only passed down to each nested adapter created
     * in convert.
     */
    private OnItemClickListener listener;

    public BusinessCircleAdapter(OnItemClickListener listener) {
        super(R.layout.item_business_circle);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBusinessDefaultCircleBean item) {
        GlideHelper.loadImage(item.getImage(), (ImageView) helper.getView(R.id.type_image));
        helper.setText(R.id.type_name, item.getSearchType());

        RecyclerView rv = helper.getView(R.id.recyclerView);
        // A new layout manager and adapter are built on every bind, including when a recycled
        // holder is rebound, so no nested state carries over between rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        rv.setLayoutManager(flexboxLayoutManager);
        HistoryBusinessCircleAdapter adapter = new HistoryBusinessCircleAdapter();
        adapter.setTag("business");
        rv.setAdapter(adapter);
        adapter.setNewInstance(item.getItems());
        adapter.setOnItemClickListener(listener);
    }
}
