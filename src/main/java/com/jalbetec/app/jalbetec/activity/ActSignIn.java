/*
 * Signs the user in. On start it requests camera and storage permissions and points DBLoginConfig
 * at the stored server domain or at a fallback host. The sign-in button reads the account and
 * password, builds a sign from them with StringSort.ObtainSign, and sends login_index through
 * RemoteApiFactory. A "y" status stores the login and opens ActHome; any other status shows the
 * server's info text as a toast. The network-setup button opens ActNetworkSetup, and a second back
 * press within two seconds ends the process.
 */
package com.jalbetec.app.jalbetec.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalrinex.ibds.android.core.base.LFModule.config.DBLoginConfig;
import com.jalrinex.ibds.android.core.base.RemoteApiFactory;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.action.TempAction;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;
import com.jalbetec.app.jalbetec.config.StringSort;
import com.jalbetec.app.jalbetec.responses.RespActLogin;

/**
 * 描述：登录界面
 */

public class ActSignIn extends TempActivity {
    @Bind(R.id.act_sign_in_id)
    EditText layout_sign_in_id;
    @Bind(R.id.act_sign_in_pwd)
    EditText layout_sign_in_pwd;

    //数据
    String act_id,act_pwd,pos_code = "123456789";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_signin);
    }

    @Override
    protected void bindValues() {
        // Permissions are requested before the base URL is chosen. requestPermission only starts
        // the dialogs and returns, so the URL is set without waiting for the user's answer.
        requestPermission();
        // An empty stored domain selects the built-in fallback host; any other value is used as
        // the base URL exactly as stored.
        if (SFLoginConfig.sf_getDomainName().equals("")){
            DBLoginConfig.sf_setBASE_URL("pos-server.example");
        }else {
            DBLoginConfig.sf_setBASE_URL(SFLoginConfig.sf_getDomainName());
        }

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }


    @OnClick({R.id.act_sign_in_btn, R.id.act_signln_network_setup})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_sign_in_btn://登录
                act_id = layout_sign_in_id.getText().toString();

                // A blank account or password ends the click here with no request and no message.
                if (act_id == null || act_id.equals("")){
                    return;
                }
                act_pwd = layout_sign_in_pwd.getText().toString();
                if (act_pwd == null || act_pwd.equals("")){
                    return;
                }
                String appid = "HandAndroid";
                // The base URL is set again from the stored domain right before the request; an
                // empty stored domain keeps the fallback chosen in bindValues.
                if (!SFLoginConfig.sf_getDomainName().equals("")){
                    DBLoginConfig.sf_setBASE_URL(SFLoginConfig.sf_getDomainName());
                }

                // The four name=value pairs go to StringSort.ObtainSign, and the resulting sign is
                // sent alongside the same raw values.
                String sign = StringSort.ObtainSign("appid="+appid, "account="+act_id,
                        "pwd="+act_pwd, "pos_code="+pos_code);

                login_index(appid,sign,act_id,act_pwd,pos_code);
                break;
            case R.id.act_signln_network_setup://网络设置
                startActivity(new Intent(ActSignIn.this, ActNetworkSetup.class));
                break;
        }
    }

    //网上登录
    private void login_index(String appid,String sign,final String account,final String pwd,String pos_code) {
        // Runs the remote login call. onSucceed handles both outcomes the server reports, onError
        // shows the connection-failed toast, and onCompleted does nothing.
        RemoteApiFactory.executeMethod(RemoteApiFactory.createRemoteApi(TempAction.class).login_index(appid,sign,account,pwd,pos_code),
                new RemoteApiFactory.OnCallBack<RespActLogin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSucceed(RespActLogin responseObj) {

                // Only status "y" counts as signed in. The response is saved together with the
                // password that was sent. Then ActHome opens and this screen finishes, so pressing
                // back does not return to it.
                if (responseObj.getStatus().equals("y")){
                    // 更新登录状态
                    SFLoginConfig.sf_saveLoginState(true);
                    SFLoginConfig.sf_saveLoginInfo(responseObj,pwd);
                    startActivity(new Intent(ActSignIn.this , ActHome.class));
                    ActSignIn.this.finish();
                }else {
                    showToast(responseObj.getInfo());
                }
            }
            @Override
            public void onError(Throwable e) {
                showConnectedFailedToast();
            }
        });
    }


    /**
     * Time of the last back press that only showed the toast. It is 0 at start, so the first press
     * always shows the toast.
     */
    private long  firstTime = 0;
    //监护返回键
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK){
            long secondTime = System.currentTimeMillis();
            // Exiting takes two back releases within 2000 ms. At t=5000 the toast shows and
            // firstTime becomes 5000. A second release at t=6200 gives a gap of 1200, which is not
            // over 2000, so System.exit(0) runs. A release at t=7500 would show the toast again
            // instead.
            if(secondTime-firstTime>2000){//如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, R.string.ActHome, Toast.LENGTH_SHORT).show();//提示
                firstTime = secondTime;//更新firstTime
                // Returning true consumes the key, so the default back handling does not run after
                // the toast.
                return true;
            }else{//两次按键小于2秒时，退出应用
                System.exit(0);
            }
        }
        // Other keys fall through to the default handling.
        return super.onKeyUp(keyCode,event);
    }

    //权限管理
    private final int CAMERA_REQUEST_CODE = 1;
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission() {
        //检查是否拥有相机权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" checkbox.
                new AlertDialog.Builder(this)
                        .setMessage("\u7533\u8bf7\u76f8\u673a\u6743\u9650")
                        .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //申请相机权限
                                ActivityCompat.requestPermissions(ActSignIn.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        CAMERA_REQUEST_CODE);

                            }
                        })
                        .show();

            } else {
                //申请相机权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_REQUEST_CODE);

            }
        }


        // The storage check runs whatever the camera outcome was, so one call can start both
        // requests.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" checkbox.
                new AlertDialog.Builder(this)
                        .setMessage("\u7533\u8bf7\u5b58\u50a8\u6743\u9650")
                        .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //申请WRITE_EXTERNAL_STORAGE权限
                                ActivityCompat.requestPermissions(ActSignIn.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        CAMERA_REQUEST_CODE);
                            }
                        })
                        .show();

            } else {
                //申请WRITE_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CAMERA_REQUEST_CODE);
            }
        }
    }
}
