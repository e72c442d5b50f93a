/*
 * Binds the three views of MyCustomerListFragment's layout. The constructor finds each required id
 * in source and stores it, cast, in the fragment, throwing IllegalStateException if one is missing
 * or of the wrong type; unbind nulls them again.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

public class MyCustomerListFragment_ViewBinding  implements Unbinder {
	private MyCustomerListFragment target;

	/**
	 * Runs on the main thread once the layout holding these ids is inflated.
	 */
	@UiThread
	public MyCustomerListFragment_ViewBinding(MyCustomerListFragment target, View source) {
		this.target = target;

		target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
		target.mRecyCustomers = Utils.findRequiredViewAsType(source, R.id.list_marking, "field 'mRecyCustomers'", RecyclerView.class);
		target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyCustomerListFragment target = this.target;
		// Clearing target before nulling the fields makes a second unbind throw rather than run
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRefreshContent = null;
		target.mRecyCustomers = null;
		target.mFrameLoad = null;
	}
}
