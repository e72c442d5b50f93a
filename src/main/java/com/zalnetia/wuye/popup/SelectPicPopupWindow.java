/*
 * Presents a full-screen, transparent picture-source chooser with camera, photo and cancel
 * buttons, shown with the take_photo_anim animation style. The caller's single listener handles
 * both the camera and photo buttons and tells them apart by view id or by comparing against the
 * public button fields. Cancel, or a release outside ll_popup, closes the window.
 */
package com.zalnetia.wuye.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalnetia.wuye.R;

public class SelectPicPopupWindow extends PopupWindow {
	public Button item_popupwindows_camera, item_popupwindows_cancel ,item_popupwindows_Photo;
	private View view;
	private android.view.View.OnClickListener itemsOnclick;
	
	public SelectPicPopupWindow(final Activity context, android.view.View.OnClickListener itemsOnclick) {
		super();
		this.itemsOnclick = itemsOnclick;
		view = LayoutInflater.from(context).inflate(R.layout.popup_, null);
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		item_popupwindows_camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
		item_popupwindows_cancel = (Button) view.findViewById(R.id.btn_popupwindows_cancel);
		item_popupwindows_Photo = (Button) view.findViewById(R.id.item_popupwindows_Photo);
	
		item_popupwindows_cancel.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Clicks on these two buttons do not close the popup here; the caller's listener decides
		// whether to call dismiss.
		item_popupwindows_camera.setOnClickListener(itemsOnclick);
		item_popupwindows_Photo.setOnClickListener(itemsOnclick);
		
		this.setOutsideTouchable(true);
		// Dismiss when a touch is released outside the popup layout
		view.setOnTouchListener(new android.view.View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int x = (int) event.getX();
				final int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					View layout = view.findViewById(R.id.ll_popup);
					// Bounds are those of ll_popup, so a tap on the transparent area around the
					// button panel closes the chooser.
					if( x < layout.getLeft() || x > layout.getRight() ||
						y < layout.getTop() || y > layout.getBottom() ){
						dismiss();
					}
				}
				// Returning true for every event keeps the root receiving the gesture until
				// ACTION_UP arrives.
				return true;
			}
		});
		
		
		setContentView(view);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				dismiss();
			}
		});
		// Focusable, so the back key is delivered to the popup and closes it.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
		setAnimationStyle(R.style.take_photo_anim);
		
	}

	protected void initContent() {
		
		
	}

}
