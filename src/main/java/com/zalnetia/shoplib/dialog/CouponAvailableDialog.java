/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists order coupons and lets
 * the user pick one. The constructor stores the list and the id of the currently chosen card, then
 * builds the window and its content straight away; show() only displays it. Tapping a row posts a
 * CouponSelectEvent holding that list entry on the shared EventBus and closes the dialog. The
 * close button only dismisses it. The adapter draws each row from the same list object that the
 * click handler indexes, and marks the row whose user card id equals the stored selection.
 */
package com.zalnetia.shoplib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.CouponSelectEvent;
import com.zalnetia.shoplib.entity.order.OrderCouponEntity;
import com.zalnetia.shoplib.util.OrderTextFormatter;

import java.util.List;

/**
 * 可用优惠券列表弹窗
 */
public class CouponAvailableDialog {

    /**
     * The adapter and the click listener share this list. The listener reads
     * coupons.get(position), so positions line up only while the list matches what the adapter is
     * showing.
     */
    final List<OrderCouponEntity> coupons;
    /**
     * Compared with each coupon's user card id to decide which row shows the check icon.
     * TextUtils.equals treats two nulls as equal, so a null selection marks any coupon whose id is
     * also null.
     */
    private String selectedUserCardId;
    /**
     * Created once in the constructor and never replaced, so calling show() after a dismiss reuses
     * the same window and content.
     */
    private Dialog dialog;

    public CouponAvailableDialog(Context context, List<OrderCouponEntity> coupons, String selectedUserCardId) {
        this.coupons = coupons;
        this.selectedUserCardId = selectedUserCardId;
        setupDialog(context);
    }

    private void setupDialog(Context context) {
        dialog = new Dialog(context, R.style.CouponAvailableDialogStyle);
        Window window = dialog.getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT width make the sheet reach both
        // screen edges at the bottom, while the height wraps the list. The attributes are read,
        // changed and written back with setAttributes so that the change takes effect.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.coupon_dialog_style);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        dialog.setContentView(createContentView(context));
    }

    private View createContentView(Context context) {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied; the
        // size comes from the window attributes set in setupDialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_available, null);

        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.lvList.setAdapter(new CouponAdapter(context, coupons));
        viewHolder.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position maps straight into coupons because the adapter shows the list in
                // order with no header rows. The event carries the entity itself, so choosing the
                // no-coupon row posts the NO_USE_COUPON entry.
                OrderCouponEntity coupon = coupons.get(position);
                EventBus.getInstance().post(new CouponSelectEvent(coupon));
                dialog.dismiss();
            }
        });
        viewHolder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return view;
    }

    public void show() {
        // Does nothing while the dialog is already showing, so calling it again does not stack
        // windows.
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    /**
     * Holds the dialog body's title, list and close button. ButterKnife.bind fills them through
     * the matching _ViewBinding class, which throws if any id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.lv_list)
        ListView lvList;
        @BindView(R.id.btn_close)
        Button btnClose;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner (non-static) class, so getView can read the outer selectedUserCardId when it marks
     * the selected row.
     */
    class CouponAdapter extends BaseAdapter {

        private Context context;
        private final List<OrderCouponEntity> coupons;

        public CouponAdapter(Context context, List<OrderCouponEntity> coupons) {
            this.context = context;
            this.coupons = coupons;
        }

        @Override
        public int getCount() {
            // A null list gives an empty list view instead of a crash, and then no row click can
            // fire.
            return coupons == null ? 0 : coupons.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position, so parent.getItemAtPosition yields nothing. The
            // click handler reads the entity from the outer list instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and ignores convertView, so rows that scroll away
            // are not recycled, and every call runs a new bind.
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_coupon_available, null);
            CouponViewHolder couponViewHolder = new CouponViewHolder(view);

            OrderCouponEntity orderCouponEntity = coupons.get(position);
            // The no-coupon sentinel is detected through OrderCouponEntity.equals and gets fixed
            // text. Any other coupon shows its face value, formatted by
            // OrderTextFormatter.formatAmount, followed by 元优惠券; for example, an amount that
            // formats to 5 shows 5元优惠券.
            if (OrderCouponEntity.NO_USE_COUPON.equals(orderCouponEntity)) {
                couponViewHolder.tvCoupon.setText("不使用优惠券");
            } else {
                couponViewHolder.tvCoupon.setText(OrderTextFormatter.formatAmount(orderCouponEntity.getFaceValue()) + "元优惠券");
            }

            // The sentinel row goes through this check too, so it is marked when its card id
            // matches. Other rows use GONE rather than INVISIBLE, so the icon takes no space on
            // them.
            if (TextUtils.equals(orderCouponEntity.getUserCardId(), selectedUserCardId)) {
                couponViewHolder.ivSelected.setVisibility(View.VISIBLE);
            } else {
                couponViewHolder.ivSelected.setVisibility(View.GONE);
            }

            return view;
        }

        /**
         * Holds one row's text view and icon, bound anew on every getView call.
         */
        class CouponViewHolder {
            @BindView(R.id.tv_coupon)
            TextView tvCoupon;
            @BindView(R.id.iv_selected)
            ImageView ivSelected;

            CouponViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
