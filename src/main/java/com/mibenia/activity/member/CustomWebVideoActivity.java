/*
 * Shows a web page, usually one with video, in a WebView, and mutes the music stream for as long
 * as the activity lives. initView reads the URL and share fields from the launch intent, saves and
 * zeroes the volume, sets up the WebView and wires the buttons. The share button asks the
 * presenter for a chance and opens the share dialog. The presenter's answer arrives in
 * showRequestChanceInfo and reloads the page, and the chosen share target sends the link to WeChat
 * on a background thread. Fullscreen video from the page goes into an overlay on the decor view
 * and forces landscape, and onDestroy tears down the WebView and restores the saved volume.
 */
package com.mibenia.activity.member;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.member.bean.NewHomeActiveBean;
import com.mibenia.activity.member.presenter.CustomWebVideoPresenter;
import com.mibenia.activity.member.view.ICustomWebVideoView;
import com.mibenia.activity.utils.WechatShareUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;

public class CustomWebVideoActivity extends BaseActivity<CustomWebVideoPresenter> implements ICustomWebVideoView {

    private final String TAG = CustomWebVideoActivity.class.getSimpleName();

    /**
     * Filled from the launch intent in initView. The startActivity helpers here only put "sUrl"
     * and "ShareLink", so title, description and image stay null unless a caller adds the
     * "sTitle", "Desc" and "ShareImg" extras itself.
     */
    private String sUrl, sTitle, sDesc, sShareImg, sShareLink;

    /**
     * Created on the first share tap and reused for later taps.
     */
    private ShareDialog dialog = null;

    /**
     * Opens the page with no share link, so initView hides the share icon.
     */
    public static void startActivity(Context context, String sUrl) {
        Intent intent = new Intent(context, CustomWebVideoActivity.class);
        intent.putExtra("sUrl", sUrl);
        context.startActivity(intent);
    }

