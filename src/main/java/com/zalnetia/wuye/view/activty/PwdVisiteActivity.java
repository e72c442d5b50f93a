/*
 * Shows the passphrase-invite screen. The tip text is a string resource formatted with the
 * "reward" intent extra. The copy button puts the "content" intent extra on the clipboard through
 * MyStringUtils and confirms with a toast.
 */
package com.zalnetia.wuye.view.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PwdVisiteActivity extends BaseActivity {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_tip)
    TextView mTxtTip;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_pwd_visite;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter is used, because the screen only displays and copies values handed over in
        // its intent.
        return null;
    }

    @Override
    protected void initView() {
        initMyTitle();
        // The reward value is read from the launching intent each time the view is set up, and
        // nothing here checks it.
        mTxtTip.setText(getResources().getString(R.string.str_visite_friends_tip, getIntent().getStringExtra("reward")));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRetry() {

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("口令邀请");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.txt_copy)
    public void copyOnClick(View view) {
        // The copied text is read from the intent on each tap, so it always matches what the
        // launching screen passed.
        MyStringUtils.CopyToClipboard(this, getIntent().getStringExtra("content"));
        ToastUtils.showShort("口令复制成功！");
    }
}
