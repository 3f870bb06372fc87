/*
 * Binds each FlySmallPavilionBean to one row of the item_fly_small_pavilion layout in a
 * BaseQuickAdapter list. convert fills the image view from the bean's image list, then the name, a
 * combined score-and-ticket line, the address and the distance. The adapter holds no state of its
 * own; each row is rebuilt only from the bean handed in for that position.
 */
package com.mibenia.activity.flySmallPavilion.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.flySmallPavilion.bean.FlyHouseImagessEntity;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.veldazo.library.helper.GlideHelper;

public class FlySmallPavilionAdapter extends BaseQuickAdapter<FlySmallPavilionBean, BaseViewHolder> {
    public FlySmallPavilionAdapter() {
        super(R.layout.item_fly_small_pavilion);
    }
    @Override
    protected void convert(BaseViewHolder helper, FlySmallPavilionBean item) {
        // Only the first image is shown. A null or empty list skips loading and clears the image view.
        if (item.getFlyHouseImagess() != null && item.getFlyHouseImagess().size() != 0) {
            GlideHelper.loadImage(item.getFlyHouseImagess().get(0).getImage(), (ImageView) helper.getView(R.id.image));
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageDrawable(null);
        }
        helper.setText(R.id.name, item.getName());
        // Fraction is a String and is appended as it is, while the ticket is rounded to two
        // decimals, so fraction "4.5" with ticket 30 gives "4.5分 ¥30.00/人".
        helper.setText(R.id.score_and_each, item.getFraction()+"分 ¥" + String.format("%.2f", item.getTicket())+ "/人");
        helper.setText(R.id.address, item.getAddress());
        // Distance is rounded to two decimals and given a km unit, so 1.234 gives "距您1.23km".
        helper.setText(R.id.distance, "距您" + String.format("%.2f", item.getDistance()) + "km");

        // String.valueOf turns a null address into the text "null" before it is logged.
        Log.e("地址",String.valueOf(item.getAddress()));
    }
}
