/*
 * Shows HTML passed in the launching intent's "content" extra inside a WebView that the activity
 * creates itself. initData reads the extra into strContent. initView sets up the title bar,
 * creates the WebView with the application context, places it in the frame and loads the processed
 * HTML. onDestroy tears the WebView down, and no presenter is used.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/***
 * 广告详情
 */
public class WebActivity extends BaseActivity {


    @BindView(R.id.frame_web)
    FrameLayout mFrameDetail;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    private String strContent;

    private WebView mWebDetail;


    @Override
    protected void initView() {
        initMyTitle();

        // The WebView is created in code and placed in mFrameDetail, so this activity owns it and
        // must release it in onDestroy.
        mWebDetail=new WebView(getApplicationContext());
        mFrameDetail.addView(mWebDetail);

        WebSettings webSettings = mWebDetail.getSettings();
        //设置WebView属性, 能够执行Javascript脚本
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        mWebDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true marks every URL as handled, so tapping a link opens nothing.
                return true;
            }
        });

        // If strContent is null or empty when initView runs, the page stays blank; otherwise the
        // HTML goes through MyStringUtils.getNewContent and is loaded with no base URL.
        if (!StringUtils.isEmpty(strContent)) {
            mWebDetail.loadDataWithBaseURL(null, MyStringUtils.getNewContent(strContent), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        strContent = intent.getStringExtra("content");
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_webview;
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("广告详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebDetail != null) {
            // The null check covers destruction before initView created the WebView; child views
            // are removed before destroy.
            mWebDetail.removeAllViews();
            mWebDetail.destroy();
        }
    }
}
