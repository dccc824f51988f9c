/*
 * Maps the device's active network to a TempNetType.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalrinex.ibds.android.core.base.LFModule.common.TempNetType;

public class NetUtils {

    /**
     * 获取当前网络类型
     */
    public static TempNetType getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not connected, gives NONE. Any connected type other than Wi-Fi
        // is reported as MOBILE.
        if (info == null || !info.isConnected()) {
            return TempNetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TempNetType.WIFI;
        }
        return TempNetType.MOBILE;
    }
}
