/*
 * Shows the rooms of a hotel order and lets the user assign guests to each room before confirming
 * the room arrangement. It has two entry modes. Started with an order number and a list of
 * selected rooms, it builds one empty guest row per room locally. Started with only an order id,
 * it has no selected list, so every onResume shows loading and asks the presenter to load the
 * order's existing guest rows from the server. Tapping a row's add button stores that row's index
 * and opens RegularOccupierActivity, and the people chosen there come back over the LiveDateBus
 * channel "select_chick_in_person" into that row. Confirming sends every row through the
 * presenter; success opens PaySuccessActivity, and a failure with code 2 triggers a room refresh
 * and closes the screen.
 */
package com.mibenia.activity.hotel.CheckInInformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.CheckInInformation.adapter.HotelCheckInInformationAdapter;
import com.mibenia.activity.hotel.CheckInInformation.bean.HotelCheckInInformationBody;
import com.mibenia.activity.hotel.CheckInInformation.bean.LatitudeAndLongitude;
import com.mibenia.activity.hotel.roomSelect.bean.RoomsEntity;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;
import com.mibenia.activity.paySuccess.PaySuccessActivity;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;
import com.mibenia.activity.personalCenter.regularOccupier.RegularOccupierActivity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotelCheckInInformationActivity extends BaseActivity<HotelCheckInInformationPresenter> implements OnItemChildClickListener, IHotelCheckInInformationView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HotelCheckInInformationAdapter adapter;
    private String orderNumber;
    private List<RoomsEntity> selectedList;
    /**
     * The adapter is given this same list object, so clear, addAll and setPeers on it followed by
     * notifyDataSetChanged are what update the screen.
     */
    private List<HotelCheckInInformationBody> bodyList= new ArrayList<>();
    /**
     * Position of the row whose add button was tapped last; the bus callback writes the returned
     * people into this row, so it must still be a valid index into bodyList when the result
     * arrives.
     */
    private int selectIndex;
    /**
     * Stays 0 when the activity was started with an order number instead.
     */
    private int orderId;

    /**
     *
     * @param context
     * @param orderNumber 订单号
     * @param selectedList selected
     */
    public static void startActivity(Context context, String orderNumber,  List<RoomsEntity> selectedList) {
        // The list is cast to Serializable to fit in the Intent, so the caller's runtime list must
        // be serializable (for example an ArrayList) or this cast throws ClassCastException.
        Intent intent = new Intent(context, HotelCheckInInformationActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("selectedList", (Serializable) selectedList);
        context.startActivity(intent);
    }

    /**
     * Passes no selectedList, which is what makes onResume fetch the guest rows from the server.
     */
    public static void startActivity(Context context, int orderId) {
        Intent intent = new Intent(context, HotelCheckInInformationActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new HotelCheckInInformationPresenter();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_check_in_information;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("入住信息");
        orderNumber = getIntent().getStringExtra("orderNumber");
        orderId = getIntent().getIntExtra("orderId", 0);
        // Null in the order-id mode, and that null is the flag initRecyclerView and onResume
        // check.
        selectedList = (List<RoomsEntity>) getIntent().getSerializableExtra("selectedList");
        initRecyclerView();
        // The observer is bound to this activity's lifecycle, so results arrive only while the
        // screen can show them.
        LiveDateBus.get()
                .with("select_chick_in_person", Object.class)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object t) {
                        // The payload is assumed to be a List of CheckInPersonBean and replaces,
                        // not appends to, the people of the row at selectIndex.
                        bodyList.get(selectIndex).setPeers((List<CheckInPersonBean>) t);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void initRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotelCheckInInformationAdapter();
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.add_check_in_person);
        adapter.setOnItemChildClickListener(this);
        if (selectedList != null){
            for (int i = 0;i<selectedList.size();i++){
                // Each row starts with an empty, non-null people list, which makes the adapter
                // show the add button and the hint text. For example, two selected rooms give two
                // rows with no guests.
                bodyList.add(new HotelCheckInInformationBody(selectedList.get(i).getRoomNo(), new ArrayList<>()));
            }
            adapter.notifyDataSetChanged();
        }
        adapter.setNewInstance(bodyList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means edits made in RegularOccupierActivity show up after
        // returning.
        if (selectedList == null){
            showLoading();
            presenter.getHotelOrderPeer(orderId);
        }
    }


    @OnClick({ R.id.sure})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                for (int i = 0;i<bodyList.size();i++){
                    // Stops at the first room with no guests and sends nothing, so the server only
                    // receives arrangements where every room has at least one person.
                    if (bodyList.get(i).getPeers() == null || bodyList.get(i).getPeers().size() == 0){
                        toast("请添加入住人信息");
                        return;
                    }
                }
                showLoading();
                presenter.getArrange(orderNumber,bodyList);
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()){
            case R.id.add_check_in_person:
                selectIndex = position;
                // Opens the occupant picker with false and 2; the selection returns through the
                // bus observer set up in initView.
                RegularOccupierActivity.startActivity(this,false,2);
                break;
        }
    }

    @Override
    public void rowHouseFail(String message) {
        // Reached only for server error code 2. It posts an empty payload on "refresh_room" so a
        // listening screen can reload its rooms, then closes this one.
        LiveDateBus.get().post("refresh_room","");
        finish();
    }

    @Override
    public void getHotelCheckInInformation(LatitudeAndLongitude bean) {
        toast("排房成功");
        // Only the latitude, longitude and address from the response are copied into the bean
        // handed to PaySuccessActivity together with the order number.
        HotelWriteOrderBean hotelWriteOrderBean = new HotelWriteOrderBean();
        hotelWriteOrderBean.setLatitude(bean.getLatitude());
        hotelWriteOrderBean.setLongitude(bean.getLongitude());
        hotelWriteOrderBean.setLongitude(bean.getLongitude());
        hotelWriteOrderBean.setAddress(bean.getAddress());
        PaySuccessActivity.startActivity(this,hotelWriteOrderBean,orderNumber,true);
    }

    @Override
    public void getHotelOrderPeer(List<HotelCheckInInformationBody> list) {
        // Server data replaces all local rows rather than merging with them.
        bodyList.clear();
        bodyList.addAll(list);
        adapter.notifyDataSetChanged();
    }

}
