/*
 * Hosts the app's three main screens in a pager and keeps a bottom bar in step with the current
 * page. The tab index arrives as the "tab" extra, both when the screen is first built and when a
 * running instance receives a new intent. setCheckNavigation is the shared way to change tabs,
 * used by intent handling, the map click and radio-button checks. onPageSelected then syncs the
 * CheckBox and RadioGroup.
 */
package com.mibenia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.mibenia.activity.home.IntelligentHomeStayFacility.IntelligentHomeStayFacilityFragment;
import com.mibenia.activity.mapSelectHouse.home.MapSelectHouseFragment;
import com.mibenia.activity.message.MessageActivity;
import com.mibenia.activity.mine.MineFragment;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.base.BaseFragmentAdapter;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.widget.FixViewPager;
import com.veldazo.library.widget.RadioGroup;

import java.util.Arrays;
import java.util.List;

/**
 * 主页: tabs 0 home, 1 map, 2 mine. The pager does not swipe; the bottom bar changes the tab.
 * A start from a push notification (extra jump_tag or umen_message_bean) opens the messages.
 */
public class MainActivity extends BaseActivity<BasePresenter> {
    FixViewPager viewPager;
    RadioGroup rgMain;
    CheckBox map_select_house;

    public static void startActivity(Context context) {
        startActivity(context, 0);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes activities stacked above an existing MainActivity, so a new
     * intent may reach onNewIntent instead of building the screen again.
     */
    public static void startActivity(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        List<Fragment> fragments = Arrays.asList(new IntelligentHomeStayFacilityFragment(),
                MapSelectHouseFragment.newInstance(), MineFragment.newInstance());
        // A limit of 3 keeps every fragment alive next to the current one, so switching tabs never
        // rebuilds a screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments));
        setCheckNavigation(getIntent().getIntExtra("tab", 0));
        openPushMessage(getIntent());
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Defaulting to the current item keeps the visible tab when the new intent has no "tab"
        // extra.
        setCheckNavigation(intent.getIntExtra("tab", viewPager.getCurrentItem()));
        openPushMessage(intent);
    }

    private void openPushMessage(Intent intent) {
        if (intent.hasExtra("jump_tag") || intent.hasExtra("umen_message_bean")) {
            MessageActivity.startActivity(this);
        }
    }

    /**
     * Shows the given tab and marks it in the bottom bar.
     */
    public void setCheckNavigation(int tab) {
        // When the pager already shows this tab, only the bar is refreshed, by calling
        // onPageSelected directly. Otherwise the page is switched without scroll animation.
        if (viewPager.getCurrentItem() == tab) {
            onPageSelected(tab);
        } else {
            viewPager.setCurrentItem(tab, false);
        }
    }

    public void onPageSelected(int position) {
        // The map tab is a CheckBox outside the RadioGroup. For position 1 the group is cleared;
        // for position 2, rb_mine is checked and the CheckBox is unchecked.
        map_select_house.setChecked(position == 1);
        if (position == 1) {
            rgMain.clearCheck();
        } else {
            rgMain.setCheckedStateForView(position == 0 ? R.id.rb_home : R.id.rb_mine);
        }
    }

    public void getOnClick(View view) {
        // The clicked view is ignored; any click opens the map tab.
        setCheckNavigation(1);
    }

    public void onCheckChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Only checked buttons switch tabs; any button other than rb_home leads to tab 2.
            setCheckNavigation(button.getId() == R.id.rb_home ? 0 : 2);
        }
    }
}
