/*
 * Lays out the landlord sell calendar as a vertical list of months, each row holding a title and a
 * nested seven-column grid of days run by its own NewDateAdapter. A day click travels from that
 * inner adapter through the lambda set in onBindViewHolder up to the OnMonthChildClickListener, if
 * one is set. Every month shares one rent type, which goes to each new day adapter, and
 * setRentType rebinds all rows with the new value.
 */
package com.mibenia.activity.landlord.houseDetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.bean.MonthBean;
import com.mibenia.activity.dateSelect.bean.DateBean;
import com.veldazo.library.utils.StringUtils;

import java.util.List;

/**
 * info: 销售日历的月份，每月一个七列的 NewDateAdapter 网格
 */
public class NewMonthAdapter extends RecyclerView.Adapter<NewMonthAdapter.MonthViewHolder> {

    private Context context;
    private List<MonthBean> list;
    private int rentType;
    private OnMonthChildClickListener childClickListener;

    public NewMonthAdapter(Context context, List<MonthBean> list, int rentType) {
        this.context = context;
        this.list = list;
        this.rentType = rentType;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_landlord_sell_month, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        MonthBean monthBean = list.get(position);
        holder.mTvTitle.setText(monthBean.getTitle());
        // The sell calendar shows its month in the header, so an empty title hides the row title.
        holder.mTvTitle.setVisibility(StringUtils.isEmpty(monthBean.getTitle()) ? View.GONE : View.VISIBLE);
        // A new day adapter per bind picks up the current rent type.
        NewDateAdapter dateAdapter = new NewDateAdapter(context, monthBean.getList(), rentType);
        // The listener field is read when the click happens, not at bind time, so a listener set
        // after binding still gets clicks from rows already on screen.
        dateAdapter.setClickListener(dateBean -> {
            if (childClickListener != null) {
                childClickListener.onMonthClick(dateBean);
            }
        });
        holder.mRvDate.setAdapter(dateAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Only replaces the reference; the rows change on the next notify, such as the one setRentType
     * issues.
     */
    public void setList(List<MonthBean> list) {
        this.list = list;
    }

    /**
     * 出租类型（2 月租只显示已订）。Redraws the months with it.
     */
    public void setRentType(int rentType) {
        this.rentType = rentType;
        notifyDataSetChanged();
    }

    public void setChildClickListener(OnMonthChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface OnMonthChildClickListener {
        void onMonthClick(DateBean dateBean);
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        RecyclerView mRvDate;

        MonthViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_month_title);
            mRvDate = itemView.findViewById(R.id.rv_date);
            // The grid and its layout manager are set up once per holder, so a recycled row only
            // gets a fresh day adapter on bind; seven spans give one column per weekday, and
            // turning off nested scrolling lets the grid scroll with the outer month list.
            mRvDate.setLayoutManager(new GridLayoutManager(context, 7));
            mRvDate.setNestedScrollingEnabled(false);
        }
    }
}
