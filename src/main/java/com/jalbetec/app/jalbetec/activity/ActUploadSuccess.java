/*
 * Result screen with two exits. One opens ActDetailedList and closes this screen. The other sets
 * MipcaActivityCapture.Refresh_t and closes this screen, so the activity beneath becomes visible
 * again.
 */
package com.jalbetec.app.jalbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.lib.MipcaActivityCapture;

public class ActUploadSuccess extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView layout_upload_success_title;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_upload_success);
    }

    @Override
    protected void bindValues() {
        layout_upload_success_title.setText("\u4e0a\u4f20\u6210\u529f");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.act_upload_success_see,R.id.act_upload_success_continue})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()){
            case R.id.act_upload_success_see://查看此次盘点记录
                startActivity(new Intent(this,ActDetailedList.class));
                // finish() after startActivity takes this screen off the back stack, so pressing
                // back from the list does not return here.
                finish();
                break;
            case R.id.act_upload_success_continue://继续盘点
                // Refresh_t is a static flag, set to true before finishing so MipcaActivityCapture
                // can read it afterwards.
                MipcaActivityCapture.Refresh_t = true;               //扫描主界面刷新
                finish();
                break;
        }
    }

}
