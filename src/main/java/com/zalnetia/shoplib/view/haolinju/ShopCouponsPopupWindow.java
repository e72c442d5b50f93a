/*
 * Bottom popup listing a goods detail's store coupons; tapping a row asks the hosting
 * GoodDetailNewAcitvity to receive that coupon. The coupon list given to the constructor is kept
 * as the same object, and its adapter is made lazily on the first refresh, so calling
 * refreshCoupons after that list changes redraws the rows. showPopup refreshes, shows the shade
 * and opens the popup at the bottom; onDismiss hides the shade, so the two always go together.
 */
package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponBean;

import java.util.List;

/**
 * The store coupons a goods detail offers, from the bottom of the screen; tapping one receives it
 * (GoodDetailNewAcitvity.receiveCoupon). The shade view shows while the popup is open.
 */
public class ShopCouponsPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private final Context context;
    private final List<MyStoreCouponBean> coupons;
    private final View shade;
    private final ListView listView;
    private BaseAdapter adapter;

    public ShopCouponsPopupWindow(Context context, int width, int height, List<MyStoreCouponBean> coupons, View shade) {
        super(context);
        this.context = context;
        this.coupons = coupons;
        this.shade = shade;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_shop_coupons_bottom, null);
        listView = (ListView) contentView.findViewById(R.id.listView);
        // One listener closes the popup from both the close button and the root layout.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        contentView.findViewById(R.id.btn_tv_close).setOnClickListener(close);
        contentView.findViewById(R.id.root_lay).setOnClickListener(close);
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
        setAnimationStyle(R.style.ActionSheetAnimation);
        setTouchable(true);
        // A background is set so touches outside can dismiss the popup; being fully transparent it
        // leaves the content's own look unchanged.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        // The popup is its own dismiss listener, which is how the shade gets hidden.
        setOnDismissListener(this);
    }

    public void setListHeight(int height) {
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        lp.height = height;
        listView.setLayoutParams(lp);
    }

    /** Shows the coupons again (after one was received). */
    public void refreshCoupons() {
        // The adapter is built once; later calls only notify it.
        if (adapter == null) {
            adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    // A null list shows no rows, so getItem is never reached for it.
                    return coupons == null ? 0 : coupons.size();
                }

                @Override
                public Object getItem(int position) {
                    return coupons.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    if (convertView == null) {
                        // Rows are recycled, so the text and click listener below are set on every
                        // bind and a reused row never keeps an earlier coupon.
                        convertView = LayoutInflater.from(context).inflate(R.layout.list_item_shop_project, parent, false);
                    }
                    // For a coupon of face value 10 and order money 50 the row reads name, "10元",
                    // "满50元可用" and "领取".
                    final MyStoreCouponBean coupon = coupons.get(position);
                    ((TextView) convertView.findViewById(R.id.tv_name)).setText(coupon.getCouponName() + "  "
                            + coupon.getFaceValue() + "元  满" + coupon.getOrderMoney() + "元可用  领取");
                    // The context must be a GoodDetailNewAcitvity; any other context makes this
                    // cast fail on the tap.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((GoodDetailNewAcitvity) context).receiveCoupon(coupon.getCouponId());
                        }
                    });
                    return convertView;
                }
            };
            listView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    public void showPopup(View parent) {
        // Refreshing before showing keeps the rows in step with the current list.
        refreshCoupons();
        if (shade != null) shade.setVisibility(View.VISIBLE);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
        if (shade != null) shade.setVisibility(View.GONE);
    }
}
