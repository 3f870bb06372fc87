package com.mibenia.activity.wxapi;

import com.mibenia.activity.MyConstant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.veldazo.library.livedatebus.LiveDateBus;

/**
 * WeChat Pay requires this exact class name in the applicationId's wxapi package. It takes WeChat's
 * intents as WXEntryActivity does; a successful payment is posted on "weixin_notice", where the
 * payment and recharge screens wait for it.
 */
public class WXPayEntryActivity extends WXEntryActivity {
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDateBus.get().post(MyConstant.WEIXIN_NOTICE, String.valueOf(resp.errCode));
        }
        finish();
    }
}
