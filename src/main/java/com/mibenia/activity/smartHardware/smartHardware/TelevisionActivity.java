/*
 * Shows a television remote that turns each button into a command string sent to the server for
 * one device. startActivity passes the auth, device id and category through the Intent, and
 * initView stores them. getOnClick picks the command for the pressed view, and smartHardwareHome
 * posts it in a TelevisionBody. The iv_black button finishes the screen without sending a request.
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
 * 电视
 */
public class TelevisionActivity extends BaseActivity {
    /**
     * These are filled in initView from the Intent extras and read again on every button press.
     */
    private String auth;
    private String deviceId;
    private String category;
    public static void startActivity(Context context, String auth, String deviceId,String category) {
        Intent intent = new Intent(context, TelevisionActivity.class);
        intent.putExtra("auth", auth);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("category", category);
        context.startActivity(intent);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_television;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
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
     * The two numeric ids are bound here alongside the R constants. A clicked view whose id has no
     * case in the switch sends nothing.
     */
    @OnClick({R.id.iv_black, R.id.tv_close, R.id.tv_voice_add, R.id.tv_voice_subtract, R.id.tv_more, R.id.tv_home, R.id.channel_add,
            R.id.channel_subtract, R.id.voice_add, R.id.voice_subtract, R.id.tv_channel_add, R.id.tv_channel_subtract,R.id.tv_ok,
            2131296596, 2131296484})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_black:
                TelevisionActivity.this.finish();
                break;
            // Mapping as coded: tv_voice_add sends Left, tv_voice_subtract sends Right,
            // tv_channel_add sends Up and tv_channel_subtract sends Down. The volume and channel
            // steps come from voice_add, voice_subtract, channel_add and channel_subtract.
            case R.id. tv_close:
        smartHardwareHome("Power");
                break;
            case R.id. tv_voice_add:
        smartHardwareHome("Left");
                break;
            case R.id. tv_more:
        smartHardwareHome("Menu");
                break;
            case R.id. tv_home:
        smartHardwareHome("Home");
                break;
            case R.id. channel_add:
        smartHardwareHome("Channel+");
                break;
            case R.id. channel_subtract:
        smartHardwareHome("Channel-");
                break;
            case R.id. voice_add:
        smartHardwareHome("Volume+");
                break;
            case R.id. voice_subtract:
        smartHardwareHome("Volume-");
                break;
            case R.id.tv_channel_add:
        smartHardwareHome("Up");
                break;
            case R.id.tv_channel_subtract:
        smartHardwareHome("Down");
                break;
            case R.id.tv_voice_subtract:
        smartHardwareHome("Right");
                break;
            case R.id.tv_ok:
        smartHardwareHome("OK");
                break;
        }
    }
    /**
     * Builds a TelevisionBody from the stored fields and the given command and posts it through
     * the Commend endpoint. Errors are toasted with their message, and a successful reply is
     * ignored except for hiding the loading indicator.
     */
    public void smartHardwareHome(String command) {
        TelevisionBody msg=new TelevisionBody(auth,deviceId,command,category);
        MyApplication.createApi()
                .Commend(GsonUtils.getBody(msg))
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
