/*
 * Shows, anchored at the bottom, a list of houses or hotels gathered from MapSelectHouseBean
 * groups, opens the detail screen for a tapped row, and forwards filter and navigation taps to the
 * host. onCreate binds the views, builds the RecyclerView and NearRoomAdapter once, then getList
 * flattens the groups into one backing list; setmHouseList repeats that flattening for new data.
 * The isHotel flag decides how the adapter renders rows and which detail activity a tap opens.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.houseDetail.adapter.NearRoomAdapter;
import com.mibenia.activity.mapSelectHouse.bean.MapSelectHouseBean;

import java.util.ArrayList;
import java.util.List;

public class MapSelectHouseListDialog extends AlertDialog {

    private HouseList houseList;

    public interface HouseList {
        void myClickListener(int i);
    }


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private List<MapSelectHouseBean> mHouseList;//房源列表
    private NearRoomAdapter adapter;

    private boolean isHotel;  //true=酒店  false=房源

    private List<HousesInfoBean> housesInfoBeans;
    /**
     * Used for the layout manager and for launching detail activities, and cast to MainActivity
     * for the rb_home and rb_mine taps, so those taps need a MainActivity context.
     */
    private Context context;

    public MapSelectHouseListDialog(Context context, HouseList houseList, List<MapSelectHouseBean> mHouseList) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.houseList = houseList;
        this.mHouseList = mHouseList;
    }

    /**
     * Flattens every group's getHouses into housesInfoBeans, so groups of 3 and 2 houses give 5
     * rows; a null or empty mHouseList leaves the list empty. The list object is handed to the
     * adapter once, then refilled in place and followed by notifyDataSetChanged. adapter exists
     * only after onCreate, so this method, and setmHouseList, which calls it, need the dialog to
     * have been created.
     */
    private void getList() {

        if (housesInfoBeans == null) {
            housesInfoBeans = new ArrayList<>();
            adapter.setNewInstance(housesInfoBeans);
        }
        housesInfoBeans.clear();
        if (mHouseList != null && mHouseList.size() != 0) {
            for (int i = 0; i < mHouseList.size(); i++) {
                housesInfoBeans.addAll(mHouseList.get(i).getHouses());
            }
        }
        // The flag reaches the adapter only here, so a later setHotel changes rendering on the
        // next getList.
        adapter.setHotel(isHotel);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_map_select_house_list);
        ButterKnife.bind(this);


        if (adapter == null) {
            initRecycleView();
        }

        getList();
    }



    private void initRecycleView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NearRoomAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The live isHotel flag picks the target: hotelId for hotels, houseId for houses,
                // each with rentType passed as a string.
                HousesInfoBean housesInfoBean = (HousesInfoBean) baseQuickAdapter.getData().get(position);
                if (isHotel) {
                    //跳转酒店
                    HotelDetailsActivity.startActivity(context, housesInfoBean.getHotelId(), "" + housesInfoBean.getRentType());
                } else {
                    //跳转房源
                    HouseDetailsActivity.startActivity(context, housesInfoBean.getHouseId() + "", "" + housesInfoBean.getRentType());
                }
                dismiss();
            }
        });
    }

    @OnClick({R.id.view, R.id.price_screening, R.id.screening_house, R.id.rb_home, R.id.rb_mine})
    public void getOnClick(View view) {
        // Only price_screening keeps the dialog open; every other case dismisses before notifying
        // the host or switching the MainActivity tab, 0 for rb_home and 2 for rb_mine.
        switch (view.getId()) {
            case R.id.view:
                dismiss();
                break;
            case R.id.price_screening:  //价格筛选
                houseList.myClickListener(0);
                break;
            case R.id.screening_house:  //房源筛选
                dismiss();
                houseList.myClickListener(1);
                break;
            case R.id.rb_home:
                dismiss();
                ((MainActivity) context).setCheckNavigation(0);
                break;
            case R.id.rb_mine:
                dismiss();
                ((MainActivity) context).setCheckNavigation(2);
                break;

        }
    }

    public List<MapSelectHouseBean> getmHouseList() {
        return mHouseList;
    }

    public void setmHouseList(List<MapSelectHouseBean> mHouseList) {
        this.mHouseList = mHouseList;
        getList();
    }

    public boolean isHotel() {
        return isHotel;
    }

    public void setHotel(boolean hotel) {
        isHotel = hotel;
    }
}
