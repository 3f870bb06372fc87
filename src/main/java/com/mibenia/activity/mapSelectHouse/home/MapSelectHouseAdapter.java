/*
 * Binds each HousesInfoBean into an item_map_select_house row: cover image, score, name, an info
 * line, price, and a horizontal nested list of feature labels. Because convert reads isHotel on
 * every bind, setHotel should be called before rows are bound.
 */
package com.mibenia.activity.mapSelectHouse.home;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.helper.GlideHelper;

public class MapSelectHouseAdapter extends BaseQuickAdapter<HousesInfoBean, BaseViewHolder> {

    private boolean isHotel;//是否是酒店

    public MapSelectHouseAdapter() {
        super(R.layout.item_map_select_house);
    }

    public boolean isHotel() {
        return isHotel;
    }

    public void setHotel(boolean hotel) {
        isHotel = hotel;
    }

    @Override
    protected void convert(BaseViewHolder helper, HousesInfoBean item) {
        // Only the first image is shown; with no images the drawable is cleared, so a recycled row
        // does not keep the previous house's picture.
        if(item.getImages()!=null&&item.getImages().size()>0) {
            GlideHelper.loadImage(item.getImages().get(0), (ImageView) helper.getView(R.id.house_image));
        } else {
            ((ImageView) helper.getView(R.id.house_image)).setImageDrawable(null);
        }
        helper.setText(R.id.score,""+item.getRate());//评论分数
        if(isHotel){
            helper.setText(R.id.house_name,item.getHotelName());//房源名
            helper.setText(R.id.house_info,item.getLandmarks());//房源信息(地址)
        }else {
            helper.setText(R.id.house_name,item.getHouseName());//房源名
            // For example, a shared house of type 公寓 with 2 rooms for 3 people at landmark X gives
            // "单间-公寓 | 2居 | 宜住3人 | X".
            helper.setText(R.id.house_info,(item.isIsShared()?"单间-":"整套-")+item.getHouseType()+" | "+item.getRoomCount()+"居 | 宜住"+item.getFitPersonCount()+"人 | "+item.getLandmarks());//房源信息
        }
        helper.setText(R.id.house_price,"¥"+item.getPrice());//价格

        RecyclerView houseLabelRv=helper.getView(R.id.house_label_rv);
        // A new layout manager and label adapter are created on every bind, so no label state
        // carries over between recycled rows.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        houseLabelRv.setLayoutManager(linearLayoutManager);
        HouseInfoItemAdapter houseInfoItemAdapter=new HouseInfoItemAdapter();
        houseLabelRv .setAdapter(houseInfoItemAdapter);
        // When the rent type is 3, the label is appended to the item's own feature list; the
        // contains check stops repeated binds from adding it twice.
        if(CacheUtil.getRentType()==3 && !item.getFeatures().contains("不可取消")) {
            item.getFeatures().add("不可取消");
        }
        houseInfoItemAdapter.setNewInstance(item.getFeatures());
    }
}
