/*
 * Lists the landlord's houses so one can be booked for the landlord's own use. initView builds the
 * list with LandlordHouseInfoAdapter, shows the loading indicator and requests the house list for
 * the cached user id. Success hides loading and replaces the rows; an error hides loading and
 * shows the message. Tapping a row takes the PublicHouseBean at that position and opens
 * DateSelectActivity for its house id. loadData, initPresenter and doBusiness are empty, so the
 * list is requested from initView.
 */
package com.mibenia.activity.landlord.selfReservation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.landlord.home.LandlordHouseInfoAdapter;
import com.mibenia.activity.landlord.home.PublicHouseBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseRefreshActivity;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

import java.util.List;

/**
 * 自住订房
 */
public class SelfReservationActivity extends BaseRefreshActivity implements OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LandlordHouseInfoAdapter houseInfoAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SelfReservationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("自住订房");
        initRecyclerView();
        // Both callbacks of the request call hideLoading, so the indicator is cleared on success
        // and on error alike.
        showLoading();
        getLandlordHouseList();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        houseInfoAdapter = new LandlordHouseInfoAdapter(1);
        recyclerView.setAdapter(houseInfoAdapter);

        // The activity itself receives the clicks through onItemClick.
        houseInfoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds because in this class the listener is registered only on
        // houseInfoAdapter, whose data are PublicHouseBean items.
        PublicHouseBean model = (PublicHouseBean) adapter.getData().get(position);
        DateSelectActivity.startActivity(this, model.getHouseId(), true, 1);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_self_reservation;
    }

    public void getLandlordHouseList() {
        // The second argument is passed as the string "1", not as a number.
        MyApplication.createApi().getLandlordHouseList(CacheUtil.getUserInfo().getUserId(), "1").compose(Transformer.<List<PublicHouseBean>>switchSchedulers())
                .subscribe(new CommonObserver<List<PublicHouseBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<PublicHouseBean> o) {
                        hideLoading();
                        houseInfoAdapter.setNewInstance(o);
                    }
                });
    }
}
