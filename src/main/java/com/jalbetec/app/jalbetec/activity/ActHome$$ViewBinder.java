/*
 * Connects an ActHome to its inflated layout: the title text view and the warehouse list are found
 * by id and stored in the activity's fields. Clicks on the scan and detailed-list buttons go to
 * the activity's OnViewClicked. unbind clears only the two view fields, and the click listeners
 * stay on their views.
 */
package com.jalbetec.app.jalbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbetec.app.jalbetec.R;

public class ActHome$$ViewBinder<T extends ActHome> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, with this description in its message, when the id is missing
        // from the layout, so binding stops at the first absent view.
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'layout_actionBar_title'");
        target.layout_actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'layout_actionBar_title'");
        view = finder.findRequiredView(source, R.id.act_home_warehouse_list, "field 'layout_home_warehouse_list'");
        target.layout_home_warehouse_list = finder.castView(view, R.id.act_home_warehouse_list, "field 'layout_home_warehouse_list'");
        view = finder.findRequiredView(source, R.id.act_home_scan, "method 'OnViewClicked'");
        // The debouncing listener drops further clicks until the main thread re-enables them, so a
        // fast double tap starts one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_detailed_list, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        ((ActHome) target).layout_actionBar_title = null;
        ((ActHome) target).layout_home_warehouse_list = null;
    }
}
