/*
 * Gson helpers that turn response strings into objects, lists or key maps, and objects into JSON
 * strings or OkHttp request bodies. Parse failures are caught, so callers receive null, an empty
 * or partial list, or an empty map instead of an exception. Only toJson uses the shared Gson
 * instance; the other methods create a new one per call.
 */
package com.veldazo.library.httpapi.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.veldazo.library.utils.DD;
import com.veldazo.library.utils.JLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gson工具类,主要解析字符串
 */
public class GsonUtils {
    private static final Gson mGson = new Gson();

    /**
     * 获取object
     *
     * @param response 解析的字符串
     * @param clazz    对象
     * @param <T>      类泛型
     * @return T
     */
    public static <T> T getObject(String response, Class<T> clazz) {
        // Stays null when parsing throws, so callers must check for null.
        T t = null;
        try {
            t = new Gson().fromJson(response, clazz);
        } catch (Exception e) {
            Log.e("--a--","------"+e.toString());
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 获取List<T>
     *
     * @param response 解析的字符串
     * @param clazz    list里面存放的类
     * @param <T>      类泛型
     * @return List<T>
     */
    public static <T> List<T> getArray(String response, Class<T> clazz) {
        DD.dd("getArray", response);
        List<T> array = new ArrayList<>();
        try {
            Gson gson = new Gson();
            JsonArray jsonArray = new JsonParser().parse(response).getAsJsonArray();
            // Elements are converted one by one. If one fails, those added before it are kept, and
            // the partial list is returned.
            for (final JsonElement jsonElement : jsonArray) {
                final T data = gson.fromJson(jsonElement, clazz);
                array.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return array;
    }


    public static List<Map<String, Object>> listKeyMaps(String response) {
        Gson gson = new Gson();
        List<Map<String, Object>> retList = new ArrayList<>();
        try {
            // In untyped maps, Gson reads JSON numbers as Double, so {"a":1} gives a → 1.0.
            retList = gson.fromJson(response, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (Exception e) {

        }
        return retList;
    }

    public static Map<String, Object> objKeyMaps(String response) {
        // The empty map is returned only if parsing throws.
        Map<String, Object> retMap = new HashMap<>();
        try {
            Gson gson = new Gson();
            retMap = gson.fromJson(response, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception e) {

        }
        return retMap;
    }

    public static String getString(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static RequestBody getBody(Object obj) {
        Gson gson = new Gson();
        DD.dd("body", gson.toJson(obj));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(obj));
    }

    public static RequestBody getBody2(Object obj) {
        Gson gson = new Gson();
        DD.dd("body", gson.toJson(obj));
        // Sends the same JSON text as getBody; only the declared media type differs.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), gson.toJson(obj));
    }

    /**
     * 把对象转为json字符串
     */
    public static String toJson(Object object) {
        String gsonString = null;
        try {
            gsonString = getGson().toJson(object);
        } catch (Exception e) {
            JLog.e("无法转换object到json:" + e.toString());
        }
        return gsonString;
    }


    /**
     * 获取单例的Gson对象
     */
    public static Gson getGson() {
        return mGson;
    }
}
