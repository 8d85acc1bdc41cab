package com.http.lib.download;

import com.http.lib.HttpClientUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Replacement of the app's HTTP library, which is not to be had: a started task downloads its url
 * with OkHttp, on the calling thread, into filePath/fileName, then tells its observer.
 */
public class EditorDownloader {
    private static final Map<Integer, Map.Entry<DownloadRequest, DefaultDownloadObserver>> TASKS = new ConcurrentHashMap<>();

    public static void addTask(DownloadRequest request, DefaultDownloadObserver observer) {
        TASKS.put(request.taskId, Map.entry(request, observer));
    }

    public static void startTask(int taskId) {
        Map.Entry<DownloadRequest, DefaultDownloadObserver> task = TASKS.remove(taskId);
        DownloadRequest request = task.getKey();
        DefaultDownloadObserver observer = task.getValue();
        File dir = new File(request.filePath);
        dir.mkdirs();
        long totalBytes;
        try (Response response = HttpClientUtils.CLIENT.newCall(new Request.Builder().url(request.url).build()).execute();
             OutputStream out = new FileOutputStream(new File(dir, request.fileName))) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.url);
            }
            totalBytes = response.body().byteStream().transferTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        observer.onFinish(totalBytes, request.filePath, request.fileName);
    }
}
