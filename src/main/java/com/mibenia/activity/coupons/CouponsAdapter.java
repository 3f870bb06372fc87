/*
 * Renders each CouponsBean into the item_coupons layout. It always fills in the price, name,
 * description and validity text, then picks an active or greyed style from the coupon's flags.
 */
package com.mibenia.activity.coupons;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;

/**
 * @Description: 我的优惠券列表
 */
public class CouponsAdapter extends BaseQuickAdapter<CouponsBean, BaseViewHolder> {

    public CouponsAdapter() {
        super(R.layout.item_coupons);
    }


    @Override
    protected void convert(BaseViewHolder helper, CouponsBean item) {
        // The price string is shown as it is, after a yuan sign.
        helper.setText(R.id.face_value, "¥" + item.getPrice());
        helper.setText(R.id.coupons_name, item.getName());
        helper.setText(R.id.coupons_describe, item.getDescription());
        helper.setText(R.id.period_validity, "有效期：" + item.getExpireDateStr());

        // The active style applies only when the coupon is available and not used; a coupon that
        // is available but used falls to the grey branch.
        if (item.isAvailable() && !item.isUsed()) {  //可使用
            helper.setBackgroundResource(R.id.bg, R.drawable.coupons);
            helper.setTextColorRes(R.id.face_value, R.color.col_0058AA);
            helper.setTextColorRes(R.id.coupons_name, R.color.col_333333);
            helper.setTextColorRes(R.id.coupons_describe, R.color.col_333333);
            helper.setTextColorRes(R.id.is_used, R.color.col_0058AA);

            // The newlines stack the label one character per line.
            helper.setText(R.id.is_used, "立\n即\n使\n用");
        } else {  //已失效或已使用
            // Used coupons also get the "lost" label here.
            helper.setText(R.id.is_used, "已\n失\n效");

            helper.setBackgroundResource(R.id.bg, R.drawable.coupons_no);
            helper.setTextColorRes(R.id.face_value, R.color.col_999999);
            helper.setTextColorRes(R.id.coupons_name, R.color.col_999999);
            helper.setTextColorRes(R.id.coupons_describe, R.color.col_999999);
            helper.setTextColorRes(R.id.is_used, R.color.col_999999);
        }
    }
}
