/*
 * Shows the hour-room screen: a vertical list of rooms and a three-column grid of check-in
 * requirements. initView calls initRecyclerView, which creates both adapters and fills them with
 * locally built data. Tapping the reservation area of a room row opens the order form through
 * HotelWriteOrderActivity with the argument "2". doBusiness and initPresenter do nothing, so this
 * screen loads nothing on its own.
 */
package com.mibenia.activity.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.adapter.HotelHouseAdapter;
import com.mibenia.activity.hotel.writeOrder.HotelWriteOrderActivity;
import com.mibenia.activity.houseDetail.adapter.CheckInRequirementsAdapter;
import com.mibenia.activity.houseDetail.bean.HouseDetailBean;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class HotelHourRoomActivity extends BaseActivity implements OnItemChildClickListener {

    @BindView(R.id.hotel_house_rv)
    RecyclerView hotel_house_rv;

    @BindView(R.id.requirements_rv)
    RecyclerView requirements_rv;

    private HotelHouseAdapter hotelHouseAdapter;

    private CheckInRequirementsAdapter checkInRequirementsAdapter;

    /**
     * Starts the screen with an intent that has no extras; nothing in this class reads intent
     * data.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HotelHourRoomActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_hour_room;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        initRecyclerView();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {

    }

    private void initRecyclerView() {
        // The layout manager is set before the adapter so the list can lay out as soon as data
        // arrives.
        hotel_house_rv.setLayoutManager(new LinearLayoutManager(this));
        hotelHouseAdapter = new HotelHouseAdapter();
        hotel_house_rv.setAdapter(hotelHouseAdapter);
        // Only reservation_ll is registered as a child click target, so clicks elsewhere in a row
        // never reach onItemChildClick.
        hotelHouseAdapter.addChildClickViewIds(R.id.reservation_ll);
        hotelHouseAdapter.setOnItemChildClickListener(this);
        // setNewInstance makes the given list the adapter's data set, replacing any earlier one.
        hotelHouseAdapter.setNewInstance(Constant.getData(2));

        // With three columns, the three entries from getData fill exactly one row.
        requirements_rv.setLayoutManager(new GridLayoutManager(this, 3));
        checkInRequirementsAdapter = new CheckInRequirementsAdapter();
        requirements_rv.setAdapter(checkInRequirementsAdapter);
        checkInRequirementsAdapter.setNewInstance(getData());
    }

    /**
     * Builds three identical entries, each with its flag set to false.
     */
    private List<HouseDetailBean.CheckinNotesEntity.AllowedItemsEntity> getData() {
        List<HouseDetailBean.CheckinNotesEntity.AllowedItemsEntity> data = new ArrayList<>();
        data.add(new HouseDetailBean.CheckinNotesEntity.AllowedItemsEntity(false, "mingz"));
        data.add(new HouseDetailBean.CheckinNotesEntity.AllowedItemsEntity(false, "mingz"));
        data.add(new HouseDetailBean.CheckinNotesEntity.AllowedItemsEntity(false, "mingz"));
        return data;
    }

    /**
     * 预定(跳转到填写订单页面)
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The type check screens out events from other adapters; the position is ignored, so every
        // room row opens the same order form.
        if (adapter instanceof HotelHouseAdapter) {
            HotelWriteOrderActivity.startActivity(this, "2");
        }
    }
}
