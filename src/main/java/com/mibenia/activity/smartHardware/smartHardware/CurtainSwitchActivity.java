/*
 * Shows three curtain buttons, and each one sends a single command to the server for one device.
 * startActivity puts the auth, device id and category into the Intent, and initView reads them
 * back into fields. curtain builds a request body from those fields plus the button's command
 * string and posts it. Only errors are reported to the user.
 */
package com.mibenia.activity.smartHardware.smartHardware;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.smartHardware.bean.TelevisionBody;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

/**
 * 窗帘开关
 */
public class CurtainSwitchActivity extends BaseActivity {
    /**
     * These are set from the Intent extras in initView and passed unchanged into every
     * TelevisionBody. An extra the caller did not supply stays null.
     */
    private String auth;
    private String deviceId;
    private String category;

    /**
     * The extra keys "auth", "deviceId" and "category" must match the keys read in initView.
     * Changing only one side leaves the fields null.
     */
    public static void startActivity(Context context, String auth, String deviceId,String category) {
        Intent intent = new Intent(context, CurtainSwitchActivity.class);
        intent.putExtra("auth", auth);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("category", category);
        context.startActivity(intent);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_curtain_switch;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("窗帘开关");
        auth=getIntent().getStringExtra("auth");
        deviceId=getIntent().getStringExtra("deviceId");
        category=getIntent().getStringExtra("category");

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void doBusiness() {

    }


    /**
     * Each bound button maps to a fixed command string: curtain_open sends 10011, suspended sends
     * 10012 and curtain_close sends 10013.
     */
    @OnClick({R.id.curtain_open, R.id.suspended, R.id.curtain_close})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.curtain_open:
              curtain("10011");
                break;
            case R.id.suspended:
                curtain("10012");
                break;
            case R.id.curtain_close:
                curtain("10013");
                break;
        }
    }
    /**
     * The body is built from the field values at the moment of the click. On error the message
     * text is toasted. On success the reply data is ignored and only the loading indicator is
     * hidden.
     */
    public void curtain(String command) {
        TelevisionBody msg=new TelevisionBody(auth,deviceId,command,category);
        MyApplication.createApi()
                .curtain(GsonUtils.getBody(msg))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String e) {
                        hideLoading();
                        toast(e);
                    }
                    @Override
                    protected void onSuccess(ObjectData<String> data) {

                        hideLoading();
                    }
                });
    }
}
