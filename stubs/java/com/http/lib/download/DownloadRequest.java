package com.http.lib.download;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replacement of the app's HTTP library, which is not to be had: what to download, and where to.
 */
public class DownloadRequest {
    private static final AtomicInteger NEXT_TASK_ID = new AtomicInteger();

    public final int taskId = NEXT_TASK_ID.incrementAndGet();
    public final String url;
    public final String fileName;
    public final String filePath;

    private DownloadRequest(Builder builder) {
        url = builder.url;
        fileName = builder.fileName;
        filePath = builder.filePath;
    }

    public static class Builder {
        private String url;
        private String fileName;
        private String filePath;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
