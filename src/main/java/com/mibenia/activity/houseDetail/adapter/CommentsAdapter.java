/*
 * Lists comments with avatar, author, time, text and a horizontal strip of attached images. A type
 * flag switches between two data shapes. With 0, the author fields are used and the creation date
 * is formatted. Any other value shows the star rating and uses the nickname, avatar URL, score and
 * raw date. convert reads the flag on every bind, so setType must be called before rows are bound.
 */
package com.mibenia.activity.houseDetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.bean.CommentsBean;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.helper.GlideHelper;

public class CommentsAdapter extends BaseQuickAdapter<CommentsBean, BaseViewHolder> {
    private int type = 0;       //0 不显示评分  其他 显示评分

    public CommentsAdapter() {
        super(R.layout.item_comments);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentsBean item) {
        RatingBar ratingBar = helper.getView(R.id.rating);
        // With type 0 the rating bar is hidden and the date goes through DateUtils.setStringTime1.
        // Otherwise the time line reads "<date> | <name>" and the rating comes from getScore.
        if (type == 0) {
            ratingBar.setVisibility(View.GONE);
            GlideHelper.loadImageDefaultHead(item.getAuthorAvatarUrl(), helper.getView(R.id.head_image));
            helper.setText(R.id.author, item.getAuthor());
            helper.setText(R.id.time, DateUtils.setStringTime1(item.getDateCreated()));
        } else {
            ratingBar.setVisibility(View.VISIBLE);
            helper.setText(R.id.author, item.getNickName());
            helper.setText(R.id.time, item.getDateCreated() + " | " + item.getName());
            GlideHelper.loadImageDefaultHead(item.getAvatarUrl(), helper.getView(R.id.head_image));
            ratingBar.setRating(item.getScore());
        }
        helper.setText(R.id.comment_content, item.getContent());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and ImageAdapter are created on every bind, so a recycled row never
        // keeps the previous comment's images.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ImageAdapter adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getImages());
        // Hides the divider only under the last row; for example, with 4 comments only position 3
        // has no line.
        if (helper.getPosition() == getData().size() - 1) {
            helper.setGone(R.id.line_view, true);
        } else {
            helper.setGone(R.id.line_view, false);
        }

    }

    public void setType(int type) {
        this.type = type;
    }
}
