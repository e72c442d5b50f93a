package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹出窗口的基类
 *
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected View contentView;

    protected Context context;

    public BasePopupWindow() {
    }

    public BasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor sets contentView and context, and it creates the window focusable. The
     * three hooks run inside super-construction of the subclass, before the subclass's own field
     * initializers run.
     */
    public BasePopupWindow(Context context, View contentView, int width, int height) {
        super(contentView, width, height, true);

        this.contentView = contentView;

        this.context = context;

        // A background is set so that outside touches and the back key can dismiss the window.
        setBackgroundDrawable(new BitmapDrawable());

        initView();
        bindListeners();
        loadData();
    }


    /**
     * Find the view by the given id.
     *
     * @param id just like the id in the R.java
     * @return the view found in the content view, or null
     */
    public View findViewById(int id) {
        // Searches contentView, so it needs the four-argument constructor.
        return contentView.findViewById(id);
    }


    /**
     * Init the content view, you can act as what the onCreate( ) do in the
     * Activty.
     * <p>
     * You have to use the findViewById() method in this method to find the
     * views which defined in your custom xml file, and then process them .
     */
    public abstract void initView();


    /**
     * Binds the listeners to the views.
     */
    public abstract void bindListeners();


    /**
     * Binds the data to the views.
     */
    public abstract void loadData();

    /**
     * 显示在底部
     *
     * @param rootView 必须传入的参数 不然报错
     */
    public void showAtBottom(View rootView) {
        // Bottom centre with no offset.
        showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 显示在顶部，y轴偏移
     *
     * @param rootView
     * @param x
     * @param y
     */
    public void showAtTopWithOffset(View rootView, int x, int y) {
        showAtLocation(rootView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, x, y);
    }

}
