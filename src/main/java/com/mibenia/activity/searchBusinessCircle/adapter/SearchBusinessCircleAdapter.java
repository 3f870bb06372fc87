/*
 * Renders one search result row whose icon and label prefix are chosen by the item's type code,
 * from 1 to 7. For types 6 and 7 the price is shown, and the icon is picked from a rent mode read
 * from CacheUtil.
 */
package com.mibenia.activity.searchBusinessCircle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessCircleBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.helper.GlideHelper;

public class SearchBusinessCircleAdapter extends BaseQuickAdapter<SearchBusinessCircleBean, BaseViewHolder>{
    public SearchBusinessCircleAdapter() {
        super(R.layout.item_search_business_circle);
    }

    /**
     * Price starts hidden on every bind and is shown again only for types 6 and 7, so a recycled
     * holder never keeps a price from an earlier row. Types other than 1 to 7 set only the name.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchBusinessCircleBean item) {

        //名字
        helper.setText(R.id.name, item.getName());
        //价格
        helper.setVisible(R.id.price, false);

        //图标和type名字
        if (item.getType() == 1) {
            // Types 1 to 5 each use a fixed drawable and prefix the name with a category word;
            // type 5 reuses the same drawable as type 1.
            GlideHelper.loadLocalResource(R.drawable.hot_business_circle, (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.type_name, "热门·" + item.getName());
        } else if (item.getType() == 2) {
            GlideHelper.loadLocalResource(R.drawable.mall, (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.type_name, "商圈·" + item.getName());
        } else if (item.getType() == 3) {
            GlideHelper.loadLocalResource(R.drawable.attractions, (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.type_name, "景点·" + item.getName());
        } else if (item.getType() == 4) {
            GlideHelper.loadLocalResource(R.drawable.subway, (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.type_name, "地铁·" + item.getName());
        } else if (item.getType() == 5) {
            GlideHelper.loadLocalResource(R.drawable.hot_business_circle, (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.type_name, "城市·" + item.getName());
        } else if (item.getType() == 6) {
            //房间

            helper.setVisible(R.id.price, true);
            // Java string concatenation of a double keeps its decimal part, so a price of 128.0
            // displays as "¥128.0".
            helper.setText(R.id.price, "¥" + item.getPrice());

            // Rent type 1, 2 and 3 select the day, month and time icons. Each check is a separate
            // if, and each one reads CacheUtil again. Any other value leaves the icon and
            // type_name unset for this bind.
            if (CacheUtil.getRentType() == 1) {
                GlideHelper.loadLocalResource(R.drawable.day_rent_icon, (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.type_name, "房间·" + item.getName());

            }
            if (CacheUtil.getRentType() == 2) {
                GlideHelper.loadLocalResource(R.drawable.month_rent_icon, (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.type_name, "房间·" + item.getName());
            }

            if (CacheUtil.getRentType() == 3) {
                GlideHelper.loadLocalResource(R.drawable.time_rent_icon, (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.type_name, "房间·" + item.getName());
            }
        } else if (item.getType() == 7) {
            //酒店

            helper.setVisible(R.id.price, true);
            helper.setText(R.id.price, "¥" + item.getPrice());

            // The same three-way choice as for rooms, but keyed on the hotel rent type, with a
            // hotel prefix on the label.
            if (CacheUtil.getHotelRentType() == 1) {
                GlideHelper.loadLocalResource(R.drawable.day_rent_icon, (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.type_name, "酒店·" + item.getName());

            }
            if (CacheUtil.getHotelRentType() == 2) {
                GlideHelper.loadLocalResource(R.drawable.month_rent_icon, (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.type_name, "酒店·" + item.getName());
            }

            if (CacheUtil.getHotelRentType() == 3) {
                GlideHelper.loadLocalResource(R.drawable.time_rent_icon, (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.type_name, "酒店·" + item.getName());
            }
        }


    }
}
