package com.mibenia.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mibenia.activity.MyConstant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldazo.library.livedatebus.LiveDateBus;

/**
 * WeChat opens this class (it must stand in the wxapi package of the application id) with the
 * result of a sign-in request; an approved sign-in's code goes to the login screens on
 * "weixin_notice".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, MyConstant.WECHAT_APP_KEY, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDateBus.get().post(MyConstant.WEIXIN_NOTICE, ((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
