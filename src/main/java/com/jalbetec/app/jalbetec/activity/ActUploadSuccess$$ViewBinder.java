/*
 * Binds the action bar title into ActUploadSuccess and makes the continue and see views call
 * OnViewClicked through debouncing listeners. The listeners pass the clicked view so the activity
 * can switch on its id. unbind clears only the title field, the one reference this binder stores.
 */
package com.jalbetec.app.jalbetec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbetec.app.jalbetec.R;

public class ActUploadSuccess$$ViewBinder<T extends ActUploadSuccess> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'layout_upload_success_title'");
        target.layout_upload_success_title = finder.castView(view, R.id.actionBar_title, "field 'layout_upload_success_title'");
        // These views are looked up only for their click listeners; findRequiredView fails if
        // either id is absent from the layout.
        view = finder.findRequiredView(source, R.id.act_upload_success_continue, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_upload_success_see, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.layout_upload_success_title = null;
    }
}
