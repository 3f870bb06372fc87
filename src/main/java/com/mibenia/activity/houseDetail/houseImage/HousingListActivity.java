/*
 * Shows a house's photo album split into categories, with a tab strip of category titles above a
 * vertical list of the selected category's images and videos. startActivity serializes the
 * category list into the intent, and initView reads it back and fills the adapter with the first
 * category. updateTab then builds one tab per category. Tapping a tab stores its index in MyIndex
 * and swaps the adapter's data. Tapping an item either opens the video page or previews the whole
 * current category starting at the tapped position.
 */
package com.mibenia.activity.houseDetail.houseImage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.bean.HouseDetailsImageBean;
import com.mibenia.activity.landlord.houseDetails.model.HousingModel;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.Picture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class HousingListActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.Indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    private HousingListAdapter mHousingListAdapter;
    /**
     * Categories read back from the intent extra; each HousingModel supplies one tab title and its
     * own list of image beans.
     */
    private List<HousingModel> imageList;
    /**
     * Index of the selected tab; it starts at 0 to match the first category loaded in initView,
     * and getPreviewData reads it so the preview shows the same category as the list.
     */
    private int MyIndex = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_housing_list;
    }

    public static void startActivity(Context context, List<HousingModel> list) {
        Intent intent = new Intent(context, HousingListActivity.class);
        // putExtra needs a Serializable, so the cast throws ClassCastException if the list passed
        // in is not one; the key "imageList" must match the one read in initView.
        intent.putExtra("imageList", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("房源相册");
        initView();
    }

    private void initView() {
        // Unchecked cast of the extra written by startActivity; it is null if the activity was
        // started without that key.
        imageList = (List<HousingModel>) getIntent().getSerializableExtra("imageList");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mHousingListAdapter = new HousingListAdapter();
        mRecyclerView.setAdapter(mHousingListAdapter);

        mHousingListAdapter.setOnItemClickListener(this);


        // With a null or empty list the adapter keeps no data and the list stays empty.
        if (imageList != null && imageList.size() != 0) {
            mHousingListAdapter.setNewInstance(imageList.get(0).getDetailsImageBeans());
        }

        // The tabs are built only after the adapter exists, because building title views calls
        // updateView on it.
        updateTab();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the category currently shown, since the adapter only ever holds one
        // category's beans.
        HouseDetailsImageBean imageBean = (HouseDetailsImageBean) adapter.getData().get(position);
        // Type 1 marks a video: its getImage value is passed to CustomWebVideoActivity as the
        // address to play, and every other type goes to the photo preview.
        if (imageBean.getType() == 1) {
            CustomWebVideoActivity.startActivity(HousingListActivity.this, imageBean.getImage());
        } else {
            // The preview list is built from the same category in the same order, including video
            // beans, so positions line up; tapping the third row (position 2) opens the preview on
            // the third entry.
            PhotoHelper.previewPhoto(HousingListActivity.this, getPreviewData(), position);
        }
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Wraps each bean of the category at MyIndex in a Picture carrying only its getImage value as
     * the URL.
     */
    public List<Picture> getPreviewData() {
        List<Picture> list = new ArrayList<>();
        List<HouseDetailsImageBean> imageBeans = imageList.get(MyIndex).getDetailsImageBeans();
        for (HouseDetailsImageBean bean : imageBeans) {
            Picture picture = new Picture();
            picture.setUrl(bean.getImage());
            list.add(picture);
        }
        return list;
    }

    /**
     * Replaces the adapter's data with the beans of the category at index, redrawing the list.
     */
    private void updateView(final int index) {
        mHousingListAdapter.setNewInstance(imageList.get(index).getDetailsImageBeans());
    }

    private void updateTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per category, so the strip has exactly as many titles as imageList has
                // entries.
                return imageList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.col_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.yellow));
                simplePagerTitleView.setText(imageList.get(index).getCategory());
                // Each time a title view is built, the list is set back to the first category's
                // beans.
                updateView(0);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No pager is attached, so the indicator is told of the change by hand:
                        // onPageSelected and then onPageScrolled with zero offset move the
                        // highlight to this tab before the list is switched.
                        mIndicator.onPageSelected(index);
                        mIndicator.onPageScrolled(index, 0, 0);
                        MyIndex = index;
                        updateView(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator, so only the title colours mark the
                // selected tab.
                return null;
            }
        });
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        mIndicator.setNavigator(commonNavigator);
    }
}
