/*
 * A screen with no layout of its own, since its content id is 0. Its back button and its back key
 * share one rule: if the activity was opened with a non-empty "tag" extra and HomeActivity is not
 * on the activity stack, the first home tab is opened before leaving.
 */
package com.zalnetia.wuye.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.zalnetia.core.util.common.ActivityStackManager;
import com.zalnetia.wuye.activity.shop.HomeActivity;

public class GeTuiActivity extends BaseActivity {


    @Override
    public int bringContentViewId() {
        return 0;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void setupData() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        // The back button also finishes this screen after the listener has run.
        setBack(true,true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从推送进入且首页不在栈中时回到首页
                if (!TextUtils.isEmpty(getIntent().getStringExtra("tag")) &&
                        !ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
                    HomeActivity.startHomeTab(context, 0);
                }


            }
        });

    }

    @Override
    public void initEvents() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This checks the same condition as the back button. The key event is then always passed
        // to super, which performs the default back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (!TextUtils.isEmpty(getIntent().getStringExtra("tag")) &&
                    !ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
                HomeActivity.startHomeTab(context, 0);
            }
        }

        return super.onKeyDown(keyCode, event);
    }


}
