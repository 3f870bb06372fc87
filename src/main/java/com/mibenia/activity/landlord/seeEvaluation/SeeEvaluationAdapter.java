/*
 * Fills each item_see_evaluation row from one UserEvaluateBean: house name, avatar loaded by
 * GlideHelper, author, creation time formatted by DateUtils, review text, a horizontal strip of
 * the review's images and the admin reply, whose container is hidden when the reply is empty.
 */
package com.mibenia.activity.landlord.seeEvaluation;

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

public class SeeEvaluationAdapter extends BaseQuickAdapter<UserEvaluateBean, BaseViewHolder> {
    public SeeEvaluationAdapter() {
        super(R.layout.item_see_evaluation);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEvaluateBean item) {
        helper.setText(R.id.house_name, item.getHouseName());
        GlideHelper.loadImage(item.getAuthorAvatarUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.nickname, item.getAuthor());
        helper.setText(R.id.time, DateUtils.setStringTimeYMDHM(item.getDateCreated()));
        helper.setText(R.id.content, item.getContent());
        // The nested list gets a new horizontal layout manager and ImageAdapter on every bind, so
        // a recycled row never keeps the previous review's images.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ImageAdapter adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getImages());

        helper.setText(R.id.reply_content, item.getAdminFeedback());
        // Both branches are needed: rows are recycled, so a row hidden for an empty reply must be
        // shown again when bound to a review that has one.
        if (StringUtils.isEmpty(item.getAdminFeedback())) {
            helper.setGone(R.id.reply_ll, true);
        } else {
            helper.setGone(R.id.reply_ll, false);
        }
    }
}
