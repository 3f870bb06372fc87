/*
 * Binds each DataCenterTitleBean to an item_landlord_data_center row. GlideHelper loads the icon
 * string into the image view, and the title and data strings are shown as they are. The bean's
 * Type and Explain are not read here.
 */
package com.mibenia.activity.landlord.dataCenter.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.dataCenter.bean.DataCenterTitleBean;
import com.veldazo.library.helper.GlideHelper;

public class DataCenterAdapter extends BaseQuickAdapter<DataCenterTitleBean, BaseViewHolder> {

    public DataCenterAdapter() {
        super(R.layout.item_landlord_data_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterTitleBean item) {
        GlideHelper.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.icon));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.number, item.getData());
    }
}
