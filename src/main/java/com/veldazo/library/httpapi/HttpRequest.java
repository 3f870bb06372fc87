/*
 * Holds the server base addresses and configures the shared RxHttpUtils client through one chained
 * call: BASE_URL as base address, caching on, a fixed storeid header, read, write and connect
 * timeouts of 10 each, and logging off.
 */
package com.veldazo.library.httpapi;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络接口配置
 */
public class HttpRequest {
    public static final String BASE_URL1 = "http://dist.partner.example/";

    public static final String BASE_URL = "http://api.mall.example/";

    //版本升级地址
    public static final String upgrade = "https://resource.update.example/";

    public static void requestConfig() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("storeid", "1133");
        RxHttpUtils.getInstance()
                .config()
                .setBaseUrl(BASE_URL)
                .setCache()
                .setHeaders(headers)
                .setReadTimeout(10L)
                .setWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setLog(false);
    }
}
