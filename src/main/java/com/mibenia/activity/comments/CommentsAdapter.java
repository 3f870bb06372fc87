/*
 * Binds each CommentsBean to a comment row. The avatar, name and time come from different fields
 * depending on isHotel, followed by the text, a horizontal strip of the comment's images, an
 * optional admin reply block and a divider that only the last row hides. setHotel has to be called
 * before data is set, because convert reads the flag on every bind.
 */
package com.mibenia.activity.comments;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.adapter.ImageAdapter;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;

public class CommentsAdapter extends BaseQuickAdapter<CommentsBean, BaseViewHolder> {
    private boolean isHotel = false;

    public CommentsAdapter() {
        super(R.layout.item_activity_comments);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentsBean item) {
        // Hotel rows use AvatarUrl and NickName and show the raw DateCreated joined with Name.
        // Other rows use AuthorAvatarUrl and Author and format DateCreated through DateUtils.
        if (isHotel){
            GlideHelper.loadImageDefaultHead(item.getAvatarUrl(), (ImageView) holder.getView(R.id.head_image));
            holder.setText(R.id.user_name, item.getNickName());
            holder.setText(R.id.time, item.getDateCreated()+" | "+item.getName());
        }else{
            GlideHelper.loadImageDefaultHead(item.getAuthorAvatarUrl(), (ImageView) holder.getView(R.id.head_image));
            holder.setText(R.id.user_name, item.getAuthor());
            holder.setText(R.id.time, DateUtils.setStringTimeYMDHM(item.getDateCreated()));
        }
        holder.setText(R.id.content, item.getContent());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new layout manager and ImageAdapter are built on every bind, so a recycled row never
        // keeps the previous comment's images.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ImageAdapter adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getImages());

        // When StringUtils.isEmpty reports the reply as empty, the block is hidden. Otherwise the
        // text is set and the block shown again, because a recycled row may have hidden it.
        if (StringUtils.isEmpty(item.getAdminFeedback())){
            holder.setGone(R.id.reply_ll,true);
        }else{
            holder.setText(R.id.reply_content,item.getAdminFeedback());
            holder.setGone(R.id.reply_ll,false);
        }
        // Only the row at the last data index drops its divider; with 3 comments, position 2 hides
        // line_view and positions 0 and 1 show it.
        if (holder.getPosition() == getData().size() -1 ){
            holder.setGone(R.id.line_view,true);
        }else{
            holder.setGone(R.id.line_view,false);
        }
    }

    public boolean isHotel() {
        return isHotel;
    }

    public void setHotel(boolean hotel) {
        isHotel = hotel;
    }
}
