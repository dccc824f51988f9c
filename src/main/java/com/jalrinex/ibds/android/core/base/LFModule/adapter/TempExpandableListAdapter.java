/*
 * Base class for expandable-list adapters. It holds the shared data list in mList and offers two
 * updates, replacing the whole list or appending to it, and each update ends with a redraw.
 */
package com.jalrinex.ibds.android.core.base.LFModule.adapter;

import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView的adapter基类
 *
 * @param <D> 数据类型
 */
public abstract class TempExpandableListAdapter<D> extends BaseExpandableListAdapter {

    protected List<D> mList;

    public TempExpandableListAdapter(List<D> list) {
        mList = list;
    }

    /**
     * 刷新，替换全部数据
     */
    public void upDateRefresh(List<D> list) {
        // The list is kept by reference, not copied, and null is accepted.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 加载更多，追加数据
     */
    public void upDateLoadMore(List<D> list) {
        // Appending to a null list first creates an ArrayList. A null argument only triggers a
        // redraw.
        if (mList == null) {
            mList = new ArrayList<D>();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
