/*
 * Binds each CleanRecordModel to one item_clean_record row. GlideHelper loads the avatar, the
 * name, date-time and comment fill text views, and the record's image list feeds a nested
 * horizontal list.
 */
package com.mibenia.activity.landlord.cleanRecord;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.adapter.ImageAdapter;
import com.veldazo.library.helper.GlideHelper;

public class CleanRecordAdapter extends BaseQuickAdapter<CleanRecordModel, BaseViewHolder> {

    public CleanRecordAdapter() {
        super(R.layout.item_clean_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanRecordModel item) {
        GlideHelper.loadImage(item.getAvatar(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.nickname, item.getName());
        helper.setText(R.id.time, item.getDateTime());
        helper.setText(R.id.content, item.getComment());

        // Each bind gives the row's inner list a new horizontal layout manager and a new
        // ImageAdapter filled with this record's images. A recycled row therefore never shows the
        // images of the record it displayed before.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setNewInstance(item.getImages());
    }
}
