package com.http.lib.download;

/**
 * Replacement of the app's HTTP library, which is not to be had: told when a download is done.
 */
public class DefaultDownloadObserver {
    public void onFinish(long totalBytes, String savePath, String fileName) {
    }
}
