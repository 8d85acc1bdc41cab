package com.http.lib.exception;

/**
 * Replacement of the app's HTTP library, which is not to be had: a request that failed.
 */
public class HttpException extends Exception {
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
