/*
 * Presenter contract for initial load, pull-to-refresh and load-more requests.
 */
package com.jalrinex.ibds.android.core.base.LFModule.base;

/**
 * 下拉刷新的presenter基类
 */

public interface TempPullablePresenterI {
    void requestRefresh();

    void requestInit();

    void requestLoadmore();

}
