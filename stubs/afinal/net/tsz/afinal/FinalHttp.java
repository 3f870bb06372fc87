// Stand-in for afinal's FinalHttp (net.tsz.afinal is not served by any registry): real HTTP, handed on to the OkHttp
// that the app already uses. A request runs on a background thread and its callback on the main thread; like the
// app's Retrofit client, the system property mibenia.backend (when set) sends it to that server instead.
// Only the members the app calls.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FinalHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String charset = "utf-8";

    public void configCharset(String charset) {
        this.charset = charset;
    }

    public void post(String url, AjaxParams params, AjaxCallBack<String> callBack) {
        RequestBody body;
        if (params != null && !params.files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> field : params.fields.entrySet()) {
                multipart.addFormDataPart(field.getKey(), field.getValue());
            }
            for (Map.Entry<String, File> file : params.files.entrySet()) {
                multipart.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file.getValue()));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder(Charset.forName(charset));
            if (params != null) {
                for (Map.Entry<String, String> field : params.fields.entrySet()) {
                    form.add(field.getKey(), field.getValue());
                }
            }
            body = form.build();
        }
        Request request;
        try {
            request = new Request.Builder().url(backend(url)).post(body).build();
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            return;
        }
        new Thread(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                String text = responseBody == null ? "" : new String(responseBody.bytes(), charset);
                if (response.isSuccessful()) {
                    MAIN.post(() -> callBack.onSuccess(text));
                } else {
                    MAIN.post(() -> callBack.onFailure(new IOException(response.message()), response.code(), text));
                }
            } catch (IOException e) {
                MAIN.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            }
        }).start();
    }

    public void download(String url, String target, AjaxCallBack<File> callBack) {
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(backend(url)).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    MAIN.post(() -> callBack.onFailure(new IOException(response.message()), response.code(), response.message()));
                    return;
                }
                File file = new File(target);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                MAIN.post(() -> callBack.onSuccess(file));
            } catch (IOException | IllegalArgumentException e) {
                MAIN.post(() -> callBack.onFailure(e, 0, e.getMessage()));
            }
        }).start();
    }

    private static HttpUrl backend(String url) {
        HttpUrl target = HttpUrl.get(url);
        String backend = System.getProperty("mibenia.backend");
        if (backend == null || backend.isEmpty()) {
            return target;
        }
        HttpUrl server = HttpUrl.get(backend);
        // Keeps the path and query of url and swaps only the scheme, host and port, so with the
        // property set to a local server a call to any host goes to that server; afinal's own
        // FinalHttp has no such property and sends to url as given.
        return target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
