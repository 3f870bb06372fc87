/*
 * Shows the membership upgrade screen: a back button and the title "会员升级" in white text, with
 * everything else coming from the layout.
 */
package com.mibenia.activity.landlord.vipActivation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class VipActivationInterestsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VipActivationInterestsActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("会员升级");
        // The title view gets white text; the color is set after setTitle.
        tv_title.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_vip_activation_interests;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {
    }
}
