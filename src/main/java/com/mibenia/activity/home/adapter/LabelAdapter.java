/*
 * Binds a LabelBean to a list row by loading its image path as a local resource and setting its
 * name text.
 */
package com.mibenia.activity.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.LabelBean;
import com.veldazo.library.helper.GlideHelper;

public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public LabelAdapter() {
        super(R.layout.item_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabelBean bean) {
        GlideHelper.loadLocalResource(bean.getImagePath(), holder.getView(R.id.image));
        holder.setText(R.id.name, bean.getName());
    }
}
