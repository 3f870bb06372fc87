/*
 * Shows an about screen with a back control, a fixed title, and the app version from AppUtils
 * prefixed with "v". The base class supplies the layout id and calls initView. The presenter and
 * business hooks stay empty.
 */
package com.mibenia.activity.setting.aboutHRYJ;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.utils.AppUtils;

public class AboutHryjActivity extends BaseActivity {

    @BindView(R.id.version)
    TextView version;

    /**
     * Static entry point so callers need no Intent setup; no extras are passed.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, AboutHryjActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("关于华人易居");
        version.setText("版本号：v"+AppUtils.getAppVersion());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_about_hryj;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void doBusiness() {

    }
}
