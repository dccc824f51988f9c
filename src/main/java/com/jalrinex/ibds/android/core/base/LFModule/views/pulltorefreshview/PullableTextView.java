/*
 * Makes a TextView pullable with no scroll check: both canPullDown and canPullUp return true
 * whatever the view shows, so a pull-to-refresh container may start a refresh or load-more from it
 * at any time.
 */
package com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 
 * 继承TextView并实现Pullable接口即可得到一个可以上拉下拉的TextView
 * 
 * 
 */
public class PullableTextView extends TextView implements Pullable
{

	
    public PullableTextView(Context context)
    {
        super(context);
    }

    public PullableTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PullableTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

	@Override
	public boolean canPullDown() 
	{
		return true;
	}

	@Override
	public boolean canPullUp() 
	{
		return true;
	}
	

}
