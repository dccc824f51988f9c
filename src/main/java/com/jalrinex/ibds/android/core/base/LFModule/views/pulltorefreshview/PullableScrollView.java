/*
 * Makes a ScrollView pullable: pull-down is allowed only at the top, and pull-up only when
 * scrolled to the end of its first child.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 继承ScrollView并实现Pullable接口即可得到一个可以下拉的ScrollView
 * 
 * 
 */
public class PullableScrollView extends ScrollView implements Pullable {

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        if (getScrollY() == 0)
            return true;
        else
            return false;
    }

    @Override
    public boolean canPullUp() {
        // For example, a 1500-high child in a 600-high view allows pull-up from scrollY 900, and a
        // child no taller than the view allows it at once.
        if (getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight()))
            return true;
        else
            return false;
    }

}
