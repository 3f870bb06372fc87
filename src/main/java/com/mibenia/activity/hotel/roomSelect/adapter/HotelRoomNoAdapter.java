/*
 * Shows one row per floor, each holding a five-column grid of that floor's rooms. A tap in a grid
 * toggles the room's check flag, refusing new picks once the selected count equals the limit, then
 * reports the room to the listener. The count and limit are not tracked here. The listener must
 * push them in through setSelectSize and setMaxSelect after each change.
 */
package com.mibenia.activity.hotel.roomSelect.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.roomSelect.bean.RoomsBean;
import com.mibenia.activity.hotel.roomSelect.bean.RoomsEntity;

public class HotelRoomNoAdapter extends BaseQuickAdapter<RoomsBean, BaseViewHolder> {
    private HotelRoomNoClickListener roomNoClickListener;
    /**
     * Both values are 0 until set, and with 0 and 0 every new pick is refused.
     */
    private int maxSelect;
    private int selectSize;
    public HotelRoomNoAdapter(HotelRoomNoClickListener roomNoClickListener) {
        super(R.layout.item_hotel_room_no);
        this.roomNoClickListener=roomNoClickListener;
    }
    @Override
    protected void convert(BaseViewHolder holder, RoomsBean roomsBean) {
        holder.setText(R.id.floor,roomsBean.getFloor()+"楼");

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new grid adapter is built on every bind. Its entities are the same objects held in the
        // activity's roomsBeans, so check flags set here are seen there too.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));
        HotelRoomNoItemAdapter noItemAdapter = new HotelRoomNoItemAdapter();
        recyclerView.setAdapter(noItemAdapter);
        noItemAdapter.setNewInstance(roomsBean.getRoomsEntities());
        noItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RoomsEntity entity = (RoomsEntity) adapter.getData().get(position);
                // Unchecking is always allowed, but checking is refused when selectSize equals
                // maxSelect. For example, with a limit of 2 and 2 picked, a third tap only shows a
                // toast and the listener is not called.
                if (entity.isCheck()){
                    entity.setCheck(false);
                }else {
                    if (selectSize==maxSelect){
                        Toast.makeText(getContext(),"您最多可以选择"+maxSelect+"间房",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    entity.setCheck(true);
                }
                adapter.notifyDataSetChanged();
                // The flag is flipped before this call, because the listener relies on isCheck to
                // decide between adding and removing.
                roomNoClickListener.getClickListener(entity);
            }
        });
    }

    public int getSelectSize() {
        return selectSize;
    }

    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public interface HotelRoomNoClickListener{
        void getClickListener(RoomsEntity entity);
    }
}
