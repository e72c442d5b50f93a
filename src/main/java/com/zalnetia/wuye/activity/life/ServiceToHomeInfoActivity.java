/*
 * Shows a service's guide page in a WebView, switching between loading, error and success states
 * through the hasError flag, with a retry action. A checkbox stores a per-service preference flag
 * under "noshowservice_" plus the service id. The subscribe button routes by the service's goods
 * settings to one of three screens: direct order creation, a multiple-choice selection or a
 * single-choice selection. It then closes this page.
 */
package com.zalnetia.wuye.activity.life;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderCreateActivity;
import com.zalnetia.wuye.entity.life.ServiceToHomeItemEntity;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 服务详情（单页）
 */
public class ServiceToHomeInfoActivity extends BaseActivity {

	@BindView(R.id.layout_root)
	AutoRelativeLayout layout_root;
	@BindView(R.id.webView)
	WebView webView;
	@BindView(R.id.progressbar)
	ProgressBar progressbar;
	@BindView(R.id.cb_isvisible)
	CheckBox    cbIsvisible;//是否显示
	@BindView(R.id.tv_subscribe)
	TextView      tvSubscribe;
	private ServiceToHomeItemEntity serviceItem;//需要订阅的服务
	/**
	 * Set by error callbacks and read by onPageFinished, so a failed load is not overwritten by
	 * the success state.
	 */
	private boolean hasError;//页面是否加载出错
	private boolean showVisibilityBtn;//是否显示按钮（前页面传递过来）
	private void setupWebView() {
		WebSettings settings = webView.getSettings();
		// Starts at 25 percent; with wide viewport and overview mode the page is fitted to the
		// screen width.
		webView.setInitialScale(25);
		// 支持缩放
		settings.setBuiltInZoomControls(true);
		// 支持JS
		settings.setJavaScriptEnabled(true);
		// 设置是否支持变焦
		settings.setSupportZoom(true);
		// 是否使用宽屏viewport
		settings.setUseWideViewPort(true);
		// 是否加载HTML页面到一个缩小比例的能适合于屏幕的视图
		settings.setLoadWithOverviewMode(true);
		// 设置Localstorage是否可用
		settings.setDomStorageEnabled(true);
		// 设置数据库是否可用
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		// 是否加载图片
		settings.setBlockNetworkImage(false);
		webView.requestFocus(View.FOCUS_DOWN);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.loadUrl(serviceItem.getGuideUrl());
		setLoadingState();
		// Clears hasError first; otherwise onPageFinished for the reload would skip
		// setSuccessState and the error view would stay.
		final View.OnClickListener retry = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hasError = false;
				setLoadingState();
				webView.loadUrl(serviceItem.getGuideUrl());
			}
		};
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// onPageFinished also fires after a failed load, so the flag keeps the error view
				// in place.
				if(!hasError){
					setSuccessState();
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				hasError = true;
				setErrorState(retry);
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
				// Only the page's own status keeps the error view; a missing image or script does not.
				if (request.isForMainFrame()) {
					hasError = true;
				}
				// For a sub-resource failure hasError stays false, so this error view is replaced
				// by the success state when the page finishes.
				setErrorState(retry);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link loads in this same WebView; returning true keeps the system from
				// opening it elsewhere.
				webView.loadUrl(url);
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
	}
	/**
	 * These extra keys must match the ones initIntent reads.
	 */
	public static void start(Context context,ServiceToHomeItemEntity serviceToHomeItemEntity,boolean isVisibilityBtn){
		Intent intent = new Intent(context, ServiceToHomeInfoActivity.class);
		intent.putExtra("serviceToHomeItemEntity", serviceToHomeItemEntity);
		intent.putExtra("isVisibilityBtn", isVisibilityBtn);//是否显示订阅按钮
		context.startActivity(intent);
	}
	@Override
	public void initEvents() {
	}

	@Override
	public void initIntent() {
		serviceItem = (ServiceToHomeItemEntity) getIntent().getSerializableExtra("serviceToHomeItemEntity");
		// A missing extra means the subscribe button is shown; the single-choice screen's footer
		// passes false to hide it.
		showVisibilityBtn = getIntent().getBooleanExtra("isVisibilityBtn", true);//默认为true
	}

	@Override
	public int bringContentViewId() {
		return R.layout.activity_servicetohome;
	}

	@Override
	public void initConstants() {

	}

	@Override
	public void initViews() {
		setBack(true);
		if(serviceItem!=null){
			setTitle(serviceItem.getName());
			setupWebView();
			tvSubscribe.setText(serviceItem.getOperateText());
			// The checkbox is hidden only when explainStatus is exactly "0"; a null or empty value
			// leaves it visible.
			if(!TextUtils.isEmpty(serviceItem.getExplainStatus())&&serviceItem.getExplainStatus().equals("0")){
				//说明这个服务不需要说明，去掉可见字眼
				cbIsvisible.setVisibility(View.GONE);
			}
			// Restores the checkbox from the per-service key, which is false when never stored.
			if(Prefs.getBoolean("noshowservice_" + serviceItem.getServiceId(),false)){
				cbIsvisible.setChecked(true);
			}else{
				cbIsvisible.setChecked(false);
			}

			if (showVisibilityBtn){
				tvSubscribe.setVisibility(View.VISIBLE);
			}else {
				tvSubscribe.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void setupData() {

	}
	@OnClick({R.id.tv_subscribe, R.id.cb_isvisible})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_subscribe:
				//立即订阅
				if(TextUtils.isEmpty(serviceItem.getGoodCount()) || "0".equals(serviceItem.getGoodCount())){
					//直接下单
					ServiceOrderCreateActivity.start(context,0,serviceItem, null);
				}else {
					// Only "1" opens the multiple-choice screen; any other value, including null,
					// opens the single-choice ServiceRedioSelectActivity.
					if ("1".equals(serviceItem.getGoodCheckOnlyOne())) {
						//多选
						ServiceMultipleChoiceSelectActivity.start(context, serviceItem);
					} else {
						//单选
						ServiceRedioSelectActivity.start(context, serviceItem);
					}
				}
				//最后关闭当前页面
				finish();
				break;
			case R.id.cb_isvisible:
				//是否显示当前项目
				if(cbIsvisible.isChecked()){
					// The click listener runs after the checkbox toggles, so isChecked is already
					// the new state. That state is stored under the same key that initViews reads.
					Prefs.putBoolean("noshowservice_" + serviceItem.getServiceId(),true);
				}else{
					Prefs.putBoolean("noshowservice_" + serviceItem.getServiceId(),false);
				}
				break;

		}
	}
}
