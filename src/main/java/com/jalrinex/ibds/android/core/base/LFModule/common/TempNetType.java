/*
 * Network kinds with fixed integer codes, read through getCode: NONE 0, WIFI 1, MOBILE 2.
 */
package com.jalrinex.ibds.android.core.base.LFModule.common;

/**
 * 网络类型
 */
public enum TempNetType {
    NONE(0), WIFI(1), MOBILE(2);

    private int code;

    TempNetType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
