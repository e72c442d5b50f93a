/*
 * Shows web content in a WebView, loading the url extra or, when that is empty, the htmlData
 * extra. initConstants finds the WebView, sets up zoom, JavaScript and storage, starts the load
 * and installs the clients. The title shows a loading text until onPageFinished puts back the
 * given title. Back steps through web history before leaving the activity.
 */
package com.zalnetia.shoplib.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnetia.shoplib.R;

/**
 * 描述：webview
 */

public class WebActivity extends ShopBaseActivity {

    /**
     * start sets only url and title, so htmlData stays null and the url is what loads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private String url;

    private String title;

    private String from;

    WebView webView ;
    private String htmlData;


    @Override
    protected String getPageTitle() {
        return title;
    }

    @Override
    public void initIntent() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        from = getIntent().getStringExtra("from");
        htmlData = getIntent().getStringExtra("htmlData");
    }

    @Override
    public void initViews() {
        // Placeholder title; onPageFinished replaces it with the title extra.
        setTitle("正在加载……");
        showBackButton(true);

    }

    @Override
    public void setupData() {
    }

    @Override
    public void initConstants() {
        // The WebView comes from the base_html5 layout, so the content view must be set before
        // this runs.
        webView = (WebView) findViewById(R.id.webView);
        android.webkit.WebSettings settings = webView.getSettings();
        // Starts at 25 percent scale.
        webView.setInitialScale(25);
        // 设置支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // Together with setLoadWithOverviewMode, wide viewport lets the page lay out at its full
        // width and open zoomed out to fit.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true) ;
        settings.setDomStorageEnabled(true);
        //启用数据库
        settings.setDatabaseEnabled(true) ;
        webView.requestFocus(View.FOCUS_DOWN);
        // 滚动条风格，滚动条覆盖在网页上
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // url takes priority over htmlData; if both are empty nothing loads and the loading title
        // stays.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(htmlData)) {
            // With a null base URL, the HTML string is loaded as UTF-8 text/html.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog shown by shouldOverrideUrlLoading and restores the title after
                // each page finishes.
                dismissProgressDialog();
                setTitle(title);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only error code -10 hides the WebView; other errors get just the default
                // handling.
                if (errorCode == -10) {
                    webView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with a scheme the WebView cannot load (such as phone or mail links) go to
                // the system. Every other link opens inside this WebView with a progress dialog.
                // Returning true stops the system from opening it elsewhere.
                if (!URLUtil.isValidUrl(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No app can open this link; stay on the current page.
                    }
                    return true;
                }
                // The dialog stays up until onPageFinished dismisses it.
                showProgressDialog("正在加载中……");
                webView.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Makes the WebView focusable before the default alert handling, whose result is
                // returned as is.
                webView.setFocusable(true);
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.base_html5;
    }

    @Override
    public void initEvents() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed(){
        // Back walks the WebView history first: after visiting page A and then page B, the first
        // back shows A and the next one closes the activity.
        if(webView.canGoBack()){
            webView.goBack();
            
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
