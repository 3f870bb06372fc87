/*
 * Hosts the landlord's order screen as a two-page pager with a radio group above it. The first
 * page is the tenant-order fragment and the second is the self-occupation-order fragment. initView
 * builds both pages and the adapter, initPresenter checks the tenant button, and onCheckChanged
 * turns a button check into a page jump. Here the buttons drive the pager; nothing in this class
 * moves the buttons when the page changes.
 */
package com.mibenia.activity.landlord.landlordOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.mibenia.activity.R;
import com.mibenia.activity.landlord.landlordOrder.fragment.LandlordTenantOrderFragment;
import com.mibenia.activity.landlord.landlordOrder.fragment.SelfOccupationOrderFragment;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.base.BaseFragmentAdapter;
import com.veldazo.library.widget.FixViewPager;
import com.veldazo.library.widget.MultipleRadioGroup;

import java.util.ArrayList;
import java.util.List;

//房东的订单列表
public class LandlordOrderActivity extends BaseActivity {
    @BindView(R.id.rg_order)
    MultipleRadioGroup rg_order;

    @BindView(R.id.viewPager)
    FixViewPager viewPager;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LandlordOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_order;
    }

    @Override
    public void initPresenter() {
        // Checking the tenant button fires onCheckChanged, which moves the pager to page 0 to
        // match.
        rg_order.check(R.id.tenant);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setBack();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(LandlordTenantOrderFragment.newInstance());
        fragmentList.add(SelfOccupationOrderFragment.newInstance());
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(),
                fragmentList);

        viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either list.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);

    }

    @Override
    public void doBusiness() {

    }

    @OnCheckedChanged({R.id.tenant, R.id.self_live})
    public void onCheckChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each switch also reports the button that was unchecked; ignoring those calls keeps one
        // switch to one page jump.
        if (!isChecked) {
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.tenant:
                // The false argument switches pages without the scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.self_live:
                viewPager.setCurrentItem(1, false);
                break;
        }
    }
}
