/*
 * Renders policy and service entries with a title, text content and an optional image; entries of
 * type 1 also show the title_right view.
 */
package com.mibenia.activity.hotel.hotelDetails.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.bean.PoliciesServicesBean;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;

public class PoliciesServicesAdapter extends BaseQuickAdapter<PoliciesServicesBean, BaseViewHolder> {

    public PoliciesServicesAdapter() {
        super(R.layout.item_policies_services);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoliciesServicesBean item) {
        helper.setText(R.id.title, item.getName());
        // Both branches set visibility because rows are recycled; any type other than 1 hides
        // title_right.
        if (item.getType() == 1) {
            helper.setGone(R.id.title_right, false);
        } else {
            helper.setGone(R.id.title_right, true);
        }
        helper.setText(R.id.content, item.getValue());
        // When StringUtils.isEmpty reports the images string empty, the image view is hidden and
        // no load starts; otherwise the string is passed to GlideHelper as a single image address.
        if (!StringUtils.isEmpty(item.getImages())) {
            helper.setGone(R.id.image, false);
            GlideHelper.loadImage(item.getImages(), (ImageView) helper.getView(R.id.image));
        } else {
            helper.setGone(R.id.image, true);
        }
    }
}
