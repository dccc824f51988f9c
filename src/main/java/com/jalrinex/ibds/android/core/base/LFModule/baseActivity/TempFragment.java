/*
 * Adds feedback helpers to fragments: short toasts, one lazily created progress dialog, and alert
 * dialogs built from a single shared builder. Callers show the progress dialog before work and
 * dismiss it afterwards. Confirmation and message dialogs both go through showTempDialog.
 */
package com.jalrinex.ibds.android.core.base.LFModule.baseActivity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.jalrinex.ibds.android.core.R;
import com.jalrinex.ibds.android.core.base.LFModule.common.StringUtils;
import com.jalrinex.ibds.android.core.base.LFModule.views.MyCustomProgressDialog;

public abstract class TempFragment extends BaseFragment {

    private MyCustomProgressDialog mProgressDialog;
    private AlertDialog.Builder mCustomDialogBuilder;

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
        // A detached fragment has no activity, so the toast is skipped rather than built. A null
        // message is also ignored.
        if (getActivity() == null || message == null) {
            return;
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示进度条
     */
    private void showProgressDialog() {
        // Does nothing until the public overload has created the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    /**
     * 显示进度条
     */
    protected void showProgressDialog(boolean canceledOnTouchOutside) {
        // The first call builds the dialog with the loading text and the current activity. Later
        // calls reuse that instance and only update its outside-touch setting.
        if (mProgressDialog != null) {
            mProgressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            showProgressDialog();
        } else {
            mProgressDialog = new MyCustomProgressDialog(getActivity(), getResources().getString(R.string.loading));
            mProgressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            showProgressDialog();
        }
    }

    /**
     * 关闭进度条
     */
    protected void dismissProgressDialog() {
        // Does nothing if no progress dialog has been created yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    protected void showConfirmationDialog(boolean isCancelable, String title, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        showTempDialog(isCancelable, title, message, "确定", positiveListener, "取消", negativeListener);
    }

    protected void showMessageDialog(boolean isCancelable, String title, String message, DialogInterface.OnClickListener positiveListener) {
        // The empty negative text tells showTempDialog to clear the cancel button, so only one
        // button is shown.
        showTempDialog(isCancelable, title, message, "确定", positiveListener, "", null);
    }

    private void showTempDialog(boolean isCancelable, String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        // The builder is created once and reused for every dialog this fragment shows; a title or
        // cancel button left out is cleared, so none stays from an earlier dialog.
        if (mCustomDialogBuilder == null) {
            mCustomDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.temp_dialog_theme);
        }
        mCustomDialogBuilder.setMessage(message);
        if (!StringUtils.isEmpty(title)) {
            mCustomDialogBuilder.setTitle(title);
        } else {
            mCustomDialogBuilder.setTitle(null);
        }
        if (!StringUtils.isEmpty(positiveText)) {
            // The labels are fixed here. positiveText and negativeText only decide whether each
            // button is set, not what it says.
            mCustomDialogBuilder.setPositiveButton("确定", positiveListener);
        }
        if (!StringUtils.isEmpty(negativeText)) {
            mCustomDialogBuilder.setNegativeButton("取消", negativeListener);
        } else {
            mCustomDialogBuilder.setNegativeButton(null, null);
        }
        AlertDialog dialog = mCustomDialogBuilder.create();
        // Only cancelling by an outside touch follows isCancelable; this method does not touch the
        // builder's own cancelable flag.
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.show();
    }

}
