/*
 * Connects a MipcaActivityCapture to its layout by finding the title text view and the camera
 * preview surface by id and casting them into the activity's fields. No click listeners are set,
 * and unbind nulls both fields.
 */
package com.jalbetec.app.jalbetec.lib;

import android.view.View;

import butterknife.ButterKnife;

import com.jalbetec.app.jalbetec.R;

public class MipcaActivityCapture$$ViewBinder<T extends MipcaActivityCapture> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'layout_actionBar_title'");
        target.layout_actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'layout_actionBar_title'");
        // This id must name a SurfaceView, because the activity registers its surface callback on
        // this view's holder.
        view = finder.findRequiredView(source, R.id.preview_view, "field 'layout_preview_view'");
        target.layout_preview_view = finder.castView(view, R.id.preview_view, "field 'layout_preview_view'");
    }

    @Override public void unbind(T target) {
        ((MipcaActivityCapture) target).layout_actionBar_title = null;
        ((MipcaActivityCapture) target).layout_preview_view = null;
    }
}
