/*
 * A single-choice list dialog pinned to the bottom of the screen that lets the user pick one of
 * the caller's time frames. The caller's list is shared directly with the adapter. A tap clears
 * every check flag, sets the tapped item's flag, sends its start, end, position and count string
 * to the callback, and dismisses the dialog. Because the flags are changed on the caller's own
 * objects, the choice remains on the list after the dialog closes.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.TimeRoomSelectTimeAdapter;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;

import java.util.List;

public class TimeRoomSelectTimeDialog extends AlertDialog {
    private TimeRoomSelectTimeClick timeClick;

    public interface TimeRoomSelectTimeClick {
        void getTimeRoomSelectTime(String startDt, String endDt, int pos, String countStr);
    }

    private Context mContext;

    public TimeRoomSelectTimeDialog(Context context, List<HotelWriteOrderBean.TimeFrameBean> timeFrame, TimeRoomSelectTimeClick timeClick) {
        super(context, R.style.grayParentDialog);
        this.mContext = context;
        this.timeFrame = timeFrame;
        this.timeClick = timeClick;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TimeRoomSelectTimeAdapter adapter;
    /**
     * This is the same list object the caller passed and the adapter displays, so the check flags
     * are set on shared items.
     */
    private List<HotelWriteOrderBean.TimeFrameBean> timeFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setContentView(R.layout.dialog_time_room_select_time);
        ButterKnife.bind(this);
        // There is no null guard here, so each onCreate builds a fresh adapter over the same list.
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TimeRoomSelectTimeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(timeFrame);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every flag is cleared first so that at most one stays checked. For example, with
                // three frames and a tap on index 1, the flags end as false, true, false.
                for (int i = 0; i < timeFrame.size(); i++) {
                    timeFrame.get(i).setCheck(false);
                }
                timeFrame.get(position).setCheck(true);
                // The full refresh redraws rows whose check state changed, including the
                // previously selected one.
                adapter.notifyDataSetChanged();
                // All three values come from the tapped element. Position is passed as the index
                // in this list, so the caller can mark the same entry again later.
                timeClick.getTimeRoomSelectTime(timeFrame.get(position).getStartDt(), timeFrame.get(position).getEndDt(), position, timeFrame.get(position).getCountStr());
                dismiss();
            }
        });
    }
}
