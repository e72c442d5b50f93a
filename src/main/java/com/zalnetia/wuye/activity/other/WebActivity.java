/*
 * Shows a web page inside the app, loading either the "url" extra or, when that is empty, the
 * "htmlData" extra as HTML. initConstants loads what initIntent read, so initIntent has to run
 * first. Link taps pass through shouldOverrideUrlLoading, which shows a progress dialog and asks
 * showOrDismissAd whether the ad belongs on the new page; back navigation runs the same check. A
 * global layout listener then sizes the WebView and its parent so they leave room for the ad only
 * while it is showing on the starting URL.
 */
package com.zalnetia.wuye.activity.other;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.URLUtil;

import butterknife.BindView;

import com.zalnetia.autoviewlib.util.DensityUtil;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.ActivityStackManager;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.wuye.manager.AdManager;
import com.zalnetia.wuye.manager.AdListener;
import com.zalnetia.wuye.entity.common.AdEntity;
import com.zalnetia.wuye.util.ShareSDKUtils;

/**
 * WebView容器
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    private String url;
    private String title;
    private String from;
    private String htmlData;
    private boolean showAd;

    @Override
    protected String statisticsPageName() {
        return title;
    }

    @Override
    public int bringContentViewId() {
        return R.layout.base_html5;
    }

    @Override
    public void initConstants() {
        WebSettings s = webView.getSettings();
        // Starts at 25 percent scale; with the wide viewport and overview mode set below, the page
        // is laid out at its own width and shrunk to fit the screen.
        webView.setInitialScale(25);
        s.setBuiltInZoomControls(true);//页面缩放
        s.setJavaScriptEnabled(true);
        s.setSupportZoom(true);
        s.setUseWideViewPort(true);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        s.setLoadWithOverviewMode(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The url extra takes priority over htmlData, and if both are empty nothing is loaded.
        // HTML is loaded with a null base URL, so relative links inside it have nothing to resolve
        // against.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(htmlData)) {
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog opened in shouldOverrideUrlLoading and replaces the loading
                // title set in initViews with the title extra.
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
                // For error code -10 the WebView is hidden; every other error keeps the default
                // handling.
                if (errorCode == -10) {
                    webView.setVisibility(View.INVISIBLE);
                }
            }

            // Returns true in every case, so the WebView never navigates on its own. Valid URLs
            // are loaded explicitly so that the progress dialog and the ad check run for each
            // followed link.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with a scheme the WebView cannot load (such as phone or mail links) go to
                // the system.
                if (!URLUtil.isValidUrl(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No app can open this link; stay on the current page.
                    }
                    return true;
                }
                showProgressDialog("正在加载中……");
                webView.loadUrl(url);
                showOrDismissAd(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                webView.setFocusable(true);
                return super.onJsAlert(view, url, message, result);
            }
        });

        // Page scripts can call into this activity through the global object named Android.
        webView.addJavascriptInterface(this, "Android");
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        // Any of these extras may be absent. url and htmlData decide what initConstants loads,
        // title is shown once a page finishes, and showAd defaults to false.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        from = getIntent().getStringExtra("from");
        htmlData = getIntent().getStringExtra("htmlData");
        showAd = getIntent().getBooleanExtra("showAd",false);
    }

    @Override
    public void initViews() {
        setTitle("正在加载……");
        setBack(true, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home screen at tab 0 only when the tag extra is set and HomeActivity
                // is not already in the activity stack.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("tag")) &&
                        !ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)) {
                    HomeActivity.startHomeTab(context, 0);
                }
            }
        });
        // Only the "服务站" source gets a share button, and it always shares the starting url, not
        // the page currently shown.
        if (from != null) {
            if (from.equals("服务站")) {
                setRightButton(R.mipmap.icon_common_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareSDKUtils.showShare(WebActivity.this, "服务站", null, url);
                    }
                });
            }
        }

        ((ViewGroup)webView.getParent()).getViewTreeObserver().addOnGlobalLayoutListener(showListener);
        // Decides the ad for the starting page; the layout listener registered just above resizes
        // the page when the ad state changes.
        showOrDismissAd(url);
    }

    /**
     * Does nothing unless showAd is set. Otherwise the ad is shown only on the starting URL:
     * starting at A, a tap to B dismisses it and going back to A shows it again. The match is
     * exact string equality, so A with an extra query or trailing slash counts as another page.
     */
    private void showOrDismissAd(String url) {
        if (showAd){
            if (this.url.equals(url)){//初始URL
                showAd();
            }else {
                dismissAd();
            }
        }
    }

    private void dismissAd() {
        AdManager.getInstance().dismissAd(this);
    }

    private void showAd() {
        // The ad callbacks do nothing here; the layout listener reads AdManager's showing state
        // instead of relying on them.
        AdManager.getInstance().showAd(this, 2, new AdListener() {
            @Override
            public void onAdShown(AdEntity mAdEntity) {
            }

            @Override
            public void onAdClosed(AdEntity mAdEntity) {
            }

            @Override
            public void onAdFailed(String mErrorInfo) {
            }

            @Override
            public void onAdChanged() {
            }
        });
    }

    @Override
    public void setupData() {
		// When the tag extra is "getui", a GetuiPushEvent is posted once during setup; any other
		// tag only affects back navigation.
		if(!TextUtils.isEmpty(getIntent().getStringExtra("tag"))){
			if(getIntent().getStringExtra("tag").equals("getui")){
				EventBus.getInstance().post(new GetuiPushEvent());
			}
		}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the back key when the WebView has no history, that is, when the key will
        // close this screen rather than step back a page, and then lets the default handling
        // continue.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(!TextUtils.isEmpty(getIntent().getStringExtra("tag")) && !webView.canGoBack()){
                if(!ActivityStackManager.getInstance().isActivityInStack(HomeActivity.class, context)){
                    HomeActivity.startHomeTab(context, 0);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            // The previous URL must be read before goBack, since the current index moves
            // afterwards. With current index 3, item 2 is the page being returned to, and it is
            // passed to the ad check.
            String backUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
            webView.goBack();
            showOrDismissAd(backUrl);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs on every layout pass of the WebView's parent. With the ad showing on the starting URL,
     * the page gets the screen height minus the ad and toolbar heights; otherwise it gets the
     * screen height minus the toolbar only. For a 1920 screen, adHeight 200 and a 150 toolbar,
     * that gives 1570 or 1770, applied to both the parent and the WebView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener showListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Skips sizing until the WebView reports a current URL.
            if (webView != null && url != null && webView.getUrl() != null){
                if (url.equals(webView.getUrl()) && AdManager.getInstance().isAdShowing()) {//根据url判断
                    ((ViewGroup)webView.getParent()).getLayoutParams().height = DensityUtil.getScreenHeight(AppContext.context) - AdManager.adHeight - toolbar.getMeasuredHeight();
                    webView.getLayoutParams().height = DensityUtil.getScreenHeight(AppContext.context) - AdManager.adHeight - toolbar.getMeasuredHeight();
                }else {
                    ((ViewGroup)webView.getParent()).getLayoutParams().height = DensityUtil.getScreenHeight(AppContext.context) - toolbar.getMeasuredHeight();
                    webView.getLayoutParams().height = DensityUtil.getScreenHeight(AppContext.context) - toolbar.getMeasuredHeight();
                }
            }
        }
    };
}
