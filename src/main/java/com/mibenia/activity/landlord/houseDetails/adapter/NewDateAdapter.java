/*
 * Fills a calendar RecyclerView with DateBean cells, styling each one by its type and closed flag
 * and reporting taps through a listener. onBindViewHolder stores the bean as the item view's tag,
 * and the holder's click handler reads it back and hands it to the listener, so clicks depend on
 * binding having run. The listener is a static field, so setting it on any instance replaces it
 * for every NewDateAdapter.
 */
package com.mibenia.activity.landlord.houseDetails.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.bean.DateBean;

import java.util.List;

/**
 * info: 日历
 */
public class NewDateAdapter extends RecyclerView.Adapter<NewDateAdapter.DateViewHolder> {

    /**
     * Static so the static holder class can reach it; it is shared by all instances and outlives
     * any single adapter.
     */
    private static OnDateClickListener clickListener;
    private Context context;
    private List<DateBean> list;
    /**
     * Only the value 2 is tested, at the end of onBindViewHolder, where it limits which
     * descriptions stay visible.
     */
    private int rentType;

    public NewDateAdapter(Context context, List<DateBean> list, int rentType) {
        this.context = context;
        this.list = list;
        this.rentType = rentType;
    }

    @Override
    public NewDateAdapter.DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_landlord_sell_date, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewDateAdapter.DateViewHolder holder, int position) {
        DateBean dateBean = list.get(position);
        int type = dateBean.getType();
        // The bean is stored on the item view so the holder's onClick can recover it without
        // looking up the adapter position.
        holder.itemView.setTag(R.id.tag_pos, dateBean);

        // Holders are recycled, so clickability is reset on every bind; without this, a view once
        // bound to a type 1 or type 4 cell would stay unclickable for every later date.
        holder.itemView.setClickable(true);
        if (type == 1) {
            holder.mTvDate.setText("");
            holder.mTvDesc.setText("");
            //不可点击
            holder.itemView.setClickable(false);
        } else if (type == 0) {
            // Type 0 restores the background and description colours captured when the holder was
            // created, undoing styles that other types left on a recycled view.
            holder.mTvDate.setText(String.valueOf(dateBean.getDate()));
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.mTvDate.setBackground(holder.defaultDateBg);
            holder.mTvDesc.setTextColor(holder.defaultDescColors);
            holder.mTvDesc.setText(dateBean.getDesc());
        } else if (type == 3) {
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
            // For types 3, 5, 6 and 7, a closed cell shows the bean's description in color_FF7070;
            // otherwise the description reads 已订 in color_3474F2. Types 3 and 7 also blank the
            // date number when the cell is not closed.
            if (dateBean.isCloseDoor()) { //闭店了
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FF7070));
                holder.mTvDate.setBackgroundResource(R.drawable.calendar_red_bg);
                holder.mTvDesc.setText(dateBean.getDesc());
                holder.mTvDate.setText(String.valueOf(dateBean.getDate()));
            } else { //没闭店
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_3474F2));
                holder.mTvDate.setBackgroundResource(R.drawable.hryj_icon);
                holder.mTvDesc.setText("已订");
                holder.mTvDate.setText("");
            }
        } else if (type == 4) {
            // Type 4 shows its date and description in gray and cannot be tapped.
            holder.itemView.setClickable(false);
            holder.mTvDate.setText(String.valueOf(dateBean.getDate()));
            holder.mTvDesc.setText(dateBean.getDesc());
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.gray));
            holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.gray));
        } else if (type == 5) {
            holder.mTvDate.setText(String.valueOf(dateBean.getDate()));
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (dateBean.isCloseDoor()) { //闭店
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FF7070));
                holder.mTvDate.setBackgroundResource(R.drawable.calendar_center_semicircle_red_bg);
                holder.mTvDesc.setText(dateBean.getDesc());
            } else { //没闭店
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_3474F2));
                holder.mTvDate.setBackgroundResource(R.drawable.calendar_center_semicircle_yellow_bg);
                holder.mTvDesc.setText("已订");
            }
        } else if (type == 6) {
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.mTvDate.setText(String.valueOf(dateBean.getDate()));
            if (dateBean.isCloseDoor()) {  //闭店
                holder.mTvDesc.setText(dateBean.getDesc());
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FF7070));
                holder.mTvDate.setBackgroundResource(R.drawable.calendar_right_semicirele_red_bg);
            } else {  //没闭店
                holder.mTvDesc.setText("已订");
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_3474F2));
                holder.mTvDate.setBackgroundResource(R.drawable.calendar_right_semicirele_blue_bg);
            }
        } else if (type == 7) {
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (dateBean.isCloseDoor()) {
                holder.mTvDate.setText(String.valueOf(dateBean.getDate()));
                holder.mTvDesc.setText(dateBean.getDesc());
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FF7070));
                holder.mTvDate.setBackgroundResource(R.drawable.calendar_left_semicircle_red_bg);
            } else {
                holder.mTvDate.setText("");
                holder.mTvDesc.setText("已订");
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_3474F2));
                holder.mTvDate.setBackgroundResource(R.drawable.hryj_right_angle_icon);
            }
        } else if (type == 8) {
            holder.mTvDate.setText(String.valueOf(dateBean.getDate()));
            holder.mTvDesc.setText(dateBean.getDesc());
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FF7070));
            holder.mTvDate.setBackgroundResource(R.drawable.calendar_red_bg);
        }
        // This check runs after styling because it tests the text just set. Example: with rentType
        // 2, a type 3 cell that is not closed keeps its 已订 description, while a type 0 cell's
        // description is hidden. Any other rentType shows every description.
        if (rentType == 2) {
            if (holder.mTvDesc.getText().toString().trim().equals("已订")) {
                holder.mTvDesc.setVisibility(View.VISIBLE);
            } else {
                holder.mTvDesc.setVisibility(View.GONE);
            }
        } else {
            holder.mTvDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return list == null ? 0 : list.size();

    }

    /**
     * The constructor captures the layout's default date background and description colours once,
     * so type 0 binds can restore them.
     */
    static class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mTvDate;
        TextView mTvDesc;
        Drawable defaultDateBg;
        ColorStateList defaultDescColors;

        DateViewHolder(View itemView) {
            super(itemView);
            // Registering the listener makes the view clickable; each bind then sets clickability
            // per cell, and a cell made unclickable does not deliver touch taps here.
            itemView.setOnClickListener(this);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            defaultDateBg = mTvDate.getBackground();
            defaultDescColors = mTvDesc.getTextColors();
        }

        @Override
        public void onClick(View v) {
            // Skips the callback when no listener is set or the view has not yet been bound with a
            // bean.
            if (clickListener != null && v != null && v.getTag(R.id.tag_pos) != null) {
                DateBean dateBean = (DateBean) v.getTag(R.id.tag_pos);
                clickListener.onDateClick(dateBean); //向外回调点击事件
            }
        }
    }

    public interface OnDateClickListener {
        /**
         * 点击事件
         */
        void onDateClick(DateBean dateBean);
    }

    /**
     * Writes the static field, so the latest call on any adapter applies to all adapters; passing
     * null stops click reporting.
     */
    public void setClickListener(OnDateClickListener clickListener) {
        NewDateAdapter.clickListener = clickListener;
    }
}
