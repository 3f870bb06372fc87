/*
 * Screen where the user picks the rooms for an order. It asks the presenter for the order's
 * arrangement data, groups the returned rooms by floor into the upper list, and mirrors the picked
 * rooms in a horizontal strip. Picks come from the floor grids through getClickListener, and
 * removals come from the strip through onItemChildClick. Both edit the shared selectedList and
 * push its size to the floor adapter so it can enforce the limit. The confirm button proceeds only
 * when exactly maxSelect rooms are picked, then passes them to the check-in information screen.
 */
package com.mibenia.activity.hotel.roomSelect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.CheckInInformation.HotelCheckInInformationActivity;
import com.mibenia.activity.hotel.roomSelect.adapter.HotelRoomNoAdapter;
import com.mibenia.activity.hotel.roomSelect.adapter.HotelRoomSelectAdapter;
import com.mibenia.activity.hotel.roomSelect.bean.HotelRoomSelectionBean;
import com.mibenia.activity.hotel.roomSelect.bean.RoomsBean;
import com.mibenia.activity.hotel.roomSelect.bean.RoomsEntity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HotelRoomSelectionActivity extends BaseActivity<HotelRoomSelectionPresenter> implements IHotelRoomSelectionView, HotelRoomNoAdapter.HotelRoomNoClickListener, OnItemChildClickListener {
    @BindView(R.id.room_recyclerView)
    RecyclerView room_recyclerView;
    @BindView(R.id.select_recyclerView)
    RecyclerView select_recyclerView;
    @BindView(R.id.max_select)
    TextView max_select;
    private HotelRoomNoAdapter roomNoAdapter;
    private HotelRoomSelectAdapter selectAdapter;
    /**
     * Rooms currently picked, in pick order. The strip adapter displays this list, and its size is
     * the count checked against maxSelect.
     */
    private List<RoomsEntity> selectedList = new ArrayList<>();
    /**
     * One entry per distinct floor, rebuilt on every load and displayed by the floor adapter.
     */
    private List<RoomsBean> roomsBeans = new ArrayList<>();
    /**
     * Number of rooms in the order, taken from the last load. The selection must reach exactly
     * this count before confirming.
     */
    private int maxSelect;
    private String orderNumber;

    /**
     * The order number travels as the "orderNumber" extra and is read back in initView.
     */
    public static void startActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context,HotelRoomSelectionActivity.class);
        intent.putExtra("orderNumber",orderNumber);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter=new HotelRoomSelectionPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_room_selection;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("房间选择");
        setBack();
        // The order number must be read before the first load, which uses it. The loading
        // indicator stays up until the presenter's callback hides it.
        orderNumber = getIntent().getStringExtra("orderNumber");
        initRecyclerView();

        showLoading();
        presenter.getArrangeInfo(orderNumber);

        // Reloads the same order whenever an event is posted on the "refresh_room" channel.
        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveDateBus.get().with("refresh_room",Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showLoading();
                presenter.getArrangeInfo(orderNumber);
            }
        });

    }

    private void initRecyclerView() {

        //房间分组
        room_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the click listener, so every pick or unpick in a floor grid ends in
        // getClickListener.
        roomNoAdapter = new HotelRoomNoAdapter(this);
        room_recyclerView.setAdapter(roomNoAdapter);
        // Both lists handed to the adapters here are later cleared and refilled in place, never
        // reassigned, and the adapters are then notified to redraw.
        roomNoAdapter.setNewInstance(roomsBeans);

        //选择的房间
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        select_recyclerView.setLayoutManager(layoutManager);
        selectAdapter = new HotelRoomSelectAdapter();
        select_recyclerView.setAdapter(selectAdapter);
        selectAdapter.setNewInstance(selectedList);
        // Only taps on the view with id window inside a strip item reach onItemChildClick, which
        // is how a picked room is removed.
        selectAdapter.addChildClickViewIds(R.id.window);
        selectAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.sure})
    public void getOnClick(View view){
        if (view.getId()==R.id.sure){
            // Requires an exact match, not merely at most. With maxSelect 3 and 2 rooms picked,
            // the toast is shown and nothing is launched.
            if (selectedList.size()!=maxSelect){
                toast("请选择您下单的房间数最大可选"+maxSelect+"间房");
                return;
            }
            HotelCheckInInformationActivity.startActivity(this,orderNumber,selectedList);
        }
    }

    @Override
    public void getArrangeInfo(HotelRoomSelectionBean bean) {
        // Clearing both lists discards earlier picks, so each load, including a refresh, starts
        // with nothing selected.
        roomsBeans.clear();
        selectedList.clear();
        if (bean.getRooms()!=null){
            // Collects the distinct floor values first. A HashSet has no defined order, so the
            // floor groups need not appear sorted.
            Set<Integer> Numbers = new HashSet<>();
            for (int i = 0; i < bean.getRooms().size(); i++) {
                Numbers.add(bean.getRooms().get(i).getFloor());
            }

            String number="";
            // For each distinct floor, every room is scanned again and those on that floor are
            // kept. For example, rooms on floors 2, 3, 2 give two groups: floor 2 with two rooms
            // and floor 3 with one. number holds the floor text used as the group label.
            for(Integer integer : Numbers){
                List<RoomsEntity> entityList = new ArrayList<>();
                for (int i = 0; i < bean.getRooms().size(); i++) {
                    if (integer==bean.getRooms().get(i).getFloor()){
                        number = bean.getRooms().get(i).getFloor()+"";
                        entityList.add(bean.getRooms().get(i));
                    }
                }
                roomsBeans.add(new RoomsBean(number,entityList));
            }
        }
        // When rooms is null, roomsBeans stays empty, but the limit and label are still set. The
        // label shows 0 because selectedList was just cleared.
        maxSelect=bean.getRoomCount();
        max_select.setText("已选房间 0/"+bean.getRoomCount());

        selectAdapter.notifyDataSetChanged();

        // The floor adapter keeps its own copy of the count and limit to block new picks, so both
        // must be pushed to it after selectedList changes.
        roomNoAdapter.setSelectSize(selectedList.size());
        roomNoAdapter.setMaxSelect(bean.getRoomCount());
        roomNoAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the floor adapter after it has already flipped the room's check flag. A checked
     * room is appended, and an unchecked one is removed by matching its room number rather than
     * its object identity.
     */
    @Override
    public void getClickListener(RoomsEntity entity) {
        if (entity.isCheck()){
            selectedList.add(entity);

        }else {
            if (selectedList.size()!=0){
                for (int i = 0; i <selectedList.size() ; i++) {
                    if (entity.getRoomNo().equals(selectedList.get(i).getRoomNo())){
                        selectedList.remove(i);
                    }
                }
            }
        }

        // Syncs the floor adapter's count and the label to the new size. For example, with
        // maxSelect 2 and one pick, the label reads "已选房间 1/2".
        roomNoAdapter.setSelectSize(selectedList.size());
        max_select.setText("已选房间 "+ selectedList.size()+"/"+maxSelect);
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * Removes a picked room from the strip. Its entity in the floor groups is found by room number
     * and unchecked, so the grid shows it as free again, and then it is dropped from selectedList
     * at the tapped position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId()==R.id.window){
            if (selectedList.size()!=0){
                for (int i = 0; i <roomsBeans.size() ; i++) {
                    for (int j = 0; j <roomsBeans.get(i).getRoomsEntities().size() ; j++) {
                        // selectedList.get(position) is read inside the search, so the removal
                        // below must stay after the loops.
                        if (selectedList.get(position).getRoomNo().equals(roomsBeans.get(i).getRoomsEntities().get(j).getRoomNo())){
                            roomsBeans.get(i).getRoomsEntities().get(j).setCheck(false);
                        }
                    }
                }
                selectedList.remove(position);
            }
        }

        max_select.setText("已选房间 "+ selectedList.size()+"/"+maxSelect);
        roomNoAdapter.setSelectSize(selectedList.size());
        // The floor adapter is notified so its grids redraw with the cleared check flag. adapter
        // here is the strip adapter.
        roomNoAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }
}
