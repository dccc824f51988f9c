/*
 * Implements the four TempFragment hooks with empty bodies; initViews returns null rather than an
 * inflated layout, so this fragment supplies no views, listeners, click handling or bound values
 * of its own.
 */
package com.jalbetec.app.jalbetec.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempFragment;

public class FragHome extends TempFragment {

    /**
     * 初始化界面
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
    /**
     * 设置监听器
     */
    @Override
    protected void setListeners() {

    }
    /**
     * 绑定view点击事件
     *
     * @param v 添加了监听 器的View
     */
    @Override
    protected void OnViewClicked(View v) {

    }
    /**
     * 绑定值
     */
    @Override
    protected void bundleValues() {

    }


}
