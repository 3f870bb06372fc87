/*
 * Makes Retrofit decode every response body with GsonResBodyConverter, with one Gson instance
 * shared by all of them; request bodies are not handled here, since only the response converter is
 * overridden.
 */
package com.veldazo.library.httpapi.gson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands Retrofit the GsonResBodyConverter for every response type.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResBodyConverter<>(gson, type);
    }
}
