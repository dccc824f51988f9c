/*
 * Splash screen that goes full-screen and waits one second on a Handler. It then opens a single
 * next screen chosen from stored settings and finishes itself. Without a completed network setup
 * it opens ActNetworkSetup. Otherwise a saved login state opens ActHome, and no saved login opens
 * ActSignIn.
 */
package com.jalbetec.app.jalbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.jalrinex.ibds.android.core.base.LFModule.baseActivity.TempActivity;
import com.jalbetec.app.jalbetec.R;
import com.jalbetec.app.jalbetec.config.SFLoginConfig;

/**
 * 描述：欢迎界面
 */

public class ActWelcome extends TempActivity {
    @Bind(R.id.img)
    LinearLayout img;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The Runnable is posted to a Handler created on this thread, so setActivity runs on the
        // same thread once the 1000 ms have passed.
        setContentView(R.layout.act_welcome_layout);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // SPLASH_DISPLAY_LENGTH is an instance field set where it is declared, so it is already
        // 1000 here even though it is written lower down.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ActWelcome.this.setActivity();

            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    //延时
    private final int  SPLASH_DISPLAY_LENGTH = 1000;

    private void setActivity() {
        // Network setup is checked before login state, so a stored login is ignored until setup
        // has been done.
        if (!SFLoginConfig.sf_getNetworkSetup()){
            // 设置活动启动项
            startActivity(new Intent(ActWelcome.this,
                    ActNetworkSetup.class));
            ActWelcome.this.finish();
        }else {
            if (SFLoginConfig.sf_getLoginState()) {
                // 设置活动启动项
                startActivity(new Intent(ActWelcome.this, ActHome.class));
                ActWelcome.this.finish();
            } else {
                // 设置活动启动项
                startActivity(new Intent(ActWelcome.this,
                        ActSignIn.class));
                ActWelcome.this.finish();
            }
        }

    }

}
