/*
 * Binds ActSignIn's account and password boxes to their fields. Clicks on the sign-in and
 * network-setup views go to OnViewClicked through debouncing listeners, and unbind clears the two
 * fields. A missing id makes findRequiredView fail with the quoted description.
 */
package com.jalbetec.app.jalbetec.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalbetec.app.jalbetec.R;

public class ActSignIn$$ViewBinder<T extends ActSignIn> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.act_sign_in_id, "field 'layout_sign_in_id'");
        target.layout_sign_in_id = finder.castView(view, R.id.act_sign_in_id, "field 'layout_sign_in_id'");
        view = finder.findRequiredView(source, R.id.act_sign_in_pwd, "field 'layout_sign_in_pwd'");
        target.layout_sign_in_pwd = finder.castView(view, R.id.act_sign_in_pwd, "field 'layout_sign_in_pwd'");
        // These two views are looked up only to attach listeners. The activity keeps no reference
        // to them, so unbind leaves them alone.
        view = finder.findRequiredView(source, R.id.act_sign_in_btn, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_signln_network_setup, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.layout_sign_in_id = null;
        target.layout_sign_in_pwd = null;
    }
}
