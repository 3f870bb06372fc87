/*
 * Binds each system message to one list row, choosing by the message's sub-type which icon, type
 * label and fields the row shows. For every item, convert first fills the time, title and order
 * number, then hides every optional field and both content blocks, and then the switch shows and
 * fills only the views that sub-type uses. Several views are reused for different data depending
 * on the sub-type, so the same view id can hold an order number in one row and a house name or
 * house info in another.
 */
package com.mibenia.activity.message.system;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.veldazo.library.helper.GlideHelper;

public class SystemMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public SystemMessageAdapter() {
        // Every row, whatever its sub-type, inflates this one layout; sub-types differ only in
        // which of its views are visible and what text they get.
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.message_time, item.getDateCreatedStr());
        helper.setText(R.id.message_title, item.getTitle());
        // This text stays hidden unless a case below makes the view visible, and most of those
        // cases overwrite it with a labelled version.
        helper.setText(R.id.order_number, item.getOrderNo());
        // Rows are recycled, so every optional view is reset to gone here; without this, a row
        // last bound to a sub-type 6 message would keep showing its invoice history and money when
        // rebound to a sub-type 10 message.
        helper.setGone(R.id.money, true);
        helper.setGone(R.id.village_name, true);
        helper.setGone(R.id.order_number, true);
        helper.setGone(R.id.create_time, true);
        helper.setGone(R.id.invoice_history, true);
        helper.setGone(R.id.coupons_ll, true);
        helper.setGone(R.id.message_ll, true);
        // Sub-types with no case, such as 0 or 11, keep every view hidden by the reset above.
        switch (item.getSubType()) {
            case 1:
            case 5:
                //type=1或是5订单动态
                helper.setGone(R.id.message_ll, false);
                GlideHelper.loadLocalResource(R.drawable.message_order, (ImageView) helper.getView(R.id.message_type_image));
                helper.setText(R.id.message_type, "订单动态");
                helper.setGone(R.id.village_name, false);
                helper.setText(R.id.village_name, "房间名称：" + item.getHouseName());
                helper.setGone(R.id.create_time, false);
                helper.setGone(R.id.order_number, false);
                helper.setText(R.id.order_number, "订单编号：" + item.getOrderNo());
                helper.setText(R.id.create_time, "入住日期：" + item.getDateRangeStr());
                break;
            case 2:
                //type=2审核
                helper.setGone(R.id.message_ll, false);
                GlideHelper.loadLocalResource(R.drawable.shenhe, (ImageView) helper.getView(R.id.message_type_image));
                helper.setText(R.id.message_type, "房源审核");
                helper.setGone(R.id.create_time, false);
                helper.setGone(R.id.order_number, false);
                // In this case the order-number view carries the house info, and the village-name
                // view carries the rent type.
                helper.setText(R.id.order_number, "房源信息：" + item.getHouseInfo());
                helper.setGone(R.id.village_name, false);
                helper.setText(R.id.village_name, "租赁类型：" + item.getRentType());
                break;

            case 3:
                //type=3收益
                helper.setGone(R.id.message_ll, false);
                GlideHelper.loadLocalResource(R.drawable.wallet, (ImageView) helper.getView(R.id.message_type_image));
                helper.setText(R.id.message_type, "房东收益");
                helper.setGone(R.id.create_time, false);
                helper.setGone(R.id.order_number, false);
                helper.setText(R.id.create_time, "入住日期：" + item.getDateRangeStr());
                helper.setText(R.id.order_number, "订单编号：" + item.getOrderNo());
                // The amount string is shown as given, with no currency sign added, unlike the
                // invoice case.
                helper.setText(R.id.money, item.getAmountStr());
                helper.setGone(R.id.money, false);
                break;

            case 7:
            case 4:
            case 8:
                //type=4、7、8钱包
                helper.setGone(R.id.message_ll, false);
                GlideHelper.loadLocalResource(R.drawable.wallet, (ImageView) helper.getView(R.id.message_type_image));
                helper.setText(R.id.message_type, "我的钱包");
                helper.setGone(R.id.money, false);
                helper.setGone(R.id.order_number, false);
                helper.setGone(R.id.create_time, false);
                helper.setText(R.id.money, item.getAmountStr());
                helper.setText(R.id.create_time, "创建时间：" + item.getDateCreatedStr());
                helper.setText(R.id.order_number, "订单编号：" + item.getOrderNo());
                break;

            case 6:
                //type=6发票
                helper.setGone(R.id.message_ll, false);
                GlideHelper.loadLocalResource(R.drawable.invoice_icon, (ImageView) helper.getView(R.id.message_type_image));
                helper.setText(R.id.message_type, "发票信息");
                helper.setGone(R.id.create_time, false);
                helper.setGone(R.id.order_number, false);
                helper.setText(R.id.create_time, "创建时间：" + item.getDateCreatedStr());
                helper.setText(R.id.order_number, "房间名称：" + item.getHouseName());
                helper.setGone(R.id.invoice_history, false);
                helper.setGone(R.id.village_name, false);
                helper.setText(R.id.village_name, "发票抬头：" + item.getInvoiceTitle());
                // Only this case prefixes the amount with a yuan sign, and it formats the raw
                // invoice amount rather than a ready amount string.
                helper.setText(R.id.money, "¥" + item.getInvoiceAmount());
                helper.setGone(R.id.money, false);
                break;

            case 9:
                //type=9优惠卷
                helper.setGone(R.id.coupons_ll, false);
                helper.setText(R.id.coupons_content, "您有" + item.getCouponCount() + "张优惠券即将到期，快去使用吧～");
                break;
            case 10:
                //type=10预订通知
                helper.setGone(R.id.message_ll, false);
                GlideHelper.loadLocalResource(R.drawable.message_order, (ImageView) helper.getView(R.id.message_type_image));
                helper.setText(R.id.message_type, "房间预订通知");
                helper.setGone(R.id.create_time, false);
                // Only the check-in range is shown here; the order number set at the top stays
                // hidden.
                helper.setText(R.id.create_time, "入住日期：" + item.getDateRangeStr());
                break;
        }
    }
}
