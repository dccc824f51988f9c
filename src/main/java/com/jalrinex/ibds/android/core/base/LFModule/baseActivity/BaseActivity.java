/*
 * Gives activities a fixed setup order: setContentView(Bundle) first, then a ButterKnife bind,
 * then the findViews, setListeners and bindValues hooks.
 */
package com.jalrinex.ibds.android.core.base.LFModule.baseActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity extends AutoLayoutActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(savedInstanceState);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		ButterKnife.bind(this);
		// The three hooks are posted rather than called, so they run after the current message
		// ends. They run again each time the content view changes.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				findViews();
				setListeners();
				bindValues();
			}
		});
	}

	protected abstract void setContentView(Bundle savedInstanceState);

	protected abstract void findViews();

	protected abstract void setListeners();

	protected abstract void OnViewClicked(View view);

	protected abstract void bindValues();
}
