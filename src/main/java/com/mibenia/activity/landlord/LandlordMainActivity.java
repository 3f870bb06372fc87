/*
 * Landlord main screen: a FixViewPager holding three fragments (home, data centre, mine), driven
 * by a radio group, plus an overlay covering the screen until activation. initView builds the
 * pages, and checking a radio button moves the pager through onCheckChanged. initPresenter checks
 * the home button to start on page 0. setLandlordIsActivation toggles the overlay. Pressing back
 * needs a second press within 2 seconds and then sends the task to the background instead of
 * finishing.
 */
package com.mibenia.activity.landlord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.landlord.dataCenter.DataCenterFragment;
import com.mibenia.activity.landlord.home.LandlordHomeFragment;
import com.mibenia.activity.landlord.mine.LandlordMineFragment;
import com.mibenia.activity.landlord.vipActivation.VipActivationActivity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.base.BaseApplication;
import com.veldazo.library.base.BaseFragmentAdapter;
import com.veldazo.library.widget.FixViewPager;
import com.veldazo.library.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class LandlordMainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    FixViewPager viewPager;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.is_activate_landlord)
    RelativeLayout is_activate_landlord;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LandlordMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Checking this button fires onCheckChanged, which sets the pager to page 0.
        rgMain.check(R.id.rb_landlord_home);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BaseApplication.instance().onlyLiveActivity(getClass().getSimpleName());
        // The order added here defines the page indexes used in onCheckChanged: home 0, data 1,
        // mine 2.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LandlordHomeFragment.newInstance());
        fragments.add(DataCenterFragment.newInstance());
        fragments.add(LandlordMineFragment.newInstance());
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    @Override
    public void doBusiness() {

    }

    public void setLandlordIsActivation(boolean isActivation) {
        // true hides the overlay and false shows it again.
        if (isActivation) {
            is_activate_landlord.setVisibility(View.GONE);
        } else {
            is_activate_landlord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both ids come here, but only the activation button starts VipActivationActivity; the
     * listener on the overlay makes it clickable, so taps on it are taken and do nothing more.
     */
    @OnClick({R.id.activation, R.id.is_activate_landlord})
    public void getOnClick(View v) {
        if (v.getId() == R.id.activation) {
            VipActivationActivity.startActivity(this);
        }
    }

    @OnCheckedChanged({R.id.rb_landlord_data, R.id.rb_landlord_home, R.id.rb_landlord_mine})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // The button being unchecked also reports a change; ignoring it leaves only the newly
        // checked button to move the pager.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.rb_landlord_data:
                // false switches the page at once, with no smooth scroll.
                viewPager.setCurrentItem(1, false);
                break;

            case R.id.rb_landlord_home:
                viewPager.setCurrentItem(0, false);
                break;

            case R.id.rb_landlord_mine:
                viewPager.setCurrentItem(2, false);
                break;
        }
    }

    /**
     * Starts at 0, so the first back press always differs from it by more than 2000 ms and only
     * shows the toast.
     */
    long lastClickTime;

    /* 再按一次退出应用 */
    @Override
    public void onBackPressed() {
        // Example: after a press at time t, a second press at t+1500 moves the task back, while
        // one at t+2500 shows the toast again and resets the time.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            toast("再按一次退出应用");
            lastClickTime = System.currentTimeMillis();
        } else {
            // The activity is not finished; moveTaskToBack(true) only sends its task to the
            // background.
            moveTaskToBack(true);
        }
    }
}
