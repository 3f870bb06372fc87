package com.mibenia.activity.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * WeChat Pay requires this exact class name in the applicationId's wxapi package.
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
