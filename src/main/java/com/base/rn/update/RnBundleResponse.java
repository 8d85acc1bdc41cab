/*
 * Gson model of the bundle update check reply: a code and a message, plus a data set holding one
 * platform entry and a list of business entries. Each entry has a name, component, version,
 * download link and signature. Field names map one-to-one to JSON keys through SerializedName.
 */
package com.base.rn.update;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * RN包检查更新的Response.
 */
public class RnBundleResponse {
    /**
     * Describes one downloadable bundle; version is boxed, so it is null when the key is absent.
     */
    public static class BundleInfo {
        /**
         * 业务/产品名称
         */
        @SerializedName("bizName")
        public String bizName;

        /**
         * rn Bundle主组件名称
         */
        @SerializedName("mainComponentName")
        public String mainComponentName;

        /**
         * 主版本号
         */
        @SerializedName("version")
        public Integer version;

        /**
         * 下载链接
         */
        @SerializedName("downloadUrl")
        public String downloadUrl;

        /**
         * 签名值
         */
        @SerializedName("signature")
        public String signature;
    }

    public static class BundleSet {
        @SerializedName("platform")
        public BundleInfo platform;
        /**
         * 此列表不包含platform哦
         */
        @SerializedName("bizs")
        public List<BundleInfo> bizs;
    }
    /**
     * 消息状态
     */
    @SerializedName("code")
    public String code;

    /**
     * 错误信息
     */
    @SerializedName("msg")
    public String msg;

    /**
     * 消息体
     */
    @SerializedName("data")
    public BundleSet data;
}
