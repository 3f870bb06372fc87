/*
 * Screen with a single button that, when tapped, starts a phone call through AndroidHelper.call to
 * the fixed number in getOnClick; it loads no data.
 */
package com.mibenia.activity.personalCenter.securityCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;

/**
 * Declared with a raw BaseActivity type and an empty initPresenter, so no presenter is created for
 * this screen.
 */
public class SpeedinessCallThePoliceActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SpeedinessCallThePoliceActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_speediness_call_the_police;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("一键报警");
        setBack();
    }

    @Override
    public void doBusiness() {

    }

    @OnClick(R.id.field_call_the_police)
    public void getOnClick(View view) {
        // Only field_call_the_police is bound, so the switch has one case and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.field_call_the_police:
                AndroidHelper.call(this, "110");
                break;
        }
    }
}
