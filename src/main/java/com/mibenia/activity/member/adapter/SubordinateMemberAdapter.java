/*
 * Binds each SubordinateMemberBean into an item_list_subordinate_member row: Glide loads the
 * avatar into the photo view, and the nickname and sub-member count fill the two text views.
 */
package com.mibenia.activity.member.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.member.bean.SubordinateMemberBean;

public class SubordinateMemberAdapter extends BaseQuickAdapter<SubordinateMemberBean, BaseViewHolder> {
    public SubordinateMemberAdapter() {
        super(R.layout.item_list_subordinate_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubordinateMemberBean item) {
        ImageView photo = helper.getView(R.id.subordinte_photo);
        // If the avatar URL fails to load, the default photo drawable is shown instead.
        Glide.with(getContext())
                .load(item.getAvatarUrl())
                .error(R.drawable.icon_default_photo)
                .into(photo);
        helper.setText(R.id.subordinte_name, item.getNickName());
        // Appending an empty string turns the int count into text. Passing the bare int would
        // select setText's string-resource overload instead.
        helper.setText(R.id.subordinte_num, item.getSubMemberCount() + "");
    }
}
