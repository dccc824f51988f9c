/*
 * Empty base for response types. Its toString prints the fixed text "TempResponse{}".
 */
package com.jalrinex.ibds.android.core.base.LFModule.base;

/**
 * 响应实体基类
 */
public class TempResponse {

    @Override
    public String toString() {
        return "TempResponse{}";
    }
}
