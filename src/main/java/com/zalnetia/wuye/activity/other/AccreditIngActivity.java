/*
 * Shows a screen with its title bar hidden and a single confirm control. Tapping the control opens
 * the home screen through HomeActivity.startHome and then finishes this activity, so pressing back
 * from home does not return here. ButterKnife binds tvSure and routes its click to onClick.
 */
package com.zalnetia.wuye.activity.other;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;

public class AccreditIngActivity extends BaseActivity {


    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    public int bringContentViewId() {
        return R.layout.activity_accrediting;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        hideTitleBar();
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        HomeActivity.startHome(AccreditIngActivity.this);
        finish();
    }

    /**
     * Starts the screen with a plain intent that carries no extras, which fits initIntent reading
     * nothing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccreditIngActivity.class);
        context.startActivity(intent);
    }
}
