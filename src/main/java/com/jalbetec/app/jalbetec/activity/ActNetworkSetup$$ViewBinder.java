/*
 * Connects an ActNetworkSetup to its layout. The title view and the address field are found by id
 * and cast into the activity's fields, and the save button's clicks reach OnViewClicked through a
 * debouncing listener. unbind nulls the two fields but leaves the listener on the button.
 */
package com.jalbetec.app.jalbetec.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbetec.app.jalbetec.R;

public class ActNetworkSetup$$ViewBinder<T extends ActNetworkSetup> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.actionBar_title, "field 'layout_actionBar_title'");
        target.layout_actionBar_title = finder.castView(view, R.id.actionBar_title, "field 'layout_actionBar_title'");
        // castView checks the found view against the field's declared type, so this id must name
        // an EditText in the layout or binding throws.
        view = finder.findRequiredView(source, R.id.act_network_setup_address, "field 'layout_network_setup_address'");
        target.layout_network_setup_address = finder.castView(view, R.id.act_network_setup_address, "field 'layout_network_setup_address'");
        view = finder.findRequiredView(source, R.id.act_network_setup_btn, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        ((ActNetworkSetup) target).layout_actionBar_title = null;
        ((ActNetworkSetup) target).layout_network_setup_address = null;
    }
}
