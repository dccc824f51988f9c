/*
 * External-storage helpers that report whether storage is mounted and how many whole megabytes are
 * free on it.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils;

import android.os.Environment;
import android.os.StatFs;

public class FileUtil {

    /**
     * sd卡是否可用
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * sd卡剩余空间，单位MB
     */
    public static long getFreeSpaceOnSD() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Casting to long before multiplying keeps the product from overflowing int. For example,
        // 1000000 blocks of 4096 bytes is 4096000000 bytes, which integer division turns into 3906
        // MB.
        return (long) stat.getAvailableBlocks() * stat.getBlockSize() / (1024 * 1024);
    }
}
