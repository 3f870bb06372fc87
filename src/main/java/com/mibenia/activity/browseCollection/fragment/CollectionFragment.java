/*
 * Shows the user's saved or viewed listings in a RecyclerView, as either a house list or a hotel
 * list. The "param1" argument fixes which record set the page belongs to. The type field, changed
 * by hotelBrowseCollection, decides whether house or hotel data is requested. Results come back
 * from CollectionPresenter through the ICollectionView methods, and each one puts its own adapter
 * into the RecyclerView, so only one adapter is attached at a time. Tapping a row's collect icon
 * flips the bean's flag, sends the request, and on success reloads the current list. A
 * "collection" event on LiveDateBus also triggers a reload.
 */
package com.mibenia.activity.browseCollection.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.hotel.searchHouse.adapter.HotelInfoAdapter;
import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.searchHouse.adapter.HouseInfoAdapter;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BaseFragment;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.List;

/**
 * 浏览記錄,我的收藏
 */

public class CollectionFragment extends BaseFragment<CollectionPresenter> implements  ICollectionView, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Both adapters are built once in initRecyclerView and swapped in and out of the RecyclerView
     * as results arrive.
     */
    private HouseInfoAdapter houseInfoAdapter;
    private HotelInfoAdapter hotelInfoAdapter;

    private static final String ARG_PARAM1 = "param1";
    /**
     * Stays "0" when the fragment has no arguments.
     */
    private String mParam1 = "0";//0：我的收藏，1：浏览记录
    /**
     * Starts at 1, so the first load and any event before a hotel switch use the house list.
     */
    private int type = 1;//0：酒店，1：民宿

    public CollectionFragment() {
    }

    public static CollectionFragment newInstance(String param1) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.default_refresh;
    }

    @Override
    public void initPresenter() {
        presenter = new CollectionPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Adapters are built before any request is sent, because the result callbacks install and
        // fill them.
        initRecyclerView();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // The first load is always a house list, picked by record set. The hotel list is only
        // requested after hotelBrowseCollection sets type to 0.
        if (mParam1.equals("0")) {
            presenter.getCollectionList();
        } else {
            presenter.getBrowsingList();
        }
        // The owner argument ties this observer to the fragment's lifecycle.
        LiveDateBus.get()
                //联动收藏接口回调，刷新列表数据
                .with("collection", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String o) {
                        // With type 0 the hotel list for this tab reloads. Any other type reloads
                        // the house list for this tab.
                        if (type==0){
                            presenter.getCollectionBrowsing(mParam1);
                        }else if (mParam1.equals("0")) {
                            presenter.getCollectionList();
                        } else {
                            presenter.getBrowsingList();
                        }
                    }
                });
    }

    @Override
    public void doBusiness() {
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The house rows expose R.id.collection and the hotel rows expose R.id.is_collection as
        // clickable children. Both adapters route to this fragment's shared handlers, which
        // dispatch on view id or adapter class.
        houseInfoAdapter = new HouseInfoAdapter();
        houseInfoAdapter.setOnItemClickListener(this);
        houseInfoAdapter.addChildClickViewIds(R.id.collection);
        houseInfoAdapter.setOnItemChildClickListener(this);

        hotelInfoAdapter = new HotelInfoAdapter();
        hotelInfoAdapter.setOnItemClickListener(this);
        hotelInfoAdapter.addChildClickViewIds(R.id.is_collection);
        hotelInfoAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Stores the chosen kind so later "collection" events reload the same kind. For example, with
     * type 0 the collection tab requests getCollectionBrowsing("0") and the browse tab requests
     * getCollectionBrowsing("1"), while type 1 falls back to the house list for the tab.
     */
    public void hotelBrowseCollection(int type) {
        this.type = type;
        if (type==0){
            presenter.getCollectionBrowsing(mParam1);
        }else {
            if (mParam1.equals("0")) {
                presenter.getCollectionList();
            } else {
                presenter.getBrowsingList();
            }
        }
    }

    @Override
    public void getCollectionList(List<SearchHouseBean> collectionList) {
        // The adapter is reattached on every result, so switching from hotels back to houses
        // restores the house rows.
        recyclerView.setAdapter(houseInfoAdapter);
        houseInfoAdapter.setNewInstance(collectionList);
    }

    /**
     * 收藏民宿/民宿短租
     * @param collectBean
     */
    @Override
    public void collectHouse(CollectBean collectBean) {
        toast("收藏成功");
        // Refetches the whole list for this tab so the rows reflect server state after the change.
        if (mParam1.equals("0")) {
            presenter.getCollectionList();
        } else {
            presenter.getBrowsingList();
        }
    }

    /**
     * 取消收藏民宿/民宿短租
     * @param collectBean
     */
    @Override
    public void cancelCollectHouse(CollectBean collectBean) {
        toast("取消成功");
        if (mParam1.equals("0")) {
            presenter.getCollectionList();
        } else {
            presenter.getBrowsingList();
        }
    }

    @Override
    public void getHotelCollectionBrowsing(List<SearchHotelBean> data) {
        recyclerView.setAdapter(hotelInfoAdapter);
        hotelInfoAdapter.setNewInstance(data);
    }

    /**
     * 收藏酒店
     * @param collectBean
     */
    @Override
    public void collectHotel(CollectBean collectBean) {
        toast("收藏成功");
        // mParam1 doubles as the hotel list kind, so the reload stays on this tab's record set.
        presenter.getCollectionBrowsing(mParam1);
    }

    @Override
    public void cancelCollectHotel(CollectBean collectBean) {
        toast("取消成功");
        presenter.getCollectionBrowsing(mParam1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The two child ids belong to different adapters, so a single click matches at most one
        // branch. The flag is flipped locally before the request. Ids are sent as strings through
        // concatenation, so houseId 12 becomes "12".
        if (view.getId() == R.id.collection) {
            SearchHouseBean houseBean=((SearchHouseBean) adapter.getData().get(position));
            if (houseBean.isIsCollected()){
                houseBean.setIsCollected(false);
                presenter.cancelCollectHouse(houseBean.getHouseId()+"",houseBean.getRentType()+"");
            }else {
                houseBean.setIsCollected(true);
                presenter.collectHouse(houseBean.getHouseId()+"",houseBean.getRentType()+"");
            }
        }
        if (view.getId() == R.id.is_collection) {
            SearchHotelBean hotelBean= ((SearchHotelBean) adapter.getData().get(position));
            if (hotelBean.isCollected()){
                hotelBean.setCollected(false);
                presenter.cancelCollectHotel(hotelBean.getId()+"",hotelBean.getRentType()+"");
            }else {
                hotelBean.setCollected(true);
                presenter.collectHotel(hotelBean.getId()+"",hotelBean.getRentType()+"");
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters share this listener, so the adapter's class decides how the row's data is
        // cast.
        if (adapter instanceof HouseInfoAdapter) {
            SearchHouseBean searchHouseBean = ((SearchHouseBean) adapter.getData().get(position));
            // For rent type 2, the app-wide checkout is set 30 days after the stored stay-in time,
            // duration "30" and month duration "1" are stored, and "refresh_home" is posted before
            // the details screen opens.
            if (searchHouseBean.getRentType()==2){
                MyApplication.setOutRoomTime(DateUtils.getAfterDay(MyApplication.getStayInTime(), 30));
                MyApplication.setDuration("30");
                MyApplication.setMonthDuration("1");

                LiveDateBus.get().post("refresh_home", "");
            }
            HouseDetailsActivity.startActivity(getActivity(), searchHouseBean.getHouseId() + "",searchHouseBean.getRentType() + "");
        }
        if (adapter instanceof HotelInfoAdapter) {
            SearchHotelBean searchHotelBean = ((SearchHotelBean) adapter.getData().get(position));
            // The hotel id is passed unchanged. Only the rent type is turned into a string.
            HotelDetailsActivity.startActivity(getActivity(), searchHotelBean.getId(), searchHotelBean.getRentType() + "");
        }
    }
}
