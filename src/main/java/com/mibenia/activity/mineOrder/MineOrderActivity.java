/*
 * An order screen that holds two parallel ViewPagers, one of OrderFragment pages and one of
 * HotelOrderFragment pages, with five status pages each. initView builds both pagers from the same
 * status codes and opens both at the position passed in the "index" extra. A status tab moves both
 * pagers to the same page. The homestay and hotel buttons swap which pager is visible. A page
 * swipe reports back to the tab group, so tabs and pages stay in step. The @BindView fields and
 * the two @On callbacks are wired by MineOrderActivity_ViewBinding, and the fields are null until
 * it runs.
 */
package com.mibenia.activity.mineOrder;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnPageChange;

import com.mibenia.activity.R;
import com.mibenia.activity.mineOrder.fragment.HotelOrderFragment;
import com.mibenia.activity.mineOrder.fragment.OrderFragment;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.base.BaseFragmentAdapter;
import com.veldazo.library.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 订单
 */
public class MineOrderActivity extends BaseActivity {


    /**
     * Tab group whose checked button tracks the selected pager page through onPageSelected.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.all_order)
    RadioButton all_order;
    @BindView(R.id.stay_payment)
    RadioButton stay_payment;
    @BindView(R.id.wait_stay_in)
    RadioButton wait_stay_in;
    /**
     * stay_in and has_failure are bound as fields but are not in the onCheckChanged id list, so
     * checking them moves no pager.
     */
    @BindView(R.id.stay_in)
    RadioButton stay_in;
    @BindView(R.id.has_failure)
    RadioButton has_failure;
    @BindView(R.id.canceled)
    RadioButton canceled;
    @BindView(R.id.completed)
    RadioButton completed;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Hotel-order pager, kept at the same page as viewPager so that switching between them keeps
     * the chosen tab.
     */
    @BindView(R.id.hotel_viewPager)
    ViewPager hotel_viewPager;

    private BluetoothAdapter getmBluetoothAdapter;
    /**
     * Pager position to open first, read from the launch intent in initView.
     */
    private int index;

    /**
     * @param context
     * @param index   0，全部  1，待支付  2，待入住  3，已取消  4，已完成
     */
    public static void startActivity(Context context,int index) {
        // The index becomes a pager position as given, so it should be 0 to 4 to match the five
        // pages built in initView.
        Intent intent= new Intent(context,MineOrderActivity.class);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        // With no extra, both pagers open on page 0, the all-orders page.
        index = getIntent().getIntExtra("index", 0);

        // Each page gets a status code string. Positions 0 to 4 load codes "0", "1", "2", "5" and
        // "4", so from position 3 on the code is not the position.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(OrderFragment.newInstance("0"));
        fragmentList.add(OrderFragment.newInstance("1"));
        fragmentList.add(OrderFragment.newInstance("2"));
        fragmentList.add(OrderFragment.newInstance("5"));
        fragmentList.add(OrderFragment.newInstance("4"));

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all five fragments alive, so switching
        // tabs does not rebuild their lists.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(index);


        // Same codes in the same order as the homestay list, so one page position means the same
        // status in both pagers.
        List<Fragment> fragmentList1 = new ArrayList<>();
        fragmentList1.add(HotelOrderFragment.newInstance("0"));
        fragmentList1.add(HotelOrderFragment.newInstance("1"));
        fragmentList1.add(HotelOrderFragment.newInstance("2"));
        fragmentList1.add(HotelOrderFragment.newInstance("5"));
        fragmentList1.add(HotelOrderFragment.newInstance("4"));

        // Both adapters share the activity's fragment manager.
        BaseFragmentAdapter adapter1 = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList1);
        hotel_viewPager.setAdapter(adapter1);
        hotel_viewPager.setOffscreenPageLimit(fragmentList1.size());
        // Both pagers start at the same index, so the visible one matches the tab restored by
        // onPageSelected.
        hotel_viewPager.setCurrentItem(index);


    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initPresenter() {
    }




    /**
     * 开启蓝牙
     */
    private void checkBluetoothValid() {
        if (null == getmBluetoothAdapter) {
            getmBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            getmBluetoothAdapter.enable();
        }
    }


    /**
     * One handler for the five status tabs and the two homestay/hotel toggles. The tab ids are in
     * page order 0 to 4.
     */
    @OnCheckedChanged({R.id.all_order, R.id.stay_payment, R.id.wait_stay_in, R.id.canceled, R.id.completed, R.id.homestay, R.id.hotel})
    public void onCheckChanged(CompoundButton button, boolean isChecked) {
        // A checked-change fires for the button being unchecked as well; only the newly checked
        // one acts.
        if (!isChecked) return;
        switch (button.getId()) {
            case R.id.homestay:
                // Only visibility changes; each pager keeps its current page.
                viewPager.setVisibility(View.VISIBLE);
                hotel_viewPager.setVisibility(View.GONE);
                break;

            case R.id.hotel:
                viewPager.setVisibility(View.GONE);
                hotel_viewPager.setVisibility(View.VISIBLE);
                break;
            case R.id.all_order:
                // Passing false jumps without smooth scrolling. Both pagers move so the hidden one
                // is already on the same status when shown.
                viewPager.setCurrentItem(0, false);
                hotel_viewPager.setCurrentItem(0, false);
                break;

            case R.id.stay_payment:
                viewPager.setCurrentItem(1, false);
                hotel_viewPager.setCurrentItem(1, false);
                break;

            case R.id.wait_stay_in:
                viewPager.setCurrentItem(2, false);
                hotel_viewPager.setCurrentItem(2, false);
                break;
            case R.id.canceled:
                viewPager.setCurrentItem(3, false);
                hotel_viewPager.setCurrentItem(3, false);
                break;
            case R.id.completed:
                viewPager.setCurrentItem(4, false);
                hotel_viewPager.setCurrentItem(4, false);
                break;
        }
    }

    /**
     * Both pagers report here, so a swipe on either one re-checks the tab for its position.
     */
    @OnPageChange(value = {R.id.viewPager, R.id.hotel_viewPager}, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // Positions outside 0 to 4 change no tab. Cases 0 to 4 mirror the setCurrentItem cases in
        // onCheckChanged.
        switch (position) {
            case 0:
                radioGroup.setCheckedStateForView(com.mibenia.activity.R.id.all_order);
                break;

            case 1:
                radioGroup.setCheckedStateForView(com.mibenia.activity.R.id.stay_payment);
                break;

            case 2:
                radioGroup.setCheckedStateForView(com.mibenia.activity.R.id.wait_stay_in);
                break;
            case 3:
                radioGroup.setCheckedStateForView(com.mibenia.activity.R.id.canceled);
                break;
            case 4:
                radioGroup.setCheckedStateForView(com.mibenia.activity.R.id.completed);
                break;
        }
    }
}
