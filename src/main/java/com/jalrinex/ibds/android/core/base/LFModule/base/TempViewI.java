package com.jalrinex.ibds.android.core.base.LFModule.base;

/**
 * View -> Activity or Fragment 基类
 */

public interface TempViewI {

    void setTitle(String title);

    void showConnectError();

    void toast(String msg);

    /**
     * Each showPro call should be paired with a dismissPro call.
     */
    void showPro();

    void dismissPro();

}
