/*
 * Fills one row of the system message list from a MessageModel. Each call first sets time, title
 * and order number, then hides every optional section. The switch on SubType then re-shows and
 * fills only the sections that type uses, along with its type icon and label. Because rows are
 * reused, the hide-all step keeps sections shown for an earlier item from lingering, and a SubType
 * outside the handled cases leaves every optional section hidden.
 */
package com.mibenia.activity.landlord.message;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.veldazo.library.helper.GlideHelper;

/**
 * Single-layout adapter: every row inflates item_system_message.
 */
public class LandlordSystemMessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {


    public LandlordSystemMessageAdapter() {
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        // Title and order number may be overwritten by the matching case below, and the order
        // number set here stays hidden unless a case shows it again.
        helper.setText(R.id.message_time, item.getDateCreatedStr());
        helper.setText(R.id.message_title, item.getTitle());
        helper.setText(R.id.order_number, item.getOrderNo());

        //金额
        helper.setGone(R.id.money, true);
        //房间名称
        helper.setGone(R.id.village_name, true);
        //订单编号
        helper.setGone(R.id.order_number, true);
        //入住日期
        helper.setGone(R.id.create_time, true);

        //开票记录
        helper.setGone(R.id.invoice_history, true);
        // The coupon block is hidden for every type except 9.
        helper.setGone(R.id.coupons_ll, true);

        //消息ll
        helper.setGone(R.id.message_ll, true);
        //黑色箭头
        helper.setGone(R.id.black_arrow_right, true);




        // Cases that share a body show the same layout: 1 and 5 share one, as do 4, 7 and 8.
        switch (item.getSubType()) {
            case 2:
                //消息ll
                helper.setGone(R.id.message_ll, false);
                  //信息类型图标
                GlideHelper.loadLocalResource(R.drawable.shenhe,(ImageView) helper.getView(R.id.message_type_image));
                //消息类型
                helper.setText(R.id.message_type, "房源审核通过");
                // For this type, village_name and order_number carry the rent type and house info
                // rather than a room name and order number, and the title becomes the house name.
                helper.setGone(R.id.village_name, false);

                helper.setGone(R.id.order_number, false);
                helper.setText(R.id.message_title,item.getHouseName());
                //订单编号(房间信息)
                helper.setText(R.id.order_number, "房源信息：" + item.getHouseInfo());
                //房间名称(租赁类型)
                helper.setText(R.id.village_name, "租赁类型：" + item.getRentType());
                break;
            case 1:
            case 5:
                //消息ll
                helper.setGone(R.id.message_ll, false);
                //信息类型图标
                GlideHelper.loadLocalResource(R.drawable.message_order,(ImageView) helper.getView(R.id.message_type_image));
                //消息类型
                helper.setText(R.id.message_type, "订单动态");
                //房间名称
                helper.setGone(R.id.village_name, false);
                // Labels are concatenated with the raw value, so a null house name shows as the
                // label followed by "null".
                helper.setText(R.id.village_name, "房间名称："+item.getHouseName());


                helper.setGone(R.id.create_time, false);
                helper.setGone(R.id.order_number, false);
                //订单编号
                helper.setText(R.id.order_number, "订单编号："+item.getOrderNo());
                //入住日期
                helper.setText(R.id.create_time, "入住日期："+item.getDateRangeStr());
                break;
            case 3:
                //消息ll
                helper.setGone(R.id.message_ll, false);
                //信息类型图标
                GlideHelper.loadLocalResource(R.drawable.wallet,(ImageView) helper.getView(R.id.message_type_image));
                //消息类型
                helper.setText(R.id.message_type, "房东收益到账");
                //房间名称
                helper.setText(R.id.message_title,item.getHouseName());
                helper.setGone(R.id.create_time, false);

                helper.setGone(R.id.order_number, false);
                //入住日期
                helper.setText(R.id.create_time, "入住日期："+item.getDateRangeStr());

                //订单编号
                helper.setText(R.id.order_number,  "订单编号：" +item.getOrderNo());

                // AmountStr is shown exactly as received, with no currency sign added, unlike the
                // invoice amount in case 6.
                helper.setText(R.id.money, item.getAmountStr());

                helper.setGone(R.id.money, false);

                break;
            case 4:
            case 7:
            case 8:
                //消息ll
                helper.setGone(R.id.message_ll, false);
                //信息类型图标
                GlideHelper.loadLocalResource(R.drawable.wallet,(ImageView) helper.getView(R.id.message_type_image));
                //消息类型
                helper.setText(R.id.message_type, "我的钱包");

                // Same sections as case 3, except that the title keeps the message's own Title and
                // the date line shows the creation time instead of the date range.
                helper.setGone(R.id.money, false);
                helper.setGone(R.id.order_number, false);
                helper.setGone(R.id.create_time, false);

                //金额栏
                helper.setText(R.id.money, item.getAmountStr());

                //创建时间
                helper.setText(R.id.create_time, "创建时间：" + item.getDateCreatedStr());

                //订单编号
                helper.setText(R.id.order_number, "订单编号：" + item.getOrderNo());
                break;

            case 6:
                helper.setGone(R.id.message_ll, false);
                //信息类型图标
                GlideHelper.loadLocalResource(R.drawable.invoice_icon,(ImageView) helper.getView(R.id.message_type_image));
                //消息类型
                helper.setText(R.id.message_type, "发票信息");
                helper.setGone(R.id.create_time, false);
                //创建时间
                helper.setText(R.id.create_time, "创建时间：" + item.getDateCreatedStr());


                //房间名称
                helper.setGone(R.id.order_number, false);
                // For this type the order number row holds the room name and village_name holds
                // the invoice title.
                helper.setText(R.id.order_number, "房间名称：" + item.getHouseName());

                //查看开票记录
                helper.setGone(R.id.invoice_history, false);
                //发票抬头
                helper.setGone(R.id.village_name, false);
                helper.setText(R.id.village_name, "发票抬头：" + item.getInvoiceTitle());

                //金额
                helper.setText(R.id.money, "¥" + item.getInvoiceAmount());

                // The invoice amount gets a "¥" prefix here, so an amount string of "120.00"
                // appears as "¥120.00".
                helper.setGone(R.id.money, false);
                break;
            case 9:


                // Only the coupon block is shown; message_ll stays hidden from the reset above, so
                // no type icon or label is set. With a CouponCount of 3 the text reads
                // 您有3张优惠券即将到期，快去使用吧～.
                helper.setGone(R.id.coupons_ll, false);
                //设置内容
                helper.setText(R.id.coupons_content,
                        "您有"+item.getCouponCount()+"张优惠券即将到期，快去使用吧～");


                break;
            case 10:
                //消息ll
                helper.setGone(R.id.message_ll, false);
                //信息类型图标
                GlideHelper.loadLocalResource(R.drawable.message_order,(ImageView) helper.getView(R.id.message_type_image));
                //消息类型
                helper.setText(R.id.message_type, "房间预订通知");
                //房间名称
                helper.setText(R.id.message_title,item.getHouseName());
                // Only the date range is shown besides the title, and the order number stays
                // hidden for this type.
                helper.setGone(R.id.create_time, false);


                //入住日期
                helper.setText(R.id.create_time, "入住日期："+item.getDateRangeStr());



                break;


        }


    }
}
