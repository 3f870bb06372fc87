/*
 * Converts a response body into the requested Gson type. It first renames the server's lowercase
 * keys in the raw JSON text to the bean field names Code, Message, Data and IsSuccessful. The
 * mapping is chosen from what the body contains: a fixed Chinese marker text, a "code" key, a
 * "status" key, and the content of msg. Several branches swap msg and data, so the msg value lands
 * in Data and the data value in Message. If parsing fails, a Data value holding the string "[]"
 * gets one retry, and every other failure becomes an IOException.
 */
package com.veldazo.library.httpapi.gson;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body once. That single text is reused by every branch and by
        // the retry in the catch block.
        String response = value.string();
        Log.e("TAG", response);
        try {
            // Renaming is plain text replacement over the whole body, so keys inside nested
            // objects are renamed too. A key matches only when written exactly as "name": with no
            // space before the colon. String.replace is case-sensitive, so keys that are already
            // capitalized stay untouched.
            if (response.contains("对比")) {//对比项目

                Log.e("tag", response.replace("\"status\":", "\"Code\":")
                        .replace("\"msg\":", "\"Message\":")
                        .replace("\"data\":", "\"Data\":")
                        .replace("\"success\":", "\"IsSuccessful\":"));
                return gson.fromJson(response.replace("\"status\":", "\"Code\":")
                        .replace("\"msg\":", "\"Message\":")
                        .replace("\"data\":", "\"Data\":")
                        .replace("\"success\":", "\"IsSuccessful\":"), type);
            } else {
                // When the body has a "code" key, only code, msg and data are renamed. A "success"
                // key in such a body stays lowercase and does not fill IsSuccessful.
                if (response.contains("\"code\":")) {

                    return gson.fromJson(response.replace("\"code\":", "\"Code\":")
                            .replace("\"msg\":", "\"Message\":")
                            .replace("\"data\":", "\"Data\":"), type);
                } else {//分销商项目
                    // The body is parsed into a JsonObject only to inspect msg. A body that is not
                    // a JSON object throws here and goes to the catch block.
                    if (response.contains("\"status\":")) {
                        JsonObject httpResultBean1 = new Gson().fromJson(response, JsonObject.class);
                        if (httpResultBean1.get("msg") != null && !httpResultBean1.get("msg").isJsonNull()
                                && httpResultBean1.get("msg").getAsString() != null) {
                            // When msg contains a link, msg and data are swapped. Example:
                            // {"status":0,"msg":"<link>","data":"done"} yields Code 0, Data set to
                            // the link and Message "done". Renaming msg first is harmless because
                            // its result, "Data", is capitalized, so the later lowercase "data"
                            // replace cannot match it.
                            if (httpResultBean1.get("msg").getAsString().contains("http")) {
                                Log.e("tag", response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Data\":")
                                        .replace("\"data\":", "\"Message\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"));
                                return gson.fromJson(response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Data\":")
                                        .replace("\"data\":", "\"Message\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"), type);
                            } else if (httpResultBean1.get("msg").getAsString().contains("对比")) {
                                Log.e("tag", response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Message\":")
                                        .replace("\"data\":", "\"Data\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"));
                                return gson.fromJson(response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Message\":")
                                        .replace("\"data\":", "\"Data\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"), type);
                            } else {//分销商项目
                                Log.e("tag", response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Message\":")
                                        .replace("\"data\":", "\"Data\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"));
                                return gson.fromJson(response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Message\":")
                                        .replace("\"data\":", "\"Data\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"), type);
                            }
                        } else {
                            // Here msg is missing or JSON null. A body containing the marker text
                            // keeps the plain mapping, and any other body gets the swapped
                            // mapping.
                            if (response.contains("对比")) {//对比项目

                                Log.e("tag", response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Message\":")
                                        .replace("\"data\":", "\"Data\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"));
                                return gson.fromJson(response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Message\":")
                                        .replace("\"data\":", "\"Data\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"), type);
                            } else {
                                Log.e("tag", response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Data\":")
                                        .replace("\"data\":", "\"Message\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"));
                                return gson.fromJson(response.replace("\"status\":", "\"Code\":")
                                        .replace("\"msg\":", "\"Data\":")
                                        .replace("\"data\":", "\"Message\":")
                                        .replace("\"success\":", "\"IsSuccessful\":"), type);
                            }
                        }

                    } else {//分销商项目
                        Log.e("tag", response.replace("\"status\":", "\"Code\":")
                                .replace("\"msg\":", "\"Message\":")
                                .replace("\"data\":", "\"Data\":")
                                .replace("\"success\":", "\"IsSuccessful\":"));
                        // This parse swaps msg and data, so msg fills Data.
                        return gson.fromJson(response.replace("\"status\":", "\"Code\":")
                                .replace("\"msg\":", "\"Data\":")
                                .replace("\"data\":", "\"Message\":")
                                .replace("\"success\":", "\"IsSuccessful\":"), type);
                    }
                }
            }
        } catch (Exception e) {
            // The retry handles only JsonParseException, of which Gson's syntax errors are
            // subclasses. It tests the raw body, so it matches only when the server already sent
            // the capitalized key Data with the string value "[]".
            if ((e instanceof JsonParseException) && response.contains("\"Data\":\"[]\"")) {
                // type.toString() gives the full generic name, for example
                // ObjectData<java.lang.String>. A String payload gets "" in place of "[]", and any
                // other type gets {}. The retry parses the raw body without any key renaming, and
                // an exception it throws propagates as it is.
                if(type.toString().contains("java.lang.String")){

                    response = response.replace("\"Data\":\"[]\"","\"Data\":\"\"");
                    return gson.fromJson(response, type);
                }else {
                    response = response.replace("\"Data\":\"[]\"","\"Data\":{}");
                    return gson.fromJson(response, type);
                }

            }
            e.printStackTrace();
            // Every other failure, including non-parse errors from the branches above, is reported
            // as an IOException with a fixed message, and the original exception is only printed.
            throw new IOException("解析数据出错");
        }

    }
}
