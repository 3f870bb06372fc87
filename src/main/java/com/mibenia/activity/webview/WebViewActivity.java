/*
 * Shows a web page inside an activity. buildIntent puts the URL and an optional title into the
 * intent, and initView reads them back, sets up the WebView and loads the URL. The activity's
 * pause, resume and destroy callbacks are passed on to the WebView. When no title was given, the
 * page's own title fills the bar once it arrives. Subclasses can launch themselves through
 * buildIntent and take over link clicks by overriding overrideUrl.
 */
package com.mibenia.activity.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.StringUtils;

/**
 * 网页：协议、帮助、推送消息里的链接等。标题为空时用网页自己的标题；返回键先在网页里后退。
 */
public class WebViewActivity extends BaseActivity {

    protected WebView webView;
    private String sTitle;

    /**
     * 非 Activity 的 context（如推送）会加 NEW_TASK 标记
     */
    public static void startActivity(Context context, String sUrl, String sTitle) {
        context.startActivity(buildIntent(context, WebViewActivity.class, sUrl, sTitle));
    }

    /**
     * Takes the target class so a subclass can be launched with the same "sUrl" and "sTitle"
     * extras. The keys must match the ones initView reads.
     */
    protected static Intent buildIntent(Context context, Class<?> cls, String sUrl, String sTitle) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("sUrl", sUrl);
        intent.putExtra("sTitle", sTitle);
        // The platform requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
        // that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        String sUrl = getIntent().getStringExtra("sUrl");
        sTitle = getIntent().getStringExtra("sTitle");
        // An empty string keeps the bar blank until onReceivedTitle can fill it from the page.
        setTitle(StringUtils.isEmpty(sTitle) ? "" : sTitle);
        webView = findViewById(R.id.webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself, so a subclass that
                // returns true must open the URL on its own.
                return overrideUrl(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title passed in the intent always wins, and the page title is used only when
                // that one is empty.
                if (StringUtils.isEmpty(sTitle) && !StringUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });

        // Both clients are already set at this point, so an empty URL still leaves a configured
        // but blank page, plus a toast, with the activity open.
        if (StringUtils.isEmpty(sUrl)) {
            toast("链接地址为空");
            return;
        }
        webView.loadUrl(sUrl);
    }

    @Override
    public void doBusiness() {

    }

    /**
     * 网页内跳转：返回 true 表示已自行处理，不在本页加载。这里全部在本页打开。
     */
    protected boolean overrideUrl(String url) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true once the user has followed a link inside the page, so back steps
        // through the page history first.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before the base class runs its own teardown.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
