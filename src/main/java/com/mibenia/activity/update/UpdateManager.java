/*
 * Checks the upgrade server for a newer build and installs it. getVersion fetches a VersionBean
 * through a Retrofit service built on HttpRequest.upgrade, compares its version code with the
 * installed one and opens the update dialog. Choosing to update leads to download, which streams
 * the package with OkHttp into a file while a progress dialog follows the reported percentage,
 * then to install, which passes the file to the system installer. The fields progressDialog and
 * apkFile are set by download and read by its callbacks. isManual only decides whether "up to
 * date" and failure toasts appear.
 */
package com.mibenia.activity.update;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.mibenia.activity.UpgradeApiService;
import com.mibenia.activity.home.bean.VersionBean;
import com.veldazo.library.httpapi.HttpRequest;
import com.veldazo.library.httpapi.RxHttpUtils;
import com.veldazo.library.httpapi.download.DownloadManager;
import com.veldazo.library.httpapi.gson.GsonConverterFactory;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.utils.StringUtils;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 版本更新：读取升级服务器上的版本文件，版本号比本机新时提示更新，下载安装包后交给系统安装。
 */
public class UpdateManager {
    /**
     * File name under which DownloadManager.saveFile stores the downloaded package.
     */
    private static final String APK_NAME = "mibenia.apk";

    private final Context mContext;
    /**
     * 用户手动检查：已是最新版本或检查失败时也提示
     */
    private final boolean isManual;
    private ProgressDialog progressDialog;
    /**
     * Written inside the download emitter before onComplete fires, and read in onComplete to start
     * the install.
     */
    private File apkFile;

    public UpdateManager(Context context, boolean isManual) {
        this.mContext = context;
        this.isManual = isManual;
    }

    /**
     * 检查更新
     */
    public void getVersion() {
        createApi().getVersion()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<VersionBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        if (isManual) {
                            toast("检查更新失败");
                        }
                    }

                    @Override
                    protected void onSuccess(VersionBean bean) {
                        // Example: a server code of 12 against an installed 11 opens the dialog,
                        // while 11 against 11 only toasts when the check is manual. If the package
                        // lookup fails, the local code is 0, so any positive server code prompts.
                        if (bean.getVersionCode() > getLocalVersionCode()) {
                            showUpdateDialog(bean);
                        } else if (isManual) {
                            toast("当前已是最新版本");
                        }
                    }
                });
    }

    /**
     * 强制更新时只有"立即更新"，且不能关闭
     */
    private void showUpdateDialog(VersionBean bean) {
        // The server title is used when present, otherwise a default. For a forced update, back
        // presses and outside taps cannot close the dialog, and no "later" button is added.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(StringUtils.isEmpty(bean.getTitle()) ? "发现新版本" : bean.getTitle())
                .setMessage(bean.getDesc())
                .setCancelable(!bean.isIsForce())
                .setPositiveButton("立即更新", (dialog, which) -> download(bean.getDownloadUrl()));
        if (!bean.isIsForce()) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    private void download(String url) {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https address,
        // so such a link stops here with a toast before any dialog or request.
        if (StringUtils.isEmpty(url) || HttpUrl.parse(url) == null) {
            toast("下载地址无效");
            return;
        }
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // The progress dialog cannot be dismissed by the user; only the error and completion
        // callbacks close it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        Observable.<Integer>create(emitter -> {
            // The blocking execute runs inside the observable, and any exception thrown here,
            // including the one below, ends up in onError.
            Response response = client().newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // On a non-success status or a missing body, the response is closed to release the
            // connection, and the thrown IOException carries the status code.
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            // Every progress value from saveFile is forwarded to onNext. apkFile is assigned only
            // after saving returns, before onComplete.
            apkFile = new DownloadManager().saveFile(body, APK_NAME,
                    (currentBytes, contentLength, progress, done, filePath) -> emitter.onNext(progress));
            emitter.onComplete();
        }).compose(Transformer.switchSchedulers())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with RxHttpUtils, so its shared disposal
                        // can cancel a running download.
                        RxHttpUtils.addDisposable(d);
                    }

                    @Override
                    public void onNext(Integer progress) {
                        // 服务端不给长度时进度无意义，只在 0-100 内显示
                        if (progress >= 0 && progress <= 100) {
                            progressDialog.setProgress(progress);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before the failure toast, whatever the cause: bad
                        // status, network or file error.
                        progressDialog.dismiss();
                        toast("下载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                        install(apkFile);
                    }
                });
    }

    /**
     * 交给系统安装器；需要清单里声明 FileProvider（authority 为 包名.fileprovider）
     */
    private void install(File file) {
        try {
            // The authority must match the FileProvider declared in the manifest. If it does not,
            // getUriForFile throws IllegalArgumentException, and a missing installer throws
            // ActivityNotFoundException; both are RuntimeExceptions and are caught below.
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the start work from a non-activity context, and the read grant lets
            // the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mContext.startActivity(intent);
        } catch (RuntimeException e) {
            // 没有 FileProvider 或安装器时，告诉用户安装包的位置
            toast("安装包已下载到：" + file.getAbsolutePath());
        }
    }

    private int getLocalVersionCode() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A separate Retrofit instance is built on each call, pointed at the upgrade base URL and
     * using the same client as the download.
     */
    private static UpgradeApiService createApi() {
        return new Retrofit.Builder()
                .baseUrl(HttpRequest.upgrade)
                .client(client())
                .addConverterFactory(new GsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UpgradeApiService.class);
    }

    /**
     * 与 RxHttpUtils 相同的后端设置：系统属性 mibenia.backend 有值时，升级请求和下载都发往那台服务器
     */
    private static OkHttpClient client() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The property is read on every request, so setting or clearing it takes
                    // effect without rebuilding the client.
                    String backend = System.getProperty(RxHttpUtils.BACKEND_PROPERTY);
                    Request request = chain.request();
                    if (backend == null || backend.isEmpty()) {
                        return chain.proceed(request);
                    }
                    HttpUrl target = HttpUrl.get(backend);
                    HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                })
                .build();
    }
}
