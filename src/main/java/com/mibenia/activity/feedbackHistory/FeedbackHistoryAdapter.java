/*
 * Binds each feedback entry to a list row. Avatar and nickname are read from the cached user info
 * on every bind, so all rows show the current user. Time, content, order number, admin reply and
 * images come from the entry. Sections with no data are hidden, and a nested horizontal list shows
 * the entry's images.
 */
package com.mibenia.activity.feedbackHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.adapter.ImageAdapter;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;

import java.util.List;

public class FeedbackHistoryAdapter extends BaseQuickAdapter<OpinionFeedbackBean, BaseViewHolder> {

    public FeedbackHistoryAdapter() {
        super(R.layout.item_list_feedback);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpinionFeedbackBean item) {
        GlideHelper.loadImage(CacheUtil.getUserInfo().getAvatarUrl(), (ImageView) helper.getView(R.id.user_photo));
        helper.setText(R.id.user_name, CacheUtil.getUserInfo().getNickName());
        // The row's time is the entry's reply date as formatted by DateUtils.setStringTime.
        helper.setText(R.id.time, DateUtils.setStringTime(item.getReplyDate()));
        helper.setText(R.id.evaluate, item.getContent());
        //订单号
         if(StringUtils.isEmpty(item.getOrderNo())){
             // Rows are recycled, so both branches set visibility; otherwise a row reused from an
             // entry with an order number could keep showing a stale one.
             helper.setGone(R.id.order_number_ll,true);
         }else {
             helper.setGone(R.id.order_number_ll,false);
             helper.setText(R.id.order_number, "订单号："+item.getOrderNo());
         }

         //管理员回复
        LinearLayout field_admibistrator_info = helper.getView(R.id.field_admibistrator_info);
        // Whether the reply block shows depends on AdminFeedback, while the text placed in it
        // comes from Reply.
        if (StringUtils.isEmpty(item.getAdminFeedback())){
            field_admibistrator_info.setVisibility(View.GONE);
        }else {
            field_admibistrator_info.setVisibility(View.VISIBLE);
            helper.setText(R.id.manager_reply, item.getReply());
        }

        //图片评价
        LinearLayout field_picture = helper.getView(R.id.field_picture);//图片凭证的控件
        RecyclerView rlList = helper.getView(R.id.recyclerView);
        // A new horizontal layout manager and ImageAdapter are created on every bind, replacing
        // whatever the recycled row's nested list held.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlList.setLayoutManager(layoutManager);
        ImageAdapter adapter = new ImageAdapter();
        rlList.setAdapter(adapter);
        adapter.setNewInstance(item.getImages());

        List<String> urls = item.getImages();
        // A null list and an empty list both hide the picture block.
        if (null != urls && urls.size() > 0) {
            field_picture.setVisibility(View.VISIBLE);
        } else {
            field_picture.setVisibility(View.GONE);
        }

    }
}
