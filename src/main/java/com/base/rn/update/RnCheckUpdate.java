/*
 * Asks the server which React bundles the client should hold, then brings local storage in line
 * with the reply. Missing versions are downloaded, checked against the reply's signature with
 * FileUtil.getFileMd5, and unzipped, and folders for versions or names the reply no longer lists
 * are pruned. The HTTP reply is handled on AsyncTask's serial executor, and downloads run through
 * EditorDownloader and finish later. RnBundleStore.init must have run first, since every path here
 * comes from its static directories.
 */
package com.base.rn.update;

import a.b.b.a.FileUtil;

import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import app.text.StringUtil;

import com.http.lib.HttpClientUtils;
import com.http.lib.callback.StringCallback;
import com.http.lib.download.DefaultDownloadObserver;
import com.http.lib.download.DownloadRequest;
import com.http.lib.download.EditorDownloader;
import com.http.lib.exception.HttpException;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Request;

/**
 * RN包检查更新.
 */
public class RnCheckUpdate {

    /**
     * 检查RN包更新
     */
    public static void checkUpdate(String domain, String productId, String gameId, String sdkVersion, String userId, String deviceId, String channelId) {
        // Without a domain, no request is sent and local bundles stay as they are.
        if (TextUtils.isEmpty(domain)){
            return;
        }
        Map<String, Object> paramsData = new HashMap<>();
        paramsData.put("productId", productId);
        paramsData.put("gameId", gameId);
        paramsData.put("sdkVersion", sdkVersion);
        paramsData.put("os", "android");
        // osVersion is sent as the numeric API level.
        paramsData.put("osVersion", Build.VERSION.SDK_INT);
        paramsData.put("deviceModel", Build.MODEL);
        paramsData.put("deviceBrand", Build.BRAND);
        paramsData.put("userId", userId);
        paramsData.put("deviceId", deviceId);
        paramsData.put("channelId", channelId);
        // A new random requestId is sent on each call.
        paramsData.put("requestId", UUID.randomUUID().toString());
        HttpClientUtils
                .doGet(domain)
                .setRequestPath("/reactNativePackage/client/config")
                .setParams(paramsData).execute(new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                // On a network error nothing local changes.
                super.onError(request, e);
            }

            @Override
            public void onSuccess(Request request, final String response) {
                super.onSuccess(request, response);
                // Parsing and file work move off the callback onto AsyncTask's serial executor, so
                // overlapping checks handle their replies one after another.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        RnBundleResponse rnBundleResponse = null;
                        try {
                            rnBundleResponse = new Gson().fromJson(response,
                                    RnBundleResponse.class);
                        } catch (Exception e) {
                            // unparsable response, treated as no response
                        }
                        // A reply that parses but has no data wipes all bundles, temp included,
                        // while an unparsable reply leaves everything alone; this check must come
                        // before the next one to tell the two cases apart.
                        if (rnBundleResponse != null && rnBundleResponse.data == null) {
                            RnBundleStore.deleteAllBundles();
                            return;
                        }
                        if (rnBundleResponse == null || rnBundleResponse.data == null) {
                            return;
                        }
                        if (rnBundleResponse.data.platform != null) {
                            // version is a boxed Integer, so a platform entry without it throws
                            // here when unboxed.
                            if  (rnBundleResponse.data.platform.version > 0) {
                                if (!RnBundleStore.checkPlatformBundleExist(rnBundleResponse.data.platform.version)) {
                                    downloadPlatformBundle(rnBundleResponse.data.platform.downloadUrl,
                                            rnBundleResponse.data.platform.version, rnBundleResponse.data.platform.signature);
                                }
                            }
                            // Pruning runs right after the download is merely queued, so the new
                            // version folder is often still absent; deleteOtherBundles then keeps
                            // the nearest older version as the usable bundle.
                            RnBundleStore.deleteOtherBundles(RnBundleStore.PLATFORM_NAME, rnBundleResponse.data.platform.version);
                        } else {
                            // No platform entry removes the platform folder.
                            RnBundleStore.deleteOtherBundles(RnBundleStore.PLATFORM_NAME, 0);
                        }
                        if (rnBundleResponse.data.bizs != null) {
                            // Starts from every local business folder; names the reply lists are
                            // removed from it, and the rest are deleted after the loop.
                            List<String> bizNames = RnBundleStore.getAllBizBundleName();
                            for (RnBundleResponse.BundleInfo bundleInfo : rnBundleResponse.data.bizs) {
                                // Entries whose name is empty, or would not resolve to a direct
                                // child of rnBundle, are skipped entirely.
                                if (!isBundleDirName(bundleInfo.bizName)) {
                                    continue;
                                }
                                bizNames.remove(bundleInfo.bizName);
                                if  (bundleInfo.version > 0) {
                                    if (!RnBundleStore.checkBizBundleExist(bundleInfo.bizName, bundleInfo.version)) {
                                        downloadBizBundle(bundleInfo.downloadUrl, bundleInfo.bizName, bundleInfo.version, bundleInfo.signature);
                                    }
                                }
                                RnBundleStore.deleteOtherBundles(bundleInfo.bizName, bundleInfo.version);
                            }
                            for (String bizName : bizNames) {
                                RnBundleStore.deleteOtherBundles(bizName, 0);
                            }
                        } else {
                            // A null list deletes every business folder but keeps platform and
                            // temp.
                            RnBundleStore.deleteAllBizBundles();
                        }
                    }
                });
            }
        });
    }

    /**
     * Canonicalizes both paths and accepts the name only if its folder's parent is rnBundle
     * itself: FindPwd passes, while ../x or a/b resolve elsewhere and fail, as does any I/O error.
     */
    private static boolean isBundleDirName(String bizName) {
        if (TextUtils.isEmpty(bizName)) {
            return false;
        }
        try {
            File base = new File(String.valueOf(RnBundleStore.RN_BUNDLE_DOWNLOAD_DIR)).getCanonicalFile();
            File dir = new File(base, bizName).getCanonicalFile();
            return base.equals(dir.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Queues a download of <version>.zip into the temp folder for bizName. When it finishes, the
     * file is unzipped to rnBundle/<bizName>/<version> only if signature is non-null and equals
     * the file's getFileMd5 string, and the zip is deleted either way.
     */
    public static void downloadBizBundle(String url, final String bizName, final int version, final String signature) {
        DownloadRequest downloadRequest = new DownloadRequest.Builder()
                .url(url).fileName(version + ".zip").filePath(RnBundleStore.getBizBundleTempDownloadDir(bizName)).build();
        EditorDownloader.addTask(downloadRequest, new DefaultDownloadObserver(){
            @Override
            public void onFinish(long totalBytes, String savePath, String fileName) {
                super.onFinish(totalBytes, savePath, fileName);
                if (signature != null
                        && signature.equals(FileUtil.getFileMd5(StringUtil.newBuilderWith(savePath).append(File.separator).append(fileName).toString()))) {
                    FileUtil.unzip(StringUtil.newBuilderWith(savePath).append(File.separator).append(fileName).toString(), RnBundleStore.getBizBundleDownloadDir(bizName) + File.separator + version);
                }
                //删除不用的临时文件
                FileUtil.deleteFile(new File(savePath, fileName));
            }
        });
        // Started by task id after addTask has attached the observer.
        EditorDownloader.startTask(downloadRequest.taskId);
    }

    /**
     * Same flow as downloadBizBundle, using the platform temp and target folders.
     */
    public static void downloadPlatformBundle(String url, final int version, final String signature) {
        DownloadRequest downloadRequest = new DownloadRequest.Builder()
                .url(url).fileName(version + ".zip").filePath(RnBundleStore.getPlatformBundleTempDownloadDir()).build();
        EditorDownloader.addTask(downloadRequest, new DefaultDownloadObserver(){
            @Override
            public void onFinish(long totalBytes, String savePath, String fileName) {
                super.onFinish(totalBytes, savePath, fileName);
                if (signature != null
                        && signature.equals(FileUtil.getFileMd5(StringUtil.newBuilderWith(savePath).append(File.separator).append(fileName).toString()))) {
                    FileUtil.unzip(StringUtil.newBuilderWith(savePath).append(File.separator).append(fileName).toString(), RnBundleStore.getPlatformBundleDownloadDir() + File.separator + version);
                }
                //删除不用的临时文件
                FileUtil.deleteFile(new File(savePath, fileName));
            }
        });
        EditorDownloader.startTask(downloadRequest.taskId);
    }
}
