/*
 * Manages downloaded React bundles on disk under the app files directory. Each bundle name gets a
 * folder rnBundle/<name> holding numbered version folders, and each version folder contains
 * <name>.android.bundle; zips land first under rnBundle/temp/<name>. init sets the two shared
 * static paths and must run before the other methods, which build their paths from them. Lookups
 * pick the highest numeric version folder, and pruning keeps the requested version plus the
 * nearest older one.
 */
package com.base.rn.update;

import a.b.b.a.FileUtil;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * RnBundle
 */
public class RnBundleStore {
    /**
     * Reserved folder names under rnBundle; getAllBizBundleName and deleteAllBizBundles skip both.
     */
    public static final String PLATFORM_NAME = "platform";
    public static final String TEMP_DIR_NAME = "temp";

    /**
     * Null until init succeeds; the getLatest methods then return null or 0, while the path
     * getters yield strings starting with "null".
     */
    public static String RN_BUNDLE_DOWNLOAD_DIR;
    public static String RN_BUNDLE_TEMP_DIR;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        File filesDir = context.getFilesDir();
        File rnBundleDir = new File(filesDir, "rnBundle");
        if (!rnBundleDir.exists()) {
            rnBundleDir.mkdir();
        }
        RN_BUNDLE_DOWNLOAD_DIR = rnBundleDir.getAbsolutePath();

