package com.jalrinex.ibds.android.core.base.LFModule.config;

import android.text.TextUtils;

public class URIConfig {

    public static final String BASE_IMG_URL = "http://" + DBLoginConfig.sf_getBASE_URL();

    public static String BASE_SERVICE_URL = "http://" + DBLoginConfig.sf_getBASE_URL();

    /**
     * 创建图片下载地址
     *
     * @param urlPath 路径
     */
    public static String makeImageUrl(String urlPath) {
        // Returns the path unchanged, with no host added, unlike the sized overload.
        if (TextUtils.isEmpty(urlPath)) return "";

        return urlPath;

    }

    /**
     * 创建图片下载地址
     *
     * @param urlPath 路径
     * @param width   宽
     * @param height  高
     */
    public static String makeImageUrl(String urlPath, int width, int height) {
        if (TextUtils.isEmpty(urlPath)) return "";

        // A zero or negative size skips the size parts. For example, path "/a.jpg?id=1" with width
        // 100 and height 50 gives the base followed by "/a.jpg?id=1&imgwidth=100&imgheight=50".
        if (width <= 0 || height <= 0) {
            return BASE_IMG_URL + urlPath;
        }

        return BASE_IMG_URL + urlPath + "&imgwidth=" + width + "&imgheight=" + height;
    }
}
