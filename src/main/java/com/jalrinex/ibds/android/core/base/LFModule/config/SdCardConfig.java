/*
 * Holds fixed folder paths under the external storage root for cache, database and APK files, plus
 * two name constants. The paths are built once, when the class first loads.
 */
package com.jalrinex.ibds.android.core.base.LFModule.config;

import android.os.Environment;

/**
 * @description sdcard目录
 */
public class SdCardConfig {

    // SD卡缓存文件夹

    public final static String SDCARD_CACHE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/zpku/Cache/";

    /**
     * This path and the apk path have no trailing slash, unlike the cache root, so add one before
     * a file name.
     */
    public static final String SDCARD_CACHE_PATH_DATABASE =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/zpku/Cache/db";

    public final static String SDCARD_CACHE_PATH_APKPATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/zpku/Cache/apk";


    public final static String APPUSED_TABLE_NAME = "appused_info";

    public final static String ISUSED = "isused";

}
