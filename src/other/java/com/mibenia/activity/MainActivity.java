/*
 * Hosts the app's main web page in a WebView and connects it to the device. A startup dialog stays
 * up until a page finishes loading. shouldOverrideUrlLoading sends payment-app, dial, app-launch
 * and APK links out of the WebView and loads every other link in place. Page file inputs get a
 * gallery-or-camera chooser whose result goes back through one of two stored callbacks. A QR
 * payment link opens PayingDialog; after the activity resumes, a background loop polls the page
 * text until payment has finished, then dismisses the dialog and clears AppUnits._PayingUrl.
 * Long-pressing an image offers to save it to the picture gallery.
 */
package com.mibenia.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mibenia.activity.dialog.CustomDialog;
import com.mibenia.activity.dialog.PayingDialog;
import com.mibenia.activity.upgrade.AppUpdataManger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * File URI handed to the camera as its output. It is returned to the page when an OK result
     * carries no data of its own, which is how a camera capture comes back.
     */
    private Uri imageUri;
    /**
     * Request code that ties the chooser started in openImageChooserActivity to onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Callback from the single-Uri openFileChooser overloads; it is set to null after it has been
     * answered once.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser; onActivityResult prefers it over uploadMessage when both
     * are set.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Static, so other classes can reach the page; onDestroy destroys the view and sets this back
     * to null.
     */
    public static WebView mWebview;
    ProgressBar mProgressbar;
    /**
     * Time of the last back press that was more than 600 ms after the one before; onBackPressed
     * compares against it.
     */
    private long lastClickTime;
    /**
     * Non-null while a payment dialog is open; checkPagePayStatus polls only in that state.
     */
    private PayingDialog payingDialog;
    AlertDialog dialog_start;
    /**
     * Image address taken at long-press, so downloadImage can still use it after the permission
     * result (request 111) arrives later.
     */
    private String _pic_url;

    public MainActivity() {

    }

    //异常处理器
    private Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    ExitHandler.restartApp();
                }
            };
            Timer timer = new Timer();
            timer.schedule(task, 3000);
        }
    };

    //是否需要轮询页面支付状态
    private boolean isReCheck = false;

    /**
     * The startup dialog is shown first, then the views are looked up, the WebView is configured,
     * the first page loaded and the background timers started.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //启动画面
        dialog_start = new AlertDialog.Builder(this, R.style.FullScreenDialogTheme)
                .setView(R.layout.activity_start)
                .create();
        dialog_start.show();

        mWebview = (WebView) findViewById(R.id.webview_1);
        mProgressbar = (ProgressBar) findViewById(R.id.progressbar_1);
        // AppUnits keeps this activity as a shared context; it is set before the update check
        // below runs.
        AppUnits._Context = this;

        // The version check runs 100 ms later on the Timer's own thread, not on the UI thread,
        // once onCreate has returned.
        Timer timer1 = new Timer();
        timer1.schedule(new TimerTask() {
            @Override
            public void run() {
                //检查版本更新
                new AppUpdataManger(MainActivity.this).CheckVersion();
            }
        }, 100);

        WebSettings ws = mWebview.getSettings();
        ws.setJavaScriptEnabled(true); //开启JavaScript
        ws.setJavaScriptCanOpenWindowsAutomatically(true);//JS打开新视窗
        ws.setDomStorageEnabled(true);//开启DOM storage API功能
        ws.setAllowContentAccess(true);//允许访问内容提供器
        ws.setAppCacheEnabled(false);//关闭应用缓存
        ws.setBuiltInZoomControls(false);//设置内置缩放控件
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);//根据内容调整图片的大小，如果图片过大的化，会根据屏幕调整大小
        ws.setLoadsImagesAutomatically(true);//开启自动加载图片功能
        ws.setAllowFileAccess(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Applied only on API levels above 21, so pages served over https can still load http
        // resources there.
        if (Build.VERSION.SDK_INT > 21) {
            ws.setMixedContentMode(WebSettings.LOAD_ALWAYS_ALLOW);  //允许http、https混合内容加载
        }

        ws.setBlockNetworkImage(false);//显示图片

        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存：

        // This later setBuiltInZoomControls(true) replaces the false set above, so pinch zoom
        // works while the on-screen zoom buttons stay hidden.
        ws.setSupportZoom(true);
        ws.setTextZoom(100);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);

        // Both clients are set before loadUrl, so the first page already reports progress and its
        // onPageFinished closes the startup dialog.
        mWebview.setWebChromeClient(webChromeClient);
        mWebview.setWebViewClient(webViewClient);
        mWebview.loadUrl(AppUnits.GetMainUrl());
        mWebview.addJavascriptInterface(new JSInterface(this, mWebview), "AndroidJs");//绑定JS代码

        // Only image hits are handled and consumed with true; returning false for anything else
        // leaves the WebView's default long-press behaviour in place.
        mWebview.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mWebview.getHitTestResult();
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setItems(new String[]{"保存图片"}, (dialog, which) -> {
                    // For image hit types getExtra holds the image's address.
                    String picUrl = result.getExtra();
                    Log.e("图片", " 获取到的图片地址为  ：" + picUrl);
                    _pic_url = picUrl;
                    Log.e("权限", String.valueOf(ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)));

                    // Runtime permission exists only from API 23 (M). Below that the permission is
                    // granted at install, so the download starts at once. A request here answers
                    // through onRequestPermissionsResult with code 111, which calls downloadImage
                    // on grant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MainActivity.this,
                                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);

                        } else {
                            downloadImage();
                        }
                    } else {
                        downloadImage();
                    }


                });
                builder.show();
                return true;
            }
            return false;
        });

        //校验订单
        TimerTask timerTask2 = new TimerTask() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(300);
                        if (isReCheck == true) {
                            // A TimerTask is a Runnable, so here it only serves as the UI-thread
                            // job.
                            runOnUiThread(new TimerTask() {
                                @Override
                                public void run() {
                                    checkPagePayStatus();
                                }
                            });
                        }

                    } catch (Exception e) {

                    }
                }
            }
        };
        Timer timer2 = new Timer();
        timer2.schedule(timerTask2, 1000);
    }


    @Override
    protected void onResume() {
        // Coming back from a payment app resumes the activity, so polling starts here. It stops
        // again on the next finished page load or once the page shows the payment has ended.
        isReCheck = true;
        Log.d("地址", "切换");
        super.onResume();
    }

    private void checkPagePayStatus() {
        // Polls only while a payment dialog is open and a paying URL is stored, so the flag alone
        // does nothing when no payment is under way.
        if (payingDialog != null && !TextUtils.isEmpty(AppUnits._PayingUrl)) {
            // evaluateJavascript hands back the body text as a JSON-encoded string, quotes
            // included, on the UI thread; the contains check works on that encoded form.
            mWebview.evaluateJavascript("javascript:window.document.body.innerText;", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    try {
                        if (!TextUtils.isEmpty(value)) {
                            // When the page shows the return-to-merchant text, polling is switched
                            // off, the dialog is closed and forgotten, and the paying URL is
                            // cleared, so the next poll finds nothing to do.
                            if (value.contains("返回商家")) {
                                isReCheck = false;
                                payingDialog.dismiss();
                                payingDialog = null;
                                AppUnits._PayingUrl = "";
                                Log.d("地址事件值3", value);
                            }
                        }
                    } catch (Exception ex) {
                        Log.d("执行异常", value);
                    }
                }
            });
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Every finished load stops the payment polling; only onResume or a second "continue"
            // tap switches it back on.
            isReCheck = false;
            // The startup dialog closes after the first page that finishes while it is showing;
            // setting it to null makes later loads skip this block.
            if (dialog_start != null && dialog_start.isShowing()) {
                runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            dialog_start.cancel();
                            dialog_start = null;
                        } catch (Exception ee) {
                        }
                    }
                });
            }

            Log.d("跳转", url);
            // A payment gateway page that finishes with a success status in its URL ends the
            // payment: the dialog is closed and the paying URL cleared. Any other status leaves
            // both as they are.
            if (url.startsWith("https://api.huifu.com")) {
                if (url.contains("transStat=success")) {
                    if (payingDialog != null) {
                        payingDialog.dismiss();
                        payingDialog = null;
                    }
                    AppUnits._PayingUrl = "";//清理支付地址
                }
            }

            mProgressbar.setVisibility(View.GONE);//加载完网页进度条消失
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mProgressbar.setVisibility(View.VISIBLE);
        }


        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            // Payment-app links open the app that handles their scheme; with no such app,
            // startActivity throws and the catch returns false.
            if (url.startsWith("weixin://wap/pay?") || url.startsWith("http://weixin/wap/pay")) {

                try {

                    Log.i("WebViewActivity1 === ", url);

                    Intent intentIgnore = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intentIgnore);

                    return true;

                } catch (Exception e) {

                    Log.i("WebViewActivity2 === ", url);

                    return false;
                }

            } else if (url.contains("alipays://platformapi")) {
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    startActivity(intent);

                    return true;

                } catch (Exception e) {

                    return false;

                }
            } else if (url.startsWith("upwrp://")) {
                try {
                    Log.i("WebViewActivity2 === ", url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                    return true;

                } catch (Exception e) {

                    return false;

                }
            } else if (url.startsWith("https://qr.alipay.com")) {
                try {

                    PayingDialog.Builder ad = new PayingDialog.Builder(MainActivity.this);

                    ad.setTitle("温馨提示");
                    ad.setUrl(url);
                    ad.setCanceledOnTouchOutside(false);//对话框外是否可以点击
                    // Counts "continue" taps for this dialog; resetting it here gives each new
                    // payment a fresh count.
                    AppUnits._ClickCount = 0;
                    ad.setMessage("正在支付中，请稍候...");
                    payingDialog = ad.setPositiveButton("继续支付", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int i) {
                            try {
                                // With no paying URL stored, a tap does nothing.
                                if (AppUnits._PayingUrl == null || AppUnits._PayingUrl.isEmpty()) {
                                    return;
                                } else {
                                    AppUnits._ClickCount = AppUnits._ClickCount + 1;

                                    Log.d("返回支付地址", AppUnits._PayingUrl);

                                    // Trace: the first tap makes the count 1 and opens the paying
                                    // URL at once. A second tap makes it 2, turns polling on and
                                    // opens the URL one second later from a timer thread. That
                                    // path still checks that the URL is not empty when it runs.
                                    if (AppUnits._ClickCount > 1) {
                                        isReCheck = true;
                                        TimerTask timerTask2 = new TimerTask() {
                                            @Override
                                            public void run() {
                                                try {
                                                    if (!AppUnits._PayingUrl.isEmpty()) {
                                                        Intent intent2 = new Intent();
                                                        intent2.setAction(Intent.ACTION_VIEW);
                                                        Uri content_url2 = Uri.parse(AppUnits._PayingUrl);
                                                        intent2.setData(content_url2);
                                                        startActivity(intent2);
                                                    }
                                                } catch (Exception e) {
                                                    LogHelper.e("系统跳转支付地址异常", e.toString());
                                                }
                                            }
                                        };
                                        Timer timer2 = new Timer();
                                        timer2.schedule(timerTask2, 1000);

                                    } else {
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            Uri content_url = Uri.parse(AppUnits._PayingUrl);
                                            intent.setData(content_url);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            LogHelper.e("系统跳转支付地址异常2", e.toString());
                                        }
                                    }
                                }
                            } catch (Exception e2) {
                                LogHelper.e("系统支付地址异常2", e2.toString());
                            }

                        }
                    }).setNegativeButton("取消支付",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancelling steps the WebView back one page and closes the
                                    // dialog.
                                    mWebview.goBack();
                                    dialog.dismiss();
                                }
                            }).create();

                    payingDialog.show(); // 必须利用已创建的Dialog实例进行调用 show()
                    Log.d("地址2", url);
                    Log.e("WebViewActivity3 === ", url);
                    return true;
                } catch (Exception e) {

                    return false;

                }
            }

            //跳转其他APP
            else if (url.startsWith("http://start.app.partner-one.example")) {
                try {
                    Log.i("WebViewActivity2 === ", url);

                    //启动另外一个app
                    String packageName = "com.hryj.hrej";
                    PackageManager packageManager = getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                    if (intent != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(MainActivity.this, "手机未安装该应用", Toast.LENGTH_SHORT).show();
                    }

                    return true;

                } catch (Exception e) {

                    return false;

                }
            } else if (url.startsWith("http://start.app.partner-two.example")) {
                try {
                    Log.i("WebViewActivity2 === ", url);

                    String packageName = "com.mibenia.activity";
                    PackageManager packageManager = getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                    if (intent != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(MainActivity.this, "手机未安装该应用", Toast.LENGTH_SHORT).show();
                    }


                    return true;

                } catch (Exception e) {

                    return false;

                }
            } else if (url.endsWith("_release.apk")) {
                try {

                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", url);
                    cm.setPrimaryClip(mClipData);
                    //提示
                    CustomDialog.Builder ad = new CustomDialog.Builder(MainActivity.this);
                    ad.setTitle("温馨提示");
                    ad.setCanceledOnTouchOutside(false);
                    ad.setMessage("下载地址已复制到粘贴板，请打开聊天工具分享给好友进行下载安装！");

                    ad.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }).create().show();

                    return true;

                } catch (Exception e) {
                    return false;

                }
            } else if (url.contains("tel:")) {
                CallPhone(url);

                return true;
            } else {
                // Every other link loads in this WebView, and returning true stops the WebView
                // loading it a second time.
                view.loadUrl(url);
                return true;
            }

        }

    };

    /**
     * Uses the dial action, so the dialer opens with the number filled in and the user places the
     * call. Only a missing dialer is caught, and it shows a toast.
     */
    public void CallPhone(String myurl) {

        try {
            Intent phoneIntent = new Intent("android.intent.action.DIAL");
            phoneIntent.setData(Uri.parse(myurl.replaceAll("tel:", "tel://").replace(" ", "")));
            startActivity(phoneIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this, "无法拨打电话", Toast.LENGTH_SHORT).show();
        }
    }


    /*
        下载图片并保存到相册
    */
    private void downloadImage() {
        // Glide downloads the image at _pic_url to a local file. The callback copies it into the
        // public Pictures folder under a time-stamped name, registers it with MediaStore, deletes
        // the downloaded source file, broadcasts a media scan and shows a toast. Any error during
        // these steps is only logged, and a failed download shows no message.
        Glide.with(this)
                .downloadOnly()
                .load(_pic_url)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // 创建保存图片的文件
                        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
                        Log.e("image", fileName);
                        File file = new File(Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
                        try {
                            Log.e("image", "拷贝");
                            // 将文件复制到指定路径
                            copyFile(resource, file);

                            //  通知系统图库更新
                            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);

                            // Runs only after the copy and the MediaStore insert, so the saved
                            // image no longer depends on the downloaded file.
                            resource.delete();

                            // 通知系统更新图库
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                            Toast.makeText(MainActivity.this, "保存成功，请在相册中查看二维码！", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Log.e("image", e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 加载清除时的处理
                    }
                });
    }

    // 复制文件的方法
    private void copyFile(File source, File dest) throws IOException {
        // Copies in 1 KB chunks until read returns -1. FileOutputStream replaces any file already
        // at dest, and both streams are closed in finally whether or not the copy fails.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    private boolean hasbrowser(Context context, Intent intent) {
        List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resInfos.size() > 0) {
            for (ResolveInfo resolveInfo : resInfos) {
                if (resolveInfo.activityInfo.packageName.contains("com.android.browser")) {
                    return true;
                }
            }
        }
        return false;
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Drives the progress bar that onPageStarted shows and onPageFinished hides.
            mProgressbar.setProgress(newProgress);
        }
        @Override
        public boolean onJsAlert(final WebView view, String url, String message, final JsResult result) {
            // Shows the page's alert text in a native dialog that cannot be dismissed with the
            // back key; returning true keeps the WebView from showing its own alert.
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext()); //实例化一个builder
            b.setMessage(message).setPositiveButton("确定",

                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
            b.setCancelable(false);
            AlertDialog ad = b.create();
            ad.show();
            result.confirm();
            result.cancel();
            return true;

        }

        // 旧版WebView的文件选择回调
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // Stores the callback for onActivityResult, which sets it back to null after answering
            // once.
            uploadMessage = valueCallback;
            Log.d("选择文件", "2");
            openImageChooserActivity();
        }

        // These overloads override nothing in the public WebChromeClient API; older WebView
        // versions look them up by name to open a file chooser.
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            Log.d("选择文件", "3");
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            Log.d("选择文件", "4");
            openImageChooserActivity();
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored before the permission check, so it is still held even when
            // the chooser cannot open yet.
            uploadMessageAboveL = filePathCallback;
            Log.d("选择文件", "5");
            // Returns false while read permission is missing and true once the chooser has been
            // started.
            return openImageChooserActivity();
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 98 is the read-storage request made by the file chooser. A denial shows an
        // explanation dialog; a grant does nothing further here.
        if (requestCode == 98) {

            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                AppUnits.ShowPermissionDialog("温馨提示", "权限不足，您之前拒绝了应用访问[媒体和文件]权限，无法选择图片。\r\n请修改[媒体和文件]访问权限！");//警告框
                return;

            }
        }
        // Code 96 covers location: a denial shows a dialog and a grant does nothing here.
        if (requestCode == 96) {

            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                AppUnits.ShowPermissionDialog("温馨提示", "权限不足，您之前拒绝了应用访问[位置信息]权限，无法获取您的位置。\r\n请修改[位置信息]访问权限！");//警告框

                return;

            }
        }

        // Code 111 is the write request from the image long-press. A grant starts downloadImage
        // with the stored _pic_url; a denial or an empty result array shows the explanation
        // dialog.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadImage();
            } else {
                AppUnits.ShowPermissionDialog("温馨提示", "权限不足，您之前拒绝了应用访问[媒体和文件]权限，无法正常保存图片。\r\n请修改[媒体和文件]访问权限！");
            }
        }


    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private boolean openImageChooserActivity() {
        Log.d("选择文件", "openImageChooserActivity");

        // Without read permission the user sees why it is needed. The request follows only after
        // they tap OK, and its answer arrives as code 98.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            CustomDialog.Builder ad = new CustomDialog.Builder(MainActivity.this);
            ad.setTitle("温馨提示");
            ad.setCanceledOnTouchOutside(true);//对话框外是否可以点击
            ad.setMessage("应用需要获取读取文件的权限用来设置头像和文件上传！");
            ad.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,

                    }, 98);

                }
            }).create().show();

            return false;
        }

        // Camera output goes to the Pictures folder as IMG_yyyyMMdd_hhmmss.jpg. The hh field is
        // the 12-hour clock, so a morning and an evening shot taken at the same clock reading get
        // the same name.
        String imageStorageDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        File file = new File(imageStorageDir + fileName);
        imageUri = Uri.fromFile(file);

        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // If neither callback is waiting, the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Uses the returned data URI only for an OK result that carries an intent; otherwise
            // result stays null.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            Log.e("imageUri3", result + "");
            if (null != uploadMessageAboveL) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (null != uploadMessage) {
                if (result == null) {
                    // A null result with OK means the camera wrote to imageUri; a cancel passes
                    // null, which still answers the page's request.
                    uploadMessage.onReceiveValue(resultCode == RESULT_OK ? imageUri : null);
                    uploadMessage = null;
                    Log.e("imageUri", imageUri + "");
                } else {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }

            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Ignores other request codes, and also a callback that has already been answered.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            // A camera capture returns no intent, so imageUri is sent.
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-item pick fills the array from clipData. A non-null data string then
                // replaces it with a single URI, so a result that has both gives only that one.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (results != null) {
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        } else {
            // With no URIs found, OK falls back to the camera file and a cancel passes null. The
            // callback is answered once in every case and then set to null.
            Uri[] results2 = resultCode == RESULT_OK ? new Uri[]{imageUri} : null;
            uploadMessageAboveL.onReceiveValue(results2);
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 600 ms send the app to the background instead of finishing it. A
        // slower press steps back in the page history when it can and restarts the timing. Since
        // lastClickTime starts at 0, the first press always takes the slower path. For example, a
        // press at 0 ms goes back and a press at 400 ms moves the task to the back.
        if ((System.currentTimeMillis() - lastClickTime) > 600) { // 判断间隔时间
            if (mWebview.canGoBack()) {
                mWebview.goBack();
            }
            lastClickTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before the static reference is cleared, and the stored paying
        // URL is reset so a new activity starts with no payment pending.
        mWebview.destroy();
        AppUnits._PayingUrl = "";
        mWebview = null;
    }
}
