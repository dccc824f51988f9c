package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 继承ListView并实现Pullable接口即可得到一个可以上拉下拉的ListView
 */
public class PullableListView extends ListView implements Pullable {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // An empty list can always be pulled down.
        if (getCount() == 0) {
            return true;
        }
        // Otherwise only when the first row is at the top; no laid-out row yet counts as the top.
        if (getFirstVisiblePosition() == 0) {
            View first = getChildAt(0);
            return first == null || first.getTop() >= 0;
        }
        return false;
    }

    @Override
    public boolean canPullUp() {
        // An empty list can always be pulled up as well.
        if (getCount() == 0) {
            return true;
        }
        // Only when the last row is shown and its bottom is inside the view.
        if (getLastVisiblePosition() == (getCount() - 1)) {
            // Children cover only the visible rows, so the adapter position is turned into a child
            // index.
            View last = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
            // Unlike canPullDown, a missing row here counts as not at the bottom.
            return last != null && last.getBottom() <= getMeasuredHeight();
        }
        return false;
    }
}
