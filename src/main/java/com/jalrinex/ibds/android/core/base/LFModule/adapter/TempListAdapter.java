/*
 * Base ListView adapter that inflates one item layout per row and reuses rows through a holder
 * stored as the view's tag. A new row is inflated only when no recycled view is offered, and the
 * subclass then creates a holder and fills it from that row. For new and recycled rows alike,
 * bindHolderValue then receives the item at that position. The data list can be replaced or
 * appended to, and each change is followed by a redraw.
 */
package com.jalrinex.ibds.android.core.base.LFModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表adapter基类
 *
 * @param <D> 数据类型
 * @param <H> holder类型
 */
public abstract class TempListAdapter<D, H> extends BaseAdapter {

    private List<D> mList;
    private Context mContext;
    private int mItemLayout;

    public TempListAdapter(List<D> list, Context context, int itemLayout) {
        mList = list;
        mContext = context;
        mItemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public D getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mItemLayout, parent, false);
            holder = createHolder();
            initHolder(position, convertView, holder);
            convertView.setTag(holder);
        } else {
            // The tag was set when this view was first inflated, so the cast holds as long as
            // every row comes from this adapter.
            holder = (H) convertView.getTag();
        }
        bindHolderValue(position, holder, getItem(position));
        return convertView;
    }

    /**
     * 刷新，替换全部数据
     */
    public void upDateRefresh(List<D> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 加载更多，追加数据
     */
    public void upDateLoadMore(List<D> list) {
        // Appending to a null list starts a new ArrayList; a null argument only causes a redraw.
        if (mList == null) {
            mList = new ArrayList<D>();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    protected abstract H createHolder();

    protected abstract void initHolder(int position, View view, H holder);

    public abstract void bindHolderValue(int position, H holder, D data);
}
