/*
 * Draws LabelBean chips in item_house_label: the label name plus a local icon, with the
 * background, icon and text colour chosen by the label's check state.
 */
package com.mibenia.activity.searchHouse.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.LabelBean;
import com.veldazo.library.helper.GlideHelper;

public class HouseLabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public HouseLabelAdapter() {
        super(R.layout.item_house_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabelBean labelBean) {
        holder.setText(R.id.type_name,labelBean.getName());
        // Checked labels get the blue background, the imagePath icon and white text. Unchecked
        // labels get the gray background, the imagePathNo icon and dark text. Both branches set
        // all three, so recycled rows switch cleanly.
        if (labelBean.isCheck()) {
            holder.setBackgroundResource(R.id.background, R.drawable.blue_40dp_bg);
            GlideHelper.loadLocalResource(labelBean.getImagePath(),(ImageView) holder.getView(R.id.icon));
            holder.setTextColorRes(R.id.type_name,R.color.white);
        }else {
            holder.setBackgroundResource(R.id.background, R.drawable.gray_40dp_bg);
            GlideHelper.loadLocalResource(labelBean.getImagePathNo(),(ImageView) holder.getView(R.id.icon));
            holder.setTextColorRes(R.id.type_name,R.color.col_333333);
        }
    }
}
