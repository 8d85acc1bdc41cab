package com.http.lib.callback;

import com.http.lib.exception.HttpException;

import okhttp3.Request;

/**
 * Replacement of the app's HTTP library, which is not to be had: takes a request's answer as text.
 */
public abstract class StringCallback {
    public void onSuccess(Request request, String response) {
    }

    public void onError(Request request, HttpException e) {
    }
}
