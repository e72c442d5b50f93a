/*
 * Binds the five views of ServiceToHomeInfoActivity and sends clicks on the visibility checkbox
 * and the subscribe button into the activity's single onClick, which tells them apart by id. Each
 * required view is looked up in the source, and a missing or mistyped one stops binding with an
 * exception. unbind nulls all five fields and both listeners, and a second call throws.
 */
package com.zalnetia.wuye.activity.life;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ServiceToHomeInfoActivity_ViewBinding<T extends ServiceToHomeInfoActivity> implements Unbinder {
	protected T target;

	/**
	 * Each clickable view is remembered so unbind can remove its listener.
	 */
	private View cbClickView;private View tvSubscribeClickView;

	public ServiceToHomeInfoActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.cb_isvisible, "field 'cbIsvisible' and method 'onClick'");
		target.cbIsvisible = Utils.castView(view, R.id.cb_isvisible, "field 'cbIsvisible'", CheckBox.class);
		cbClickView = view;
		// Debounced, so repeat taps before the main looper re-enables clicks are dropped.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick'");
		target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
		tvSubscribeClickView = view;
		// Same forwarding as for the checkbox; onClick picks the branch by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", AutoRelativeLayout.class);
		target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.webView = null;
		target.cbIsvisible = null;
		target.tvSubscribe = null;
		target.layout_root = null;
		target.progressbar = null;

		cbClickView.setOnClickListener(null);
		cbClickView = null;tvSubscribeClickView.setOnClickListener(null);
		tvSubscribeClickView = null;

		this.target = null;
	}
}
