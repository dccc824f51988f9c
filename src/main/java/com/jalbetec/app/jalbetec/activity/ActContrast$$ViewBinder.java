/*
 * Connects the ActContrast screen's views and clicks to its fields after the layout is inflated.
 * bind looks up six text views by resource id and stores each in the matching field of the target.
 * It then gives the upload and act_contrast_heavy_plate views a debouncing click listener that
 * forwards to OnViewClicked. unbind clears the six fields again.
 */
package com.jalbetec.app.jalbetec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbetec.app.jalbetec.R;

public class ActContrast$$ViewBinder<T extends ActContrast> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so every id here must exist in act_contrast; castView then casts the result to the
    // field's TextView type.
    view = finder.findRequiredView(source, R.id.act_contrast_title, "field 'layout_contrast_title'");
    target.layout_contrast_title = finder.castView(view, R.id.act_contrast_title, "field 'layout_contrast_title'");
    view = finder.findRequiredView(source, R.id.act_contrast_pcd_code, "field 'layout_contrast_pcd_code'");
    target.layout_contrast_pcd_code = finder.castView(view, R.id.act_contrast_pcd_code, "field 'layout_contrast_pcd_code'");
    view = finder.findRequiredView(source, R.id.act_contrast_xnum, "field 'layout_contrast_xnum'");
    target.layout_contrast_xnum = finder.castView(view, R.id.act_contrast_xnum, "field 'layout_contrast_xnum'");
    view = finder.findRequiredView(source, R.id.act_contrast_stock, "field 'layout_contrast_stock'");
    target.layout_contrast_stock = finder.castView(view, R.id.act_contrast_stock, "field 'layout_contrast_stock'");
    view = finder.findRequiredView(source, R.id.act_contrast_yk_num, "field 'layout_contrast_yk_num'");
    target.layout_contrast_yk_num = finder.castView(view, R.id.act_contrast_yk_num, "field 'layout_contrast_yk_num'");
    view = finder.findRequiredView(source, R.id.actionBar_title, "field 'layout_actionBar_title'");
    target.layout_actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'layout_actionBar_title'");
    // Both clickable views share one handler, and OnViewClicked tells them apart by view id, so
    // the ids here must match the cases in its switch.
    view = finder.findRequiredView(source, R.id.act_contrast_upload, "method 'OnViewClicked'");
    // The debouncing listener drops a click that comes right after another one, which keeps a
    // double tap from sending the upload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_contrast_heavy_plate, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the six view fields are cleared; the click listeners stay on the views, which go away
   * with the activity's layout.
   */
  @Override
  public void unbind(T target) {
    target.layout_contrast_title = null;
    target.layout_contrast_pcd_code = null;
    target.layout_contrast_xnum = null;
    target.layout_contrast_stock = null;
    target.layout_contrast_yk_num = null;
    target.layout_actionBar_title = null;
  }
}
