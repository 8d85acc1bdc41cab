package com.http.lib;

import android.os.AsyncTask;

import com.http.lib.callback.StringCallback;
import com.http.lib.exception.HttpException;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replacement of the app's HTTP library, which is not to be had: a GET handed on to OkHttp, run
 * off the calling thread on AsyncTask's serial executor.
 */
public class HttpClientUtils {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    private final String domain;
    private String requestPath = "";
    private Map<String, Object> params = Collections.emptyMap();

    private HttpClientUtils(String domain) {
        this.domain = domain;
    }

    public static HttpClientUtils doGet(String domain) {
        return new HttpClientUtils(domain);
    }

    public HttpClientUtils setRequestPath(String requestPath) {
        this.requestPath = requestPath;
        return this;
    }

    public HttpClientUtils setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    /**
     * onSuccess with the body for a 2xx answer, else onError.
     */
    public void execute(final StringCallback callback) {
        HttpUrl.Builder url = HttpUrl.get(domain + requestPath).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), Objects.toString(param.getValue(), null));
        }
        final Request request = new Request.Builder().url(url.build()).build();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try (Response response = CLIENT.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        callback.onSuccess(request, response.body().string());
                    } else {
                        callback.onError(request, new HttpException("HTTP " + response.code(), null));
                    }
                } catch (IOException e) {
                    callback.onError(request, new HttpException(e.getMessage(), e));
                }
            }
        });
    }
}
