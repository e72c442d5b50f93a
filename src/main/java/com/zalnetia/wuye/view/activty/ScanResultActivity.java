/*
 * Shows the result of a scan passed in the "scanResult" intent extra, either as a web page or as
 * plain text. initData picks the mode: a string accepted by MyStringUtils.isUrlStr is loaded into
 * a WebView created on demand inside mFrameWeb, and anything else goes into mTxtDetail. The
 * WebView exists only in URL mode, so onDestroy checks it for null before tearing it down.
 */
package com.zalnetia.wuye.view.activty;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 扫码结果界面
 */

public class ScanResultActivity extends BaseActivity {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_detail)
    TextView mTxtDetail;
    @BindView(R.id.frame_web)
    FrameLayout mFrameWeb;

    private WebView mWebDetail;
    /**
     * Raw scanned text; initData replaces it with the intent extra, which is null when the extra
     * is missing.
     */
    private String strScan = "";


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initMyTitle();
    }

    @Override
    protected void initData() {
        strScan = getIntent().getStringExtra("scanResult");

        // A null or empty result returns before either view's visibility is set, so both keep
        // their layout defaults.
        if ((StringUtils.isEmpty(strScan))) {
            return;
        }
        if (MyStringUtils.isUrlStr(strScan))//网页
        {
            mTxtDetail.setVisibility(View.GONE);
            mFrameWeb.setVisibility(View.VISIBLE);
            initWebView();
        } else//文字
        {
            mTxtDetail.setVisibility(View.VISIBLE);
            mFrameWeb.setVisibility(View.GONE);
            mTxtDetail.setText(strScan);
        }
    }

    /**
     * 初始化标题
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("扫描结果");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        // Built with the application context and added in code, so it only exists for URL results.
        mWebDetail = new WebView(getApplicationContext());
        mFrameWeb.addView(mWebDetail);
        WebSettings settings = mWebDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Links the page follows are loaded back into this same view by the client below instead
        // of being handed to another app.
        mWebDetail.loadUrl(strScan);
        mWebDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebDetail != null) {
            // Child views are removed before destroy, and only when a WebView was actually
            // created.
            mWebDetail.removeAllViews();
            mWebDetail.destroy();
        }
    }

    @Override
    public void onRetry() {

    }
}
