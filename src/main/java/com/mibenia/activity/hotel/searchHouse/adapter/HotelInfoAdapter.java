/*
 * Fills item_hotel_info rows from SearchHotelBean items in a hotel search list. Each bind sets the
 * collection icon, image, name, score, comment count, distance, landmarks and starting price. It
 * also builds a horizontal nested list of the bean's labels shown through HouseInfoItemAdapter.
 */
package com.mibenia.activity.hotel.searchHouse.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;

public class HotelInfoAdapter extends BaseQuickAdapter<SearchHotelBean, BaseViewHolder> {
    public HotelInfoAdapter() {
        super(R.layout.item_hotel_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHotelBean bean) {
        // Both branches set the icon because rows are recycled and must not keep a previous
        // hotel's state.
        if (bean.isCollected()){
            holder.setImageResource(R.id.is_collection, R.drawable.collection_yes);
        }else{
            holder.setImageResource(R.id.is_collection, R.drawable.collection_no);
        }
        ImageView hotel_image=holder.getView(R.id.hotel_image);
        GlideHelper.loadImage(bean.getImage(), hotel_image);
        holder.setText(R.id.hotel_name, bean.getName());
        // Appending "" turns the score into text; for example, a score of 4.5 displays as "4.5".
        holder.setText(R.id.hotel_score, bean.getScore()+"");

        // The comment count is hidden when it is empty or exactly "0"; a value of "12" shows as
        // "12评论".
        if (StringUtils.isEmpty(bean.getCommentCount())||bean.getCommentCount().equals("0")){
            holder.setGone(R.id.hotel_comments,true);
        }else{
            holder.setGone(R.id.hotel_comments,false);
        }
        holder.setText(R.id.hotel_comments, bean.getCommentCount() + "评论");
        // The hotel_discount view shows the distance value.
        holder.setText(R.id.hotel_discount, bean.getDistance());
        holder.setText(R.id.hotel_landmarks, bean.getLandmarks());
        holder.setText(R.id.hotel_price, bean.getStartingPrice());

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // A new layout manager and adapter are created on every bind, so the nested label list is
        // rebuilt for each row rather than reused.
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewLayoutManager.setOrientation(RecyclerView.HORIZONTAL);//水平方向
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        HouseInfoItemAdapter  houseInfoItemAdapter=new HouseInfoItemAdapter();
        recyclerView.setAdapter(houseInfoItemAdapter);

        houseInfoItemAdapter.setNewInstance(bean.getLabels());
    }
}
