/*
 * Shows a bottom sheet popup listing strings, sized by the constructor's width and height and
 * animated with the action-sheet style. Tapping the close text or the root layout dismisses it. A
 * separate anchor view is made visible when the popup is shown with showAtLocation and is hidden
 * again on dismissal, so that view tracks the popup's visibility.
 */
package com.zalnetia.shoplib.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.adapter.ShopActivityAdapter;

import java.util.ArrayList;

public class ShopActivityPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private RelativeLayout rootLayout;
    private View contentView, anchorView;
    private ListView listView;
    private ShopActivityAdapter adapter;
    private Context context;
    private int width, height;
    private ArrayList<String> data;
    private TextView closeButton;

    public ShopActivityPopupWindow(Context context, int width, int height, ArrayList<String> data,View anchorView) {
        super(context);

        // Fields are stored first because initContentView reads context, width and height, and
        // onDismiss reads anchorView.
        this.data = data;
        this.context = context;
        this.width = width;
        this.height = height;
        this.anchorView = anchorView;

        initContentView();
        bindListeners();

        // The AttributeSet constructors skip this setup and the field assignments above.
        setOnDismissListener(this);
    }

    public ShopActivityPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopActivityPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initContentView() {
        /*
        * 获取窗口的显示界面
        * */
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_shop_coupons_bottom, null);
        listView = (ListView) contentView.findViewById(R.id.listView);

        closeButton = (TextView) contentView.findViewById(R.id.btn_tv_close);
        rootLayout = (RelativeLayout) contentView.findViewById(R.id.root_lay);

        // 设置显示内容
        setContentView(contentView);

        // 设置宽度
        setWidth(width);
        // 设置高度
        setHeight(height);

        // 设置动画
        setAnimationStyle(R.style.ActionSheetAnimation);


        // 设置是否可触动
        setTouchable(true);

        // 设置焦点
        setFocusable(true);

        // 设置背景颜色，透明值
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 设置点击外部可以关闭
        setOutsideTouchable(true);


    }

    public void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void showList() {
        // The adapter is built on the first call only; later calls reuse it and just notify it of
        // changes.
        if (adapter == null) {
            adapter = new ShopActivityAdapter(context, data);
            listView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDismiss() {
        dismiss();
        // Runs after any dismissal, including outside touches and the close taps, and hides the
        // anchor that showAtLocation revealed.
        this.anchorView.setVisibility(View.GONE);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show method reveals the anchor; other PopupWindow show methods leave it as it
        // was.
        this.anchorView.setVisibility(View.VISIBLE);
    }
}
