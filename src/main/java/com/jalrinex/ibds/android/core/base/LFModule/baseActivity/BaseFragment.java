/*
 * Base fragment that builds its view in a fixed order. initViews creates the view first, then
 * setListeners and bundleValues run, all before the view is returned. Both later steps can
 * therefore use views made by initViews, but they run before the view is attached.
 */
package com.jalrinex.ibds.android.core.base.LFModule.baseActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initViews(inflater, container, savedInstanceState);
        setListeners();
        bundleValues();
        return view;
    }

    /**
     * 初始化界面
     */
    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 设置监听器
     */
    protected abstract void setListeners();

    /**
     * 绑定view点击事件
     */
    protected abstract void OnViewClicked(View v);

    /**
     * 绑定值
     */
    protected abstract void bundleValues();
}
