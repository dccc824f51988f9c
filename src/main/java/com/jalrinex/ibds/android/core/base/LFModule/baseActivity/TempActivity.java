/*
 * Base activity with toast helpers. showToast shows a short toast and skips a null message, and
 * showConnectedFailedToast shows a fixed failure text through it.
 */
package com.jalrinex.ibds.android.core.base.LFModule.baseActivity;

import android.widget.Toast;

public abstract class TempActivity extends BaseActivity {

    /**
     * 显示错误信息显示
     */
    protected void showConnectedFailedToast() {
        showToast("获取数据失败！");
    }

    /**
     * Toast显示
     */
    protected void showToast(String message) {
        if (message == null) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
