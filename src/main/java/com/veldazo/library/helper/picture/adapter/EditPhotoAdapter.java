/*
 * Grid adapter over a caller's list of photo paths. It adds a delete button to each photo cell
 * and, while the list is below maxCount, an extra add cell at the end. getItemCount and
 * getItemViewType use the data size to place that cell: positions below the size are photos, and
 * the one after them is the add cell. onCreateDefViewHolder decorates the parent PhotoAdapter's
 * cell for each type. Both onBindViewHolder overloads skip the add cell, since no data item sits
 * at its position.
 */
package com.veldazo.library.helper.picture.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldazo.library.R;

import java.util.List;

/**
 * 可编辑的图片网格:图片右上角有删除按钮(R.id.iv_delete),未满maxCount时末尾多一个"添加"格。
 * 添加格的itemViewType为1,它的R.id.iv_photo点击后由调用方打开选图。
 * 数据就是调用方传入的列表,增删后由调用方notifyDataSetChanged。
 */
public class EditPhotoAdapter extends PhotoAdapter {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    /**
     * Maximum number of photos. Once the list reaches it, the add cell disappears.
     */
    private final int maxCount;
    private boolean showDelete = true;
    private String tag = "";

    public EditPhotoAdapter(List<String> data, int maxCount) {
        super(data);
        this.maxCount = maxCount;
    }

    /**
     * 是否显示图片上的删除按钮,默认显示
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        // Rebinds all cells so each delete button's visibility updates.
        notifyDataSetChanged();
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        // Example: with maxCount 9 and 3 photos there are 4 items, the photos plus the add cell.
        // With 9 photos there are 9 items and no add cell.
        return getData().size() < maxCount ? getData().size() + 1 : getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The index equal to the data size is the add cell.
        return position < getData().size() ? TYPE_PHOTO : TYPE_ADD;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // The cast expects the parent's cell root to be a FrameLayout, which the delete button is
        // layered into.
        FrameLayout layout = (FrameLayout) holder.itemView;
        if (viewType == TYPE_ADD) {
            ImageView add = holder.getView(R.id.iv_photo);
            add.setScaleType(ImageView.ScaleType.CENTER);
            add.setImageResource(android.R.drawable.ic_input_add);
            add.setBackgroundColor(0xFFF2F2F2);
        } else {
            ImageView delete = new ImageView(parent.getContext());
            // Gets the id R.id.iv_delete so that onBindViewHolder and callers can find it through
            // the holder.
            delete.setId(R.id.iv_delete);
            delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#99000000"));
            delete.setBackground(circle);
            // A 20 dp circle pinned to the top-end corner with a 2 dp margin.
            int size = dp(parent.getContext(), 20);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            int margin = dp(parent.getContext(), 2);
            params.setMargins(margin, margin, margin, margin);
            layout.addView(delete, params);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The add cell has no item behind it and nothing to bind.
        if (holder.getItemViewType() == TYPE_ADD) {
            return;
        }
        super.onBindViewHolder(holder, position);
        // Photo cells always carry iv_delete, which onCreateDefViewHolder added.
        holder.getView(R.id.iv_delete).setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // The payload overload also skips the add cell, since a position past the data has no
        // item.
        if (holder.getItemViewType() == TYPE_ADD) {
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }
}
