/*
 * Bridges a WebView page to native code: a page script calls onClickAndroid with a string, which
 * is passed to the callback set through setJsCallBack.
 */
package com.jalrinex.ibds.android.core.base.LFModule.common.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class JavaScriptInterface {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private JsInterfaceCallBack callBack;

    public JavaScriptInterface(Context context) {
    }

    /**
     * Only methods with this annotation can be called from page scripts on API 17 and later, so
     * removing it cuts the bridge.
     */
    @JavascriptInterface//别忽略这个注解
    public void onClickAndroid(String msg) {
        // Messages that arrive before setJsCallBack runs are dropped.
        if (callBack != null) {
            callBack.callBack(msg);
        }
    }

    /**
     * 设置js调用的回调
     */
    public void setJsCallBack(JsInterfaceCallBack callBack) {
        this.callBack = callBack;
    }

    public interface JsInterfaceCallBack {
        void callBack(String message);
    }
}
