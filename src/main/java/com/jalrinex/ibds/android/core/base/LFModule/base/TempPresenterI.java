/*
 * Contract for a presenter that starts its data request on demand.
 */
package com.jalrinex.ibds.android.core.base.LFModule.base;

/**
 * Presenter 基类接口
 */

public interface TempPresenterI {

    void sendRequest();

}
