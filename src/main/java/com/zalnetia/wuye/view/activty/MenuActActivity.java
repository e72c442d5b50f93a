/*
 * Shows one web page under a title bar, in a WebView made in code and put into the layout's frame.
 * initData reads the "url" and "estateName" extras before initView uses them for the title and the
 * load. The bar's back button steps back through the page's history and closes the screen only
 * when there is no history left.
 */
package com.zalnetia.wuye.view.activty;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 菜单/活动的网页: 打开"url"; 标题用"estateName", 没有时用网页的标题. "type"说明从哪里打开 (规则、签约、楼盘广告等).
 */
public class MenuActActivity extends BaseActivity {

    private FrameLayout mFrameWeb;
    private TitleNavigatorBar mNaviTitle;

    private WebView mWebView;
    private String mUrl;
    private String mEstateName;

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter, because the screen makes no requests of its own.
        return null;
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        mUrl = getIntent().getStringExtra("url");
        mEstateName = getIntent().getStringExtra("estateName");
    }

    @Override
    protected void initView() {
        mFrameWeb = findViewById(R.id.frame_web);
        mNaviTitle = findViewById(R.id.navi_title);
        // Starts blank when no name was given, and onReceivedTitle fills it later.
        mNaviTitle.setTitleText(StringUtils.isEmpty(mEstateName) ? "" : mEstateName);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mWebView is created further down in this method, but a click can only come after
                // initView ends.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        mWebView = new WebView(getApplicationContext());
        mFrameWeb.addView(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links opened on the page inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A given estate name always wins over the page title.
                if (StringUtils.isEmpty(mEstateName) && title != null) {
                    mNaviTitle.setTitleText(title);
                }
            }
        });
        // With no URL the WebView stays empty.
        if (!StringUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Child views are removed before destroy() frees the WebView.
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
