/*
 * Shows a static about screen whose only changing content is the version label: a fixed prefix
 * followed by the build's version name. It also enables the title bar back control, and the other
 * base-activity hooks are left empty.
 */
package com.zalnetia.wuye.activity.main;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.BuildConfig;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Starts the screen with no extras, which is why initIntent has nothing to read.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setTitle("关于我们");
        setBack(true);

        tv_version.setText("微乐超市 " + BuildConfig.VERSION_NAME);
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }
}