        File tempDir = new File(rnBundleDir, TEMP_DIR_NAME);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        RN_BUNDLE_TEMP_DIR = tempDir.getAbsolutePath();
    }

    public static String getBundleDownloadDir() {
        return RN_BUNDLE_DOWNLOAD_DIR;
    }

    /**
     * 'rnBundle/业务名称'，如：rnBundle/FindPwd
     */
    public static String getBizBundleDownloadDir(String bizName) {
        return RN_BUNDLE_DOWNLOAD_DIR + File.separator +  bizName ;
    }

    public static boolean checkBizBundleExist(String bizName, int version) {
        // For example, bizName FindPwd with version 3 checks <download
        // dir>/FindPwd/3/FindPwd.android.bundle; only the bundle file counts, not the folder.
        File file = new File(getBizBundleDownloadDir(bizName), version + File.separator  + bizName + ".android.bundle");
        return file.exists();
    }

    public static boolean checkPlatformBundleExist(int version) {
        File file = new File(getPlatformBundleDownloadDir(), version + File.separator  + "platform"  + ".android.bundle");
        return file.exists();
    }

    public static String getPlatformBundleDownloadDir() {
        return RN_BUNDLE_DOWNLOAD_DIR + File.separator +  PLATFORM_NAME;
    }

    /**
     * 'rnBundle/temp/业务名称'，如：rnBundle/temp/FindPwd
     */
    public static String getBizBundleTempDownloadDir(String bizName) {
        return RN_BUNDLE_TEMP_DIR + File.separator +  bizName ;
    }

    public static String getPlatformBundleTempDownloadDir() {
        return RN_BUNDLE_TEMP_DIR + File.separator +  PLATFORM_NAME;
    }

    public static String getLatestBizBundlePath(String bizName) {
        if (TextUtils.isEmpty(RN_BUNDLE_DOWNLOAD_DIR)) {
            return null;
        }
        File file = new File(RN_BUNDLE_DOWNLOAD_DIR, bizName);
        return getLatestBundlePathInternal(file, bizName);
    }

    public static String getLatestPlatformBundlePath() {
        if (TextUtils.isEmpty(RN_BUNDLE_DOWNLOAD_DIR)) {
            return null;
        }
        File file = new File(RN_BUNDLE_DOWNLOAD_DIR, PLATFORM_NAME);
        return getLatestBundlePathInternal(file, PLATFORM_NAME);
    }

    /**
     * Returns the bundle file path of the highest version folder in dir, or null if dir is missing
     * or holds no positive numeric folder.
     */
    public static String getLatestBundlePathInternal(File dir, String bundleName) {
        if (dir.exists()) {
            int maxVersion = getMaxVersionInDir(dir);
            if (maxVersion > 0) {
                File file = new File(dir, maxVersion + File.separator + bundleName + ".android.bundle");
                if (!file.exists()) {
                    // drop only this incomplete version, then look again among the older ones
                    File versionDir = file.getParentFile();
                    FileUtil.deleteFile(versionDir);
                    // If the delete left the folder in place, returning null stops the recursion
                    // from picking the same version again forever. For example, folders 2 and 5
                    // with 5 incomplete remove 5 and yield 2's bundle, if present.
                    return versionDir.exists() ? null : getLatestBundlePathInternal(dir, bundleName);
                } else {
                    return file.getAbsolutePath();
                }
            }
        }
        return null;
    }

    public static int getLatestBundleVersion(String bizName) {
        if (TextUtils.isEmpty(RN_BUNDLE_DOWNLOAD_DIR)) {
            return 0;
        }
        File file = new File(RN_BUNDLE_DOWNLOAD_DIR, bizName);
        if (!file.exists()) {
            return 0;
        }
        return getMaxVersionInDir(file);
    }

    /**
     * Parses each entry name as an int and keeps the largest; names such as temp fail to parse and
     * are skipped. Since the start is 0, an empty or unreadable dir, or one with only non-positive
     * names, gives 0.
     */
    public static int getMaxVersionInDir(File dir) {
        int version = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    int curVersion = Integer.parseInt(file.getName());
                    if (version < curVersion) {
                        version = curVersion;
                    }
                } catch (Exception e) {
                    // not a version directory, skip it
                }
            }
        }
        return version;
    }

    /**
     * Finds the largest numeric entry strictly below version, or 0: for entries 1, 3 and 5 with
     * version 5 it returns 3, and with version 1 it returns 0.
     */
    public static int getNearestVersion(String dirPath, int version) {
        int newVersion = 0;
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    int curVersion = Integer.parseInt(file.getName());
                    if (curVersion < version) {
                        if (curVersion > newVersion) {
                            newVersion = curVersion;
                        }
                    }
                } catch (Exception e) {
                    // not a version directory, skip it
                }
            }
        }
        return newVersion;
    }

    /**
     * Prunes a bundle folder down to the given version plus the nearest older one, kept as a
     * fallback while the new version may still be downloading; version 0 or below removes the
     * whole folder.
     */
    public static void deleteOtherBundles(String bizName, int version) {
        File dir = new File(RN_BUNDLE_DOWNLOAD_DIR, bizName);
        if (version <= 0) {
            FileUtil.deleteFile(dir);
            return;
        }
        String newVersionName = String.valueOf(version);
        String olderVersionName = null;
        // Entries 1, 3 and 5 with version 5 keep 5 and 3 and delete 1; with version 7 not yet on
        // disk, 5 is kept and 1 and 3 are deleted.
        int olderVersion = getNearestVersion(dir.getAbsolutePath(), version);
        if (olderVersion > 0) {
            olderVersionName = String.valueOf(olderVersion);
        }
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                String currentName = file.getName();
                if (file.getName().equals(newVersionName)) {
                    continue;
                }
                if (olderVersionName != null && currentName.equals(olderVersionName)) {
                    continue;
                }
                FileUtil.deleteFile(file);
            }
        }
    }

    /**
     * Lists every entry under rnBundle except platform and temp, as an ArrayList the caller may
     * modify; init must have run, since the path is read directly.
     */
    public static List<String> getAllBizBundleName() {
        String[] fileNames = new File(RN_BUNDLE_DOWNLOAD_DIR).list();
        List<String> bizNames = new ArrayList<>();
        if (fileNames != null && fileNames.length > 0) {
            for (String fileName : fileNames) {
                if (!PLATFORM_NAME.equals(fileName) && !TEMP_DIR_NAME.equals(fileName)) {
                    bizNames.add(fileName);
                }
            }
        }
        return bizNames;
    }

    /**
     * Removes the whole rnBundle tree, temp folder included.
     */
    public static void deleteAllBundles() {
        File dir = new File(getBundleDownloadDir());
        FileUtil.deleteFile(dir);
    }

    public static void deleteAllBizBundles() {
        File[] bizFiles = new File(RN_BUNDLE_DOWNLOAD_DIR).listFiles();
        if (bizFiles == null) {
            return;
        }
        for (File file : bizFiles) {
            if (PLATFORM_NAME.equals(file.getName()) || TEMP_DIR_NAME.equals(file.getName())) {
                continue;
            }
            FileUtil.deleteFile(file);
        }
    }
}
