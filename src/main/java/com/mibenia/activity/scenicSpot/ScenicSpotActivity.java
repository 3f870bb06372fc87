/*
 * Loads the first page of scenic spots when the screen opens, shows them in a ViewPager with
 * scaled page transitions, and lets the user navigate to the spot on the current page with one of
 * three map apps. initView shows loading and asks the presenter for page "1". The presenter hides
 * loading and calls getScenicSpotList, which copies the results into mImageUrlList and builds a
 * fresh adapter over that same list. A share_poster click resolves the current page to a spot and
 * stores it in scenicSpotBean, then a reused MapSelectDialog passes the chosen index to goMap,
 * which reads that stored spot.
 */
package com.mibenia.activity.scenicSpot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.dialog.MapSelectDialog;
import com.mibenia.activity.member.adapter.ScaleInTransformer;
import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.MapUtil;
import com.veldazo.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 景区景点
 */
public class ScenicSpotActivity extends BaseActivity<ScenicSpotPresenter> implements IScenicSpotView {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private ScenicSpotAdapter adapter;
    private MapSelectDialog mapSelectDialog;
    /**
     * Shared with the adapter by reference, so clearing and refilling it here changes what the
     * adapter reads.
     */
    private List<ScenicSpotBean> mImageUrlList = new ArrayList<>();

    /**
     * Spot chosen by the last share_poster click and read later by goMap; if a lookup fails it
     * keeps the earlier value.
     */
    private ScenicSpotBean scenicSpotBean;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ScenicSpotActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_scenic_spot;
    }

    @Override
    public void initPresenter() {
        presenter = new ScenicSpotPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();

        showLoading();
        presenter.getScenicSpotList("1");
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.share_poster})
    public void getOnClick(View view) {
        if (view.getId() == R.id.share_poster) {
            // getRealPosition takes the pager position modulo the list size, and the size check
            // keeps the get call inside the list.
            int currentItem = mViewPager.getCurrentItem();
            if (adapter != null) {
                int realPosition = adapter.getRealPosition(currentItem);
                if (mImageUrlList.size() > realPosition) {
                    scenicSpotBean = mImageUrlList.get(realPosition);
                }
            }
            // Stays null until a spot has been picked, for example when the button is clicked
            // before the list arrives and the adapter is still null.
            if (scenicSpotBean == null) {
                toast("获取景点信息失败，请稍后重试");
                return;
            }
            // Built once on first use; later clicks show the same dialog with the same callback.
            if (mapSelectDialog == null) {
                mapSelectDialog = new MapSelectDialog(this, index -> {
                    goMap(index);
                });
            }
            mapSelectDialog.show();
        }
    }

    @Override
    public void getScenicSpotList(List<ScenicSpotBean> scenicSpotList) {
        // A null or empty result leaves the previous list and pager as they were.
        if (scenicSpotList != null && scenicSpotList.size() > 0) {
            mImageUrlList.clear();
            mImageUrlList.addAll(scenicSpotList);

            mViewPager.setPageMargin(10);
            adapter = new ScenicSpotAdapter(mImageUrlList, this);
            mViewPager.setAdapter(adapter);

            // The first argument makes ViewPager draw pages in reverse order while
            // ScaleInTransformer scales them.
            mViewPager.setPageTransformer(true, new ScaleInTransformer());
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Index 0, 1 and 2 pick the three MapUtil navigation helpers in that order, and any other
     * index does nothing. Each passes the cached location as the start and scenicSpotBean as the
     * destination; a cached coordinate that is not a number makes Double.parseDouble throw.
     */
    private void goMap(int index) {
        switch (index) {
            case 0:
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(this,
                            Double.parseDouble(CacheUtil.getLatitude()),
                            Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            scenicSpotBean.getLatitude(), scenicSpotBean.getLongitude(), scenicSpotBean.getName());
                } else {
                    // When that app is missing only a toast is shown, with no fallback to another
                    // app.
                    toast("尚未安装高德地图");
                }
                break;
            case 1:
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(this,
                            Double.parseDouble(CacheUtil.getLatitude()),
                            Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            scenicSpotBean.getLatitude(), scenicSpotBean.getLongitude(), scenicSpotBean.getName());
                } else {
                    toast("尚未安装百度地图");
                }
                break;
            case 2:
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(this,
                            Double.parseDouble(CacheUtil.getLatitude()),
                            Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            scenicSpotBean.getLatitude(), scenicSpotBean.getLongitude(), scenicSpotBean.getName());
                } else {
                    toast("尚未安装腾讯地图");
                }
                break;
            default:
                break;
        }
    }
}
