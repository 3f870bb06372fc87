/*
 * Hosts four order-list pages in a ViewPager, each a SelfAllOrderFragment built with its own
 * status string, and keeps a four-button radio group in step with them. A checked button moves the
 * pager to its index without animation. A page change reported through the binding's listener
 * marks the matching button, so both controls show the same position.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseFragmentAdapter;
import com.veldazo.library.base.BaseLazyFragment;
import com.veldazo.library.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class SelfOccupationOrderFragment extends BaseLazyFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;


    public static SelfOccupationOrderFragment newInstance() {
        SelfOccupationOrderFragment fragment = new SelfOccupationOrderFragment();
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void initPresenter() {
        // Starts with the first button checked, matching page 0 set in initView.
        radioGroup.check(R.id.all_order);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_self_occupation_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        List<Fragment> list = new ArrayList<>();


        // List order fixes the page index: "0" is page 0, "1" page 1, "2" page 2 and "4" page 3,
        // and the index switches below rely on that order.
        list.add(SelfAllOrderFragment.newInstance("0"));
        list.add(SelfAllOrderFragment.newInstance("1"));
        list.add(SelfAllOrderFragment.newInstance("2"));
        list.add(SelfAllOrderFragment.newInstance("4"));
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(baseFragmentAdapter);
        // A limit equal to the page count keeps all four child fragments alive, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setCurrentItem(0);
    }


    @OnCheckedChanged({R.id.all_order,
            R.id.wait_pay,
            R.id.wait_stay_in,
            R.id.failure})
    public void onCheckChanged(CompoundButton rb, boolean b) {
        // Unchecking the previous button also fires this listener with false; returning then lets
        // only the newly checked button move the pager.
        if (!b) {
            return;
        }
        switch (rb.getId()) {
            case R.id.all_order:
                viewPager.setCurrentItem(0, false);

                break;
            case R.id.wait_pay:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.wait_stay_in:
                viewPager.setCurrentItem(2, false);

                break;
            case R.id.failure:
                viewPager.setCurrentItem(3, false);
                break;

        }

    }


    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                radioGroup.setCheckedStateForView(R.id.all_order);
                break;
            case 1:
                radioGroup.setCheckedStateForView(R.id.wait_pay);
                break;
            case 2:
                radioGroup.setCheckedStateForView(R.id.wait_stay_in);
                break;
            case 3:
                radioGroup.setCheckedStateForView(R.id.failure);
                break;

        }
    }


    @Override
    public void doBusiness() {

    }
}
