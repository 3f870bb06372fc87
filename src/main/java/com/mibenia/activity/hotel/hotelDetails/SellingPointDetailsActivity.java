/*
 * Shows a hotel's selling points, policies and facilities from a HotelDetailsBean passed in the
 * launching Intent, with a share action in the title bar. initView reads the bean, adds three
 * tabs, pairs them with three section views in the scroll view, creates the adapters and then
 * calls setView, which needs both adapters to exist. setView turns the bean's label list, check-in
 * notes and flat facility list into text and grouped adapter data. Clicks on the share icon and
 * the phone number go through getOnClick; the share dialog reports a type to getShareType, which
 * shares, sends an image or saves it.
 */
package com.mibenia.activity.hotel.hotelDetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.hotel.hotelDetails.adapter.HotelFacilitiesAdapter;
import com.mibenia.activity.hotel.hotelDetails.adapter.HotelIntroduceAdapter;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelDetailsBean;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelFacilitiesBean;
import com.mibenia.activity.utils.SaveNetPhotoUtils;
import com.mibenia.activity.utils.WechatShareUtils;
import com.mibenia.activity.widget.TabWithScrollView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.utils.JLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 酒店详情之 卖点详情页面
 */
public class SellingPointDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView iv_right;

    /*标签栏*/
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /*全部内容*/
    @BindView(R.id.scrollView)
    TabWithScrollView scrollView;
    /*酒店卖点*/
    @BindView(R.id.hotel_selling_point)
    LinearLayout hotel_selling_point;
    /*酒店介绍*/
    @BindView(R.id.hotel_introduce)
    LinearLayout hotel_introduce;
    /*酒店设施*/
    @BindView(R.id.hotel_facilities)
    LinearLayout hotel_facilities;
    /*酒店介绍标签列表*/
    @BindView(R.id.hotel_introduce_recyclerView)
    RecyclerView hotel_introduce_recyclerView;
    /*酒店设施列表*/
    @BindView(R.id.hotel_facilities_recyclerView)
    RecyclerView hotel_facilities_recyclerView;
    /*酒店名称*/
    @BindView(R.id.hotel_name)
    TextView hotel_name;
    /*酒店优势*/
    @BindView(R.id.hotel_advantage)
    TextView hotel_advantage;
    /*酒店电话*/
    @BindView(R.id.hotel_tel)
    TextView hotel_tel;
    /*酒店介绍*/
    @BindView(R.id.hotel_introduce_tv)
    TextView hotel_introduce_tv;
    /*入住须知*/
    @BindView(R.id.check_in_notes)
    TextView check_in_notes;
    private HotelFacilitiesAdapter facilitiesAdapter;
    private HotelIntroduceAdapter introduceAdapter;
    private HotelDetailsBean hotelDetailsBean;

    /**
     * Tab titles, added in this order in initView; their order matches the three anchor views
     * handed to the scroll view.
     */
    String[] tabList = {"卖点", "政策", "设施"};

    /**
     * Puts the bean under the key "hotelDetailsBean", which initView reads back with
     * getSerializableExtra, so the bean must be Serializable and both keys must stay equal.
     */
    public static void startActivity(Context context, HotelDetailsBean hotelDetailsBean) {
        Intent intent = new Intent(context, SellingPointDetailsActivity.class);
        intent.putExtra("hotelDetailsBean", hotelDetailsBean);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_selling_point_details;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * initRecyclerView must run before setView, because setView hands data straight to
     * introduceAdapter and facilitiesAdapter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        iv_right.setImageResource(R.drawable.share);
        iv_right.setVisibility(View.VISIBLE);
        setBack();
        setTitle("卖点·详情");
        // No null check follows, so starting this screen without the extra makes setView fail on
        // the first getter.
        hotelDetailsBean = (HotelDetailsBean) getIntent().getSerializableExtra("hotelDetailsBean");
        for (String s : tabList) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }
        initRecyclerView();
        // Anchors follow the tab order: selling points, then introduction, then facilities.
        List<View> depthAnchors = new LinkedList<>();
        depthAnchors.add(hotel_selling_point);
        depthAnchors.add(hotel_introduce);
        depthAnchors.add(hotel_facilities);
        scrollView.setAnchorList(depthAnchors);
        scrollView.setupWithTabLayout(tabLayout);
        setView();
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Fills the text views and both lists once from the bean; it reads the label, check-in note
     * and facility lists without null checks.
     */
    private void setView() {
        hotel_name.setText(hotelDetailsBean.getName());
        // Labels ["Wi-Fi", "Parking"] become "Wi-Fi | Parking".
        hotel_advantage.setText(TextUtils.join(" | ", hotelDetailsBean.getLabels()));
        hotel_tel.setText("酒店电话    " + hotelDetailsBean.getTel());
        hotel_introduce_tv.setText(hotelDetailsBean.getDescription());
        // Each note becomes one bullet line, so ["A", "B"] gives "· A\n· B\n", ending with a
        // newline.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < hotelDetailsBean.getCheckinNotes().size(); i++) {
            stringBuilder.append("· ");
            stringBuilder.append(hotelDetailsBean.getCheckinNotes().get(i) + "\n");
        }
        check_in_notes.setText(stringBuilder.toString());
        introduceAdapter.setNewInstance(hotelDetailsBean.getPoliciesServices());

        // Groups the flat facility list by category: facilities in categories 1, 1 and 2 give two
        // HotelFacilitiesBean entries, the first holding two names and the second one.
        List<HotelFacilitiesBean> list = new ArrayList<>();
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < hotelDetailsBean.getFacilities().size(); i++) {
            set.add(hotelDetailsBean.getFacilities().get(i).getCategory());
        }
        // Declared outside the loop, so each group's title is that of the last facility seen in
        // that category.
        String title = "";
        // Groups come out in HashSet iteration order, not in the order the categories first appear
        // in the bean.
        for (Integer item : set) {

            List<String> strings = new ArrayList<>();

            for (int i = 0; i < hotelDetailsBean.getFacilities().size(); i++) {
                if (item == hotelDetailsBean.getFacilities().get(i).getCategory()) {
                    title = hotelDetailsBean.getFacilities().get(i).getTitle();
                    strings.add(hotelDetailsBean.getFacilities().get(i).getName());

                }

            }
            // One entry per distinct category, pairing the title with every facility name in that
            // category.
            HotelFacilitiesBean hotelFacilitiesBean = new HotelFacilitiesBean(title, strings);
            list.add(hotelFacilitiesBean);

        }
        facilitiesAdapter.setNewInstance(list);
    }

    /**
     * Both lists stack vertically; the adapters start empty and are filled later by setView.
     */
    private void initRecyclerView() {
        hotel_introduce_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        introduceAdapter = new HotelIntroduceAdapter();
        hotel_introduce_recyclerView.setAdapter(introduceAdapter);
        hotel_facilities_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        facilitiesAdapter = new HotelFacilitiesAdapter();
        hotel_facilities_recyclerView.setAdapter(facilitiesAdapter);
    }

    /**
     * The ButterKnife binding routes clicks on both views here; the share icon opens the dialog
     * and the phone number is handed to AndroidHelper.call.
     */
    @OnClick({R.id.iv_right, R.id.hotel_tel})
    public void getOnClick(View view) {
        switch (view.getId()) {
            //分享
            case R.id.iv_right:
                showShareWindow();
                break;
            case R.id.hotel_tel:
                AndroidHelper.call(this, hotelDetailsBean.getTel());
                break;
        }
    }

    /**
     * Created on first use and reused for later share taps.
     */
    private ShareDialog dialog;

    private void showShareWindow() {
        if (dialog == null) {
            // The dialog reports the chosen option to getShareType through this method reference.
            dialog = new ShareDialog(this, false, true, this::getShareType);
        }
        dialog.show();
    }

    /**
     * Type 0 shares a mini program with the hotel's first image, type 1 loads the hotel image and
     * shares it as a bitmap, and every other value asks for storage permission and saves the
     * image.
     */
    private void getShareType(int type) {
        if (type == 0) {
            if (hotelDetailsBean != null) {
                // Without at least one image there is nothing to attach, so the user gets a toast
                // and nothing is shared.
                if (hotelDetailsBean.getImages() == null || hotelDetailsBean.getImages().size() == 0) {
                    toast("获取分享图片失败，请稍后重试");
                    return;
                }
                try {
                    // The numeric id is turned into a String by concatenating it with "".
                    WechatShareUtils.shareMiniProgram(hotelDetailsBean.getId() + "", hotelDetailsBean.getName(), hotelDetailsBean.getImages().get(0));
                } catch (Exception e) {
                    // Any exception from the share call is logged and swallowed, so a failed share
                    // leaves the screen running.
                    JLog.e("分享为什么报错了=====" + e.toString());
                }
            } else {
                JLog.e("分享为什么报错了=====mHouseDetailBean == null");
            }
        } else if (type == 1) {
            // Glide decodes the image off the main thread and calls onResourceReady on the main
            // thread once the bitmap is ready.
            Glide.with(this)
                    .asBitmap()
                    .load(hotelDetailsBean.getImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The image share runs on a new plain thread so that work on the
                            // bitmap does not block the UI thread.
                            new Thread() {
                                public void run() {
                                    WechatShareUtils.shareImg(1, resource, "YOUR_WECHAT_APP_ID");
                                }
                            }.start();
                        }
                    });
        } else {
            applyPermission();
        }
    }

    /**
     * Requests read and write storage together; only when both are granted is the image saved,
     * otherwise the denied list is passed to PermissionSetting to show its settings prompt.
     */
    private void applyPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            SaveNetPhotoUtils.savePhoto(SellingPointDetailsActivity.this, hotelDetailsBean.getImage());
                            //下载文件操作
                        } else {
                            mSetting = new PermissionSetting(SellingPointDetailsActivity.this);
                            mSetting.showSetting(deniedList);
                        }
                    }
                });
    }
}
