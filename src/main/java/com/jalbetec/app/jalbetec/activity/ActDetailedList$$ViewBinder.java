/*
 * Connects the ActDetailedList screen's views to its fields after the layout is inflated. bind
 * looks up the action bar title, the list view and the pull-to-refresh container by id and casts
 * each to its field type, and unbind clears all three.
 */
package com.jalbetec.app.jalbetec.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrinex.ibds.android.core.base.LFModule.views.pulltorefreshview.PullToRefreshLayout;
import com.jalbetec.app.jalbetec.R;

public class ActDetailedList$$ViewBinder<T extends ActDetailedList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'layout_actionBar_title'");
    target.layout_actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'layout_actionBar_title'");
    view = finder.findRequiredView(source, R.id.act_detailed_list_, "field 'layout_detailed_list_'");
    target.layout_detailed_list_ = finder.castView(view, R.id.act_detailed_list_, "field 'layout_detailed_list_'");
    // The container uses act_detailed_list while the list uses act_detailed_list_, and the two ids
    // differ only by the trailing underscore.
    view = finder.findRequiredView(source, R.id.act_detailed_list, "field 'mPullToRefreshLayout'");
    target.mPullToRefreshLayout = finder.castView(view, R.id.act_detailed_list, "field 'mPullToRefreshLayout'");
  }

  /**
   * Clearing the fields drops the activity's references to views of a layout that is being torn
   * down.
   */
  @Override
  public void unbind(T target) {
    target.layout_actionBar_title = null;
    target.layout_detailed_list_ = null;
    target.mPullToRefreshLayout = null;
  }
}
