/*
 * Finds the required view with id img in source, casts it into ActWelcome's img field, and clears
 * that field again in unbind. No click handling is attached.
 */
package com.jalbetec.app.jalbetec.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalbetec.app.jalbetec.R;

public class ActWelcome$$ViewBinder<T extends ActWelcome> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
    }

    @Override public void unbind(T target) {
        target.img = null;
    }
}
