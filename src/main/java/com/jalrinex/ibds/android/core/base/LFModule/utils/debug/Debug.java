/*
 * Thin android.util.Log wrappers: info logs under the caller's tag, and error logs under the fixed
 * tag "Debug".
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils.debug;

import android.util.Log;

public class Debug {

    private static final String TAG = "Debug";

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
