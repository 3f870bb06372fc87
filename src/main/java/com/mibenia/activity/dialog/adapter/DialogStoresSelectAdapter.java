/*
 * Lists RoomStateModel entries as single-line names in the item_dialog_stores_select layout, with
 * no checked state.
 */
package com.mibenia.activity.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.sellCalendar.bean.RoomStateModel;

public class DialogStoresSelectAdapter extends BaseQuickAdapter<RoomStateModel, BaseViewHolder> {
    public DialogStoresSelectAdapter() {
        super(R.layout.item_dialog_stores_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomStateModel item) {
        // trim() drops leading and trailing spaces from the name; a null name would throw here.
        baseViewHolder.setText(R.id.house_name, item.getName().trim());
    }
}
