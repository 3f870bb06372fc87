/*
 * Hosts two CollectionFragment pages in a ViewPager and keeps a RadioGroup in step with them. Page
 * 0 is built with "0" and loads the collection list, and page 1 is built with "1" and loads the
 * browsing list. Checking the collection or browse button moves the pager, and swiping the pager
 * marks the matching button. The homestay and hotel buttons do not change pages. They tell both
 * fragments to switch between the house list (1) and the hotel list (0), so both tabs show the
 * same kind of listing.
 */
package com.mibenia.activity.browseCollection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnPageChange;

import com.mibenia.activity.R;
import com.mibenia.activity.browseCollection.fragment.CollectionFragment;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.base.BaseFragmentAdapter;
import com.veldazo.library.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 :浏览记录,我的收藏
 */
public class BrowseCollectionActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rg_browse_collection)
    RadioGroup rg_browse_collection;

    /**
     * Kept as fields so onCheckChanged can reach the same fragment instances that initView placed
     * in the pager.
     */
    private CollectionFragment collectionFragment;
    private CollectionFragment browseFragment;

    /**
     * @param context 上下文
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BrowseCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_browse_collection;
    }

    @Override
    public void initPresenter() {
        // Starts with the collection button checked, which matches page 0, the page initView makes
        // current.
        rg_browse_collection.check(R.id.collection);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        List<Fragment> fragments = new ArrayList<>();
        // The argument string fixes each page's record set for its whole life: "0" makes the
        // fragment load collections, and any other value makes it load browsing history.
        collectionFragment = CollectionFragment.newInstance("0");
        browseFragment = CollectionFragment.newInstance("1");
        fragments.add(collectionFragment);
        fragments.add(browseFragment);

        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(baseFragmentAdapter);
        // With two pages the limit is 2, so neither fragment is torn down while the other is
        // shown. The homestay and hotel buttons call both fragments directly.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Syncs the radio buttons after a swipe. Only two pages exist, so only positions 0 and 1 can
     * arrive here.
     */
    @OnPageChange(R.id.viewPager)
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rg_browse_collection.setCheckedStateForView(R.id.collection);
                break;
            case 1:
                rg_browse_collection.setCheckedStateForView(R.id.browse);
                break;
        }
    }

    @OnCheckedChanged({R.id.collection, R.id.browse, R.id.homestay, R.id.hotel})
    public void onCheckChanged(CompoundButton compoundButton, boolean b) {
        // A radio switch reports both the button losing its check and the button gaining it. Only
        // the newly checked button acts.
        if (!b) return;
        switch (compoundButton.getId()) {
            case R.id.collection:
                // Passing false jumps to the page without the ViewPager scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.browse:
                viewPager.setCurrentItem(1, false);
                break;
            //民宿
            case R.id.homestay:
                // 1 selects the house list in both fragments. The hotel case below passes 0 for
                // the hotel list.
                collectionFragment.hotelBrowseCollection(1);
                browseFragment.hotelBrowseCollection(1);
                break;
            //酒店
            case R.id.hotel:
                collectionFragment.hotelBrowseCollection(0);
                browseFragment.hotelBrowseCollection(0);
                break;
            default:
                break;
        }
    }
}
