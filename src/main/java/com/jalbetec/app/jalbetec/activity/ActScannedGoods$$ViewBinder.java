/*
 * Connects ActScannedGoods to its inflated layout. bind looks up each required view by id in
 * source and casts it into the matching target field. It also routes clicks from five views to the
 * target's OnViewClicked, and unbind sets the six fields back to null. findRequiredView fails on a
 * missing id and uses the quoted description, so the layout and the activity fields must stay in
 * step. Every click passes through a debouncing listener, which hands over the clicked view so
 * OnViewClicked can switch on its id.
 */
package com.jalbetec.app.jalbetec.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbetec.app.jalbetec.R;

public class ActScannedGoods$$ViewBinder<T extends ActScannedGoods> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pop_id, "field 'pop_id'");
        target.pop_id = finder.castView(view, R.id.pop_id, "field 'pop_id'");
        view = finder.findRequiredView(source, R.id.qr_scan_code, "field 'layout_qr_scan_code'");
        target.layout_qr_scan_code = finder.castView(view, R.id.qr_scan_code, "field 'layout_qr_scan_code'");
        view = finder.findRequiredView(source, R.id.act_qr_scan_unit_name, "field 'layout_qr_scan_unit_name'");
        target.layout_qr_scan_unit_name = finder.castView(view, R.id.act_qr_scan_unit_name, "field 'layout_qr_scan_unit_name'");
        view = finder.findRequiredView(source, R.id.qr_scan_goods_title, "field 'layout_qr_scan_goods_title'");
        target.layout_qr_scan_goods_title = finder.castView(view, R.id.qr_scan_goods_title, "field 'layout_qr_scan_goods_title'");
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'layout_actionBar_title'");
        target.layout_actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'layout_actionBar_title'");
        // The quantity box is both a bound field and a click source. The same view is fetched
        // once, cast into layout_act_qr_scan_number, and then given the click listener.
        view = finder.findRequiredView(source, R.id.act_qr_scan_numbers, "field 'layout_act_qr_scan_number' and method 'OnViewClicked'");
        target.layout_act_qr_scan_number = finder.castView(view, R.id.act_qr_scan_numbers, "field 'layout_act_qr_scan_number'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // This view and the three after it are fetched only to attach click listeners. No field
        // keeps them, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.qr_scan_clear_zero, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.qr_scan_contrast, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.qr_scan_reduce, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.qr_scan_plus, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    /**
     * Only the six fields set in bind are cleared; the click listeners stay attached to their
     * views.
     */
    @Override public void unbind(T target) {
        target.pop_id = null;
        target.layout_qr_scan_code = null;
        target.layout_qr_scan_unit_name = null;
        target.layout_qr_scan_goods_title = null;
        target.layout_actionBar_title = null;
        target.layout_act_qr_scan_number = null;
    }
}
