/*
 * Screen for editing the stored server address. It starts with the address currently held by
 * SFLoginConfig. On save it stores the trimmed text, marks the network setup as saved, returns to
 * the sign-in screen and closes itself.
 */
package com.jalbetec.app.jalbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;

/**
 * 描述：网络设置，保存服务器地址（host:port）
 */
public class ActNetworkSetup extends TempActivity {
    @Bind(R.id.actionBar_title)
    TextView layout_actionBar_title;
    @Bind(R.id.act_network_setup_address)
    EditText layout_network_setup_address;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_network_setup);
    }

    @Override
    protected void bindValues() {
        layout_actionBar_title.setText("网络设置");
        layout_network_setup_address.setText(SFLoginConfig.sf_getDomainName());
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @OnClick(R.id.act_network_setup_btn)
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_network_setup_btn://保存
                String address = layout_network_setup_address.getText().toString().trim();
                // Input that is empty or made only of spaces is ignored without any message. The
                // stored address therefore cannot be cleared from this screen.
                if (address.equals("")) {
                    return;
                }
                SFLoginConfig.sf_setDomainName(address);
                SFLoginConfig.sf_saveNetworkSetup(true);
                // 只保留一个登录界面
                Intent intent = new Intent(this, ActSignIn.class);
                // With CLEAR_TOP, if a sign-in screen is already in the task, the activities above
                // it are finished and that one comes forward instead of a second copy being
                // stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
