/*
 * Only the length is checked, so a string of spaces is not empty here.
 */
package com.jalrinex.ibds.android.core.base.LFModule.common;

public class StringUtils {

    /**
     * null或空串返回true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
