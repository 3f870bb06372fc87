/*
 * Wraps a request failure in a single exception type that carries an int code and a user-facing
 * message. handleException classifies the throwable by its runtime type. HTTP errors keep their
 * status code and use the error body as the message, network failures get code 0, and the
 * remaining cases get codes from ERROR. The constructor takes its message from the cause, and
 * handleException then overwrites the private message field, and sometimes the code, directly.
 */
package com.veldazo.library.httpapi.exception;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常
 */
public class ApiException extends Exception {
    /**
     * 异常码
     */
    private int code;
    /**
     * 异常信息
     */
    private String message;

    /**
     * The code is stored as given, and the message starts as the cause's own message, which may be
     * null.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the field rather than Exception's detail message, so callers read the values set by
     * handleException.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * 异常信息
     *
     * @param e
     * @return 封装后的异常
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            // code() is the HTTP status, for example 404. It therefore falls outside the 1000–1006
            // range of ERROR, so callers can tell HTTP errors apart.
            ex = new ApiException(httpException, httpException.code());
            try {
                // The message becomes the raw error body text. If reading the body fails, the
                // IOException's own message is used instead.
                ResponseBody err = httpException.response().errorBody();
                ex.message = err.string();
            } catch (IOException e1) {
                e1.printStackTrace();
                ex.message = e1.getMessage();
            }
        } else {

            // Branch order matters here. The timeout, connect, unknown-host and SSL handshake
            // exceptions are all IOException subclasses, so they must be tested before the
            // IOException parse branch, or they would be reported as parse errors.
            if (e instanceof SocketTimeoutException) {
                //网络超时
                ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
                ex.message = "网络连接超时，请检查您的网络状态，稍后重试！";
                // The code is reset from TIMEOUT_ERROR to 0, so callers see 0 for every network
                // failure in these four branches and never 1001.
                ex.code = 0;
            } else if (e instanceof ConnectException) {
                //均视为网络错误
                ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
                ex.message = "网络连接异常，请检查您的网络状态，稍后重试！";
                ex.code = 0;
            } else if (e instanceof ConnectTimeoutException) {
                //均视为网络错误
                ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
                ex.message = "网络连接超时，请检查您的网络状态，稍后重试！";
                ex.code = 0;
            } else if (e instanceof UnknownHostException) {
                ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
                ex.message = "网络连接异常，请检查您的网络状态，稍后重试！";
                ex.code = 0;
            } else if (e instanceof NullPointerException) {
                ex = new ApiException(e, ERROR.NULL_POINTER_EXCEPTION);
                ex.message = "暂无数据";
                // Code 1 replaces NULL_POINTER_EXCEPTION, so callers see 1 rather than 1002.
                ex.code = 1;
            } else if (e instanceof SSLHandshakeException) {
                ex = new ApiException(e, ERROR.SSL_ERROR);
                // Unlike the network branches, this branch keeps SSL_ERROR (1003) as the code.
                ex.message = "证书验证失败";
            } else if (e instanceof ClassCastException) {
                ex = new ApiException(e, ERROR.CAST_ERROR);
                ex.message = "类型转换错误";

            } else if (e instanceof JsonParseException || e instanceof JSONException ||
                    e instanceof JsonSerializer || e instanceof NotSerializableException ||
                    e instanceof ParseException || e instanceof IOException) {
                // Every remaining IOException ends up here as PARSE_ERROR, not only JSON errors.
                // This includes the IOException thrown by GsonResBodyConverter.
                ex = new ApiException(e, ERROR.PARSE_ERROR);
                ex.message = "解析错误";
                Log.e("解析错误====》", e.toString());
            } else if (e instanceof IllegalStateException) {
                ex = new ApiException(e, ERROR.ILLEGAL_STATE_ERROR);
                // Keeps the cause's own message, which may be null.
                ex.message = e.getMessage();
            } else {
                // Anything not matched above gets UNKNOWN (1000) and is logged.
                ex = new ApiException(e, ERROR.UNKNOWN);
                Log.e("未知错误", e.toString());
                ex.message = "未知错误";
            }
        }
        return ex;
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 网络错误
         */
        public static final int TIMEOUT_ERROR = 1001;
        /**
         * 空指针错误
         */
        public static final int NULL_POINTER_EXCEPTION = 1002;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1003;

        /**
         * 类转换错误
         */
        public static final int CAST_ERROR = 1004;

        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1005;

        /**
         * 非法状态错误
         */
        public static final int ILLEGAL_STATE_ERROR = 1006;

    }


}
