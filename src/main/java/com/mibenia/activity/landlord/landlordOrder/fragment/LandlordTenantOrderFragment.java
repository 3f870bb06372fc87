/*
 * Holds two AllOrderFragment pages in a child pager, built with order types "0" and "4", and a
 * radio group with all_order and completed buttons. Checking a button jumps the pager to page 0 or
 * 1. Selecting a page, by swiping or otherwise, marks the matching button, so the pager and the
 * buttons stay in step in both directions.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnPageChange;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseFragmentAdapter;
import com.veldazo.library.base.BaseLazyFragment;
import com.veldazo.library.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class LandlordTenantOrderFragment extends BaseLazyFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    public static LandlordTenantOrderFragment newInstance() {
        return new LandlordTenantOrderFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_landlord_tenant_order;
    }

    @Override
    public void initPresenter() {
        // Checking all_order fires onCheckChanged, which moves the pager to page 0 to match.
        radioGroup.check(R.id.all_order);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AllOrderFragment.newInstance("0"));
        // The page behind the completed button requests order type "4"; the first page, behind
        // all_order, requests "0".
        fragmentList.add(AllOrderFragment.newInstance("4"));

        // Uses the child fragment manager because the pages are nested inside this fragment.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(),
                fragmentList);

        viewPager.setAdapter(adapter);
        // A limit of 2 for two pages keeps both lists alive across tab switches.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @OnPageChange(value = R.id.viewPager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                // Page 0 maps back to all_order and page 1 to completed.
                radioGroup.setCheckedStateForView(R.id.all_order);
                break;
            case 1:
                radioGroup.setCheckedStateForView(R.id.completed);
                break;
        }
    }

    @OnCheckedChanged({R.id.all_order, R.id.completed})
    public void onCheckChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecked events are ignored so each switch moves the pager only once.
        if (!isChecked) {
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.all_order:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.completed:
                viewPager.setCurrentItem(1, false);
                break;
        }
    }
}