    /**
     * Also passes a share link; a non-empty value makes the share icon visible.
     */
    public static void startActivity(String sUrl, String sShareLink, Context context) {
        Intent intent = new Intent(context, CustomWebVideoActivity.class);
        intent.putExtra("sUrl", sUrl);
        intent.putExtra("ShareLink", sShareLink);
        context.startActivity(intent);
    }

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.ShareImg)
    ImageView mShareImg;

    @Override
    public void initPresenter() {
        presenter = new CustomWebVideoPresenter();
    }

    /**
     * Kept as a field so onDestroy can write mCurrentVolume back to the same stream.
     */
    private AudioManager audioManager;
    private int mCurrentVolume;//记录初始化音量

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        sUrl = intent.getStringExtra("sUrl");
        sTitle = intent.getStringExtra("sTitle");
        sDesc = intent.getStringExtra("Desc");
        sShareImg = intent.getStringExtra("ShareImg");
        sShareLink = intent.getStringExtra("ShareLink");

        // The saved volume is restored in onDestroy. Flags 0 means no system volume panel appears
        // while muting.
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // 获取现在媒体音量
        mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 这里为静音
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

        JLog.e("获取到的URL===  " + sUrl);

        // Without an "sTitle" extra the title view keeps whatever the layout gives it.
        if (!StringUtils.isEmpty(sTitle)) {
            mTitle.setText(sTitle);
        }

        if (!StringUtils.isEmpty(sShareLink)) {
            mShareImg.setVisibility(View.VISIBLE);
        } else {
            mShareImg.setVisibility(View.GONE);
        }
        // initWebView loads sUrl, so it must run after the extras above are read.
        initWebView();
        initClick();
    }

    /**
     * 显示分享弹窗
     */
    private void showShareWindow() {
        if (dialog == null) {
            dialog = new ShareDialog(CustomWebVideoActivity.this, CustomWebVideoActivity.this::getShareType);
        }
        dialog.show();
    }

    /**
     * Receives the option picked in ShareDialog. Both branches start a new thread that calls
     * shareWebUrl with that type and the share fields read in initView, which keeps the share work
     * off the main thread.
     */
    private void getShareType(int type) {
        if (type == 0) {
            new Thread() {
                @Override
                public void run() {
                    WechatShareUtils.shareWebUrl(type, sTitle, sDesc, sShareLink, sShareImg, "YOUR_WECHAT_APP_ID");
                }
            }.start();
        } else {
            new Thread() {
                @Override
                public void run() {
                    WechatShareUtils.shareWebUrl(type, sTitle, sDesc, sShareLink, sShareImg, "YOUR_WECHAT_APP_ID");
                }
            }.start();
        }
    }

    private void initClick() {
        // The on-screen back arrow goes through onBackPressed, not through onKeyUp's fullscreen
        // and history handling.
        RxView.clicks(mBack).subscribe(unit -> onBackPressed());
        // requestChance runs before the dialog opens; the presenter's reply lands in
        // showRequestChanceInfo, which reloads sUrl.
        RxView.clicks(mShareImg).subscribe(o -> {
            presenter.requestChance();
            showShareWindow();
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_web_video;
    }

    @Override
    public void doBusiness() {

    }

    public void initWebView() {
        // This plain chrome client is set below and then replaced by the custom one set later in
        // this method.
        WebChromeClient client = new WebChromeClient();
        WebSettings webSettings = webView.getSettings();
        //允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //让WebView支持DOM storage API
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setAppCacheEnabled(false);//关闭应用缓存
        webSettings.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        webSettings.setLoadsImagesAutomatically(true);//设置webView为自动加载图片
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // 不允许访问本地文件
        webSettings.setAllowFileAccess(false);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        //设置webview是以概览模式打开
        webSettings.setLoadWithOverviewMode(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Applied only above API 21. Compatibility mode lets a secure page still load some
        // plain-HTTP subresources such as images and media.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置图片不阻塞
        webSettings.setBlockNetworkImage(false);

        webView.setWebChromeClient(client);
        WebViewClient webViewClient = new WebViewClient() {
            // tel: links go to the dialer using the text after the last '/'. With no '/', as in
            // "tel:123", lastIndexOf gives -1 and substring(0) keeps the whole string. If
            // CALL_PHONE is not granted, permission is requested with code 1 and this tap is
            // dropped, so the user must tap again.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //调用拨号程序
                if (url.startsWith("tel:")) {
                    String telPhone = url.substring(url.lastIndexOf("/") + 1);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse(telPhone);
                    intent.setData(data);
                    if (ActivityCompat.checkSelfPermission(CustomWebVideoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CustomWebVideoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        return true;
                    }
                    startActivity(intent);
                } else {
                    // Every other URL is loaded in this same WebView. Returning true tells the
                    // WebView the app has handled the navigation itself.
                    webView.loadUrl(url);
                }
                return true;
            }
        };
        webView.setWebViewClient(webViewClient);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is shown in place of the default spinner while video
                // buffers.
                FrameLayout frameLayout = new FrameLayout(CustomWebVideoActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Attaches the video view over the whole window before switching to landscape.
                showCustomView(view, callback);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制横屏
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 页面标题为 "ok" 时关闭页面
                if (!StringUtils.isEmpty(title) && title.equals("ok")) {
                    finish();
                }
            }
        });
        webView.loadUrl(sUrl);
    }

    /**
     * Shared by the fullscreen holder and the video view inside it so both fill their parents.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * customView is non-null exactly while a fullscreen video is shown. showCustomView,
     * hideCustomView and onKeyUp all branch on it.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * A second request while one is already showing is refused at once through its own callback.
     * Otherwise the video view is wrapped in a black holder and laid over the decor view, covering
     * the page, and the status bar is hidden.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }


    /**
     * Black backdrop for fullscreen video. onTouchEvent returns true so touches the video view
     * leaves unhandled stop here instead of reaching the page underneath.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * Returns early when not in fullscreen, so repeated calls from the back key and the chrome
     * client do nothing extra.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Tells the WebView that fullscreen ended; this runs after the fields are cleared, so
        // customView is already null at that point.
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRequestChanceInfo(NewHomeActiveBean newHomeActiveBeans) {
        JLog.e("重新加载过了");
        webView.loadUrl(sUrl);
    }

    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The mask limits the change to FLAG_FULLSCREEN: flag 0 clears it, which shows the status
        // bar, and FLAG_FULLSCREEN sets it, which hides the bar.
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // resumeTimers restarts JavaScript timers, which are global to all WebViews in the
        // process.
        webView.resumeTimers();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The page reloads whenever the activity leaves the screen, so coming back shows a freshly
        // loaded page rather than the earlier playback state.
        webView.reload();
    }

    /**
     * 关闭webView
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading is stopped and the clients are detached before the WebView is removed from its
        // parent and destroyed, so no callbacks reach this finished activity.
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        webView = null;

        // 恢复初始音量
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, 0);
    }
}
