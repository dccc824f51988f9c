package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

/**
 * 可下拉、上拉的view需实现的接口
 */
public interface Pullable {

    /**
     * 是否可以下拉刷新
     */
    boolean canPullDown();

    /**
     * 是否可以上拉加载
     */
    boolean canPullUp();
}
