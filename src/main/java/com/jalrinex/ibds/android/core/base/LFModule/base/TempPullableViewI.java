/*
 * View contract receiving initial, refresh and load-more data, plus whether no further data
 * remains.
 */
package com.jalrinex.ibds.android.core.base.LFModule.base;

/**
 * 下拉刷新view层
 */

public interface TempPullableViewI<DATA> extends TempViewI {
    void onRefresh(DATA data);

    void onLoadmore(DATA data);

    void onInit(DATA data);

    void refreshStatus(boolean hasNoMoreData);

    void loadMoreStatus(boolean hasNoMoreData);
}
