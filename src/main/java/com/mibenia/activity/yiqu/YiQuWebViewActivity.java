/*
 * Opens the shop page in the shared web view screen and hands every link that is not http or https
 * to whatever app on the device can open it.
 */
package com.mibenia.activity.yiqu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mibenia.activity.webview.WebViewActivity;

/**
 * 易趣商城：员工登录地址打开的商城网页。网页里的支付、拨号等非 http 链接交给对应的应用。
 */
public class YiQuWebViewActivity extends WebViewActivity {

    public static void startActivity(Context context, String sUrl, String sTitle) {
        context.startActivity(buildIntent(context, YiQuWebViewActivity.class, sUrl, sTitle));
    }

    @Override
    protected boolean overrideUrl(String url) {
        // Returning false lets the web view load ordinary web links itself. Any other scheme is
        // consumed with true, even when no app takes it.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // The page stays where it was.
            toast("未安装相应的应用");
        }
        return true;
    }
}
