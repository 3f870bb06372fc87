/*
 * Binds each revenue record to one list row: an icon picked from the rent type, the check-in
 * range, the paid amount, the landlord's share and the listing title.
 */
package com.mibenia.activity.landlord.wallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.landlord.wallet.bean.DividedIntoRecordBean;

public class LandlordWalletAdapter extends BaseQuickAdapter<DividedIntoRecordBean, BaseViewHolder> {


    public LandlordWalletAdapter() {
        super(R.layout.item_landlord_wallet);
    }

    @Override
    protected void convert(BaseViewHolder helper, DividedIntoRecordBean item) {
        // Only 1 and 2 have their own icons; every other value, including 0, falls through to the
        // time rent icon.
        if (item.getRentType() == 1) {
            helper.setImageResource(R.id.house_icon, R.drawable.all_room_icon);
        } else if (item.getRentType() == 2) {
            helper.setImageResource(R.id.house_icon, R.drawable.month_rent_icon);
        }else {
            helper.setImageResource(R.id.house_icon, R.drawable.time_rent_icon);
        }
        helper.setText(R.id.date, item.getCheckinRange());
        // Amounts are joined as raw doubles, so 88 shows as "¥88.0".
        helper.setText(R.id.room_charge, "实付房费：¥" + item.getAmount());
        helper.setText(R.id.landlord_revenue, "本单分成收益：¥" + item.getLandlordRevenue());
        helper.setText(R.id.house_name, item.getTitle());
    }
}
