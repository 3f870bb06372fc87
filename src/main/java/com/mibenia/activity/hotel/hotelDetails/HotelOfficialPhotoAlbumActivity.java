/*
 * Shows a hotel's official photo albums as a row of filter labels above a grid of albums, both
 * laid out with FlexboxLayoutManager. initView reads the hotel id, builds both lists and asks the
 * presenter for images. The presenter answers through geHotelsImages, which builds the labels with
 * an all-albums label first and fills the full and filtered album lists. Tapping a label checks it
 * and refills the filtered list that the image adapter shows.
 */
package com.mibenia.activity.hotel.hotelDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.adapter.HotelImageAdapter;
import com.mibenia.activity.hotel.hotelDetails.adapter.HotelImageLabelAdapter;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelOfficialPhotoAlbumBean;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelOfficialPhotoAlbumItemBean;
import com.mibenia.activity.hotel.hotelDetails.presenter.HotelOfficialPhotoAlbumPresenter;
import com.mibenia.activity.hotel.hotelDetails.view.IHotelOfficialPhotoAlbumView;
import com.veldazo.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店 官方相册
 */
public class HotelOfficialPhotoAlbumActivity extends BaseActivity<HotelOfficialPhotoAlbumPresenter> implements IHotelOfficialPhotoAlbumView, OnItemClickListener {

    @BindView(R.id.image_label_recyclerView)
    RecyclerView image_label_recyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HotelImageLabelAdapter labelAdapter;
    private HotelImageAdapter imageAdapter;
    private int hotelId;
    /**
     * Full album list from the last geHotelsImages call. Label taps filter from it but never
     * change it.
     */
    private List<HotelOfficialPhotoAlbumBean> photoAlbumBeans = new ArrayList<>();
    /**
     * Filtered subset of photoAlbumBeans. It is the same list object handed to imageAdapter, so it
     * is cleared and refilled in place rather than replaced.
     */
    private List<HotelOfficialPhotoAlbumBean> temporaryPhotoAlbumBeans = new ArrayList<>();
    /**
     * Passes the hotel id as an int extra under the key hotelId, which initView reads back.
     */
    public static void startActivity(Context context, int hotelId) {
        Intent intent = new Intent(context, HotelOfficialPhotoAlbumActivity.class);
        intent.putExtra("hotelId", hotelId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new HotelOfficialPhotoAlbumPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("官方相册");
        setBack();
        // Falls back to 0 when the extra is missing, and the request is then still sent with id 0.
        hotelId = getIntent().getIntExtra("hotelId", 0);
        initRecyclerView();
        presenter.geHotelsImages(hotelId+"");
    }


    private void initRecyclerView() {
        image_label_recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        labelAdapter = new HotelImageLabelAdapter();
        image_label_recyclerView.setAdapter(labelAdapter);
        // Only the label adapter gets this listener, so image taps never reach onItemClick.
        labelAdapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        imageAdapter = new HotelImageAdapter();
        recyclerView.setAdapter(imageAdapter);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_official_photo_album;
    }

    @Override
    public void doBusiness() {

    }


    /**
     * Unchecks every label and then checks the tapped one, so exactly one stays checked. Type 0 is
     * the all-albums label and copies every album; any other type keeps only the albums whose
     * getType() matches, for example type 2.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(adapter instanceof  HotelImageLabelAdapter){
            List<HotelOfficialPhotoAlbumItemBean> listData = (List<HotelOfficialPhotoAlbumItemBean>) adapter.getData();
            for (int i=0;i<listData.size();i++){
                listData.get(i).setCheck(false);
            }
            listData.get(position).setCheck(true);
            temporaryPhotoAlbumBeans.clear();
            if(listData.get(position).getType()==0){
                temporaryPhotoAlbumBeans.addAll(photoAlbumBeans);
            }else {
                for (int i=0;i< photoAlbumBeans.size();i++){
                    if( photoAlbumBeans.get(i).getType()==listData.get(position).getType()){
                        temporaryPhotoAlbumBeans.add(photoAlbumBeans.get(i));
                    }
                }
            }

        }
        // Both notifications run even when the adapter check fails. They redraw the check marks
        // and the grid from the refilled list.
        labelAdapter.notifyDataSetChanged();
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * With albums of 3 and 5 images, the labels get counts 3 and 5. The all-albums label, inserted
     * at index 0, gets 8 and starts checked with type 0.
     */
    @Override
    public void geHotelsImages(List<HotelOfficialPhotoAlbumBean> listData) {
        int sum_length=0;
        List<HotelOfficialPhotoAlbumItemBean> labelData = new ArrayList<>();
        for (int i=0;i<listData.size();i++){
            labelData.add(new HotelOfficialPhotoAlbumItemBean(listData.get(i).getTitle(),false,listData.get(i).getType(),listData.get(i).getImages().size()));
            sum_length=sum_length+listData.get(i).getImages().size();
        }
        labelData.add(0,new HotelOfficialPhotoAlbumItemBean("全部",true,0,sum_length));
        labelAdapter.setNewInstance(labelData);
        // Both lists are cleared before refilling, so a repeated response replaces the previous
        // albums instead of appending to them.
        photoAlbumBeans.clear();
        temporaryPhotoAlbumBeans.clear();
        photoAlbumBeans.addAll(listData);
        temporaryPhotoAlbumBeans.addAll(listData);
        imageAdapter.setNewInstance(temporaryPhotoAlbumBeans);
    }
}
