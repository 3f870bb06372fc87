/*
 * Renders a calendar as a vertical list of months, each row holding a seven-column grid of day
 * cells. Binding a month row creates a new inner DateAdapter over that month's DateBean list; the
 * inner adapter styles each cell from its type and forwards taps to the single childClickListener
 * on the outer adapter. That listener is read at tap time, so it may be set before or after the
 * rows are bound.
 */
package com.mibenia.activity.dateSelect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.bean.DateBean;
import com.mibenia.activity.dateSelect.bean.MonthBean;
import com.veldazo.library.utils.StringUtils;

import java.util.List;

/**
 * info: 入住日历，一行一个月，每月七列（周日开始）
 * Cell types as in DateBean: 0 selectable, 1 blank, 4 past, 5 between, 6 check-out, 7 single
 * pick, 8 check-in, 9 sold out. Blank and past cells ignore clicks; all others go to the listener.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    /**
     * Used by both the outer and the inner adapters for inflating layouts and resolving colours.
     */
    private Context context;
    private List<MonthBean> list;
    /**
     * Null until set; while null, taps on day cells do nothing.
     */
    private OnMonthChildClickListener childClickListener;

    public MonthAdapter(Context context, List<MonthBean> list) {
        this.context = context;
        // Kept by reference: the screen appends months and changes cell types in this list, then
        // only notifies.
        this.list = list;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MonthViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        MonthBean monthBean = list.get(position);
        holder.mTvTitle.setText(monthBean.getTitle());
        // A title that StringUtils.isEmpty accepts hides the heading, so the row shows only its
        // grid.
        holder.mTvTitle.setVisibility(StringUtils.isEmpty(monthBean.getTitle()) ? View.GONE : View.VISIBLE);
        // A fresh DateAdapter on each bind restyles all of the month's cells, which is how a cell
        // type change reaches the screen after the outer adapter is notified.
        holder.mRvDate.setAdapter(new DateAdapter(monthBean.getList()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no months rather than throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the shared list itself, so callers edit it in place and then notify.
     */
    public List<MonthBean> getList() {
        return list;
    }

    public void setChildClickListener(OnMonthChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface OnMonthChildClickListener {
        /**
         * @param dateBean 点击的日期
         * @param child    日期在本月格子中的位置
         */
        void onMonthClick(DateBean dateBean, int child);
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        RecyclerView mRvDate;

        static MonthViewHolder create(Context context, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_date_select_month, parent, false);
            return new MonthViewHolder(context, view);
        }

        MonthViewHolder(Context context, View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_month_title);
            mRvDate = itemView.findViewById(R.id.rv_date);
            // Seven columns with blank cells first: a month whose 1st falls on a Wednesday starts
            // with three blanks for Sunday to Tuesday, and day 1 lands in the fourth column.
            mRvDate.setLayoutManager(new GridLayoutManager(context, 7));
            // The month rows scroll in the outer list, the day grid itself never scrolls.
            mRvDate.setNestedScrollingEnabled(false);
        }
    }

    /**
     * 一个月的日期格子
     */
    class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
        /**
         * The same list object as the MonthBean's, read again on every bind and tap.
         */
        private List<DateBean> dates;

        DateAdapter(List<DateBean> dates) {
            this.dates = dates;
        }

        @Override
        public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_date_select_day, parent, false);
            return new DateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DateViewHolder holder, int position) {
            DateBean dateBean = dates.get(position);
            int type = dateBean.getType();
            // Recycled cells keep their last look, so every bind sets text, colours and background.
            holder.mTvDate.setBackgroundResource(0);
            holder.itemView.setBackgroundResource(0);
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FF8B16));
            // A blank cell leaves with empty text and the plain colours and cleared backgrounds
            // set just above.
            if (type == 1) {
                holder.mTvDate.setText("");
                holder.mTvDesc.setText("");
                return;
            }
            holder.mTvDate.setText(String.valueOf(dateBean.getDate()));
            holder.mTvDesc.setText(dateBean.getDesc());
            // Types not handled below, such as 0 or the landlord calendar's 3, keep black date and
            // orange description text with no background.
            if (type == 4 || type == 9) { //过去的日期或客满
                holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.gray));
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.gray));
            } else if (type == 5) { //入住与离店之间
                holder.itemView.setBackgroundResource(R.drawable.calendar_center_semicircle_blue_bg);
                holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (type == 6 || type == 7 || type == 8) {
                if (type == 6) {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_right_semicirele_blue_bg);
                    holder.mTvDesc.setText("离店");
                } else if (type == 8) {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_left_semicircle_blue_bg);
                    holder.mTvDesc.setText("入住");
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.calendar_blue_bg);
                    holder.mTvDesc.setText("入住");
                }
                holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mTvDesc.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        @Override
        public int getItemCount() {
            return dates == null ? 0 : dates.size();
        }

        class DateViewHolder extends RecyclerView.ViewHolder {
            TextView mTvDate;
            TextView mTvDesc;

            DateViewHolder(View itemView) {
                super(itemView);
                mTvDate = itemView.findViewById(R.id.tv_date);
                mTvDesc = itemView.findViewById(R.id.tv_desc);
                itemView.setOnClickListener(v -> {
                    // NO_POSITION means the cell has no current adapter position, for example
                    // while it is being removed, so the tap is dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || childClickListener == null) {
                        return;
                    }
                    // Sold-out and already selected cells still reach the listener; only types 1
                    // and 4 are filtered here.
                    DateBean dateBean = dates.get(position);
                    // Blank padding and past days cannot be picked.
                    if (dateBean.getType() == 1 || dateBean.getType() == 4) {
                        return;
                    }
                    // child counts the blank cells too, so day 1 after three blanks is child 3.
                    childClickListener.onMonthClick(dateBean, position);
                });
            }
        }
    }
}
