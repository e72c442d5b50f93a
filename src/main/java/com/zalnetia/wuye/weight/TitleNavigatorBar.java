/*
 * Custom title bar view that inflates R.layout.custom_title_bar into itself and keeps references
 * to its children: left and right image and text, the centre title, a message-count label and a
 * divider line. All three constructors lead to the three-argument one, which inflates the children
 * first and then reads the CustomNavigatorBar attributes into them. After construction, callers
 * change text, colours, sizes, images, visibility and click listeners through the public setters,
 * or reach the child views directly through the getters.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.FloatRange;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.wuye.R;

public class TitleNavigatorBar extends RelativeLayout {

    /**
     * References into the inflated layout, filled once by iniView; every setter and getter below
     * acts on these, so they are null until inflation has run.
     */
    private ImageView leftImage;
    private ImageView rightImage;
    private TextView leftText;
    private TextView rightText;
    private TextView midText;
    private TextView mid_text_page;
    private TextView txtMsgNum;
    private View viewLine;

    public TitleNavigatorBar(Context context) {
        this(context, null);
    }

    public TitleNavigatorBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation comes before attribute reading because initOneType writes straight into leftImage,
     * midText and the other children; the reverse order would dereference null fields.
     */
    public TitleNavigatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化View
        iniView(context);

        //初始化自定义属性值
        initOneType(context, attrs);

    }

    private void iniView(Context context) {
        View view;
        // With this as root and attachToRoot true, the layout's views become children of the bar
        // and the bar itself is returned, so the lookups below search the bar's own subtree.
        view = LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);
        leftImage = view.findViewById(R.id.left_image);
        leftText = view.findViewById(R.id.left_text);
        midText = view.findViewById(R.id.mid_text);
        mid_text_page = view.findViewById(R.id.mid_text_page);
        rightText = view.findViewById(R.id.right_text);
        rightImage = view.findViewById(R.id.right_image);
        txtMsgNum = view.findViewById(R.id.txt_msg_num);
        viewLine = view.findViewById(R.id.view_line);
    }

    /**
     * 第二种初始化自定义属性的方式
     *
     * @param context
     * @param attrs
     */
    private void initTwoType(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomNavigatorBar);
        if (ta != null) {
            Drawable leftImage_drawable = ta.getDrawable(0);
            leftImage.setImageDrawable(leftImage_drawable);
            Boolean leftImage_is_show = ta.getBoolean(1, false);
            if (leftImage_is_show) {
                leftImage.setVisibility(VISIBLE);
            } else {
                leftImage.setVisibility(GONE);
            }

            ta.recycle();
        }

    }

    /**
     * 第一种初始化自定义属性的方式
     *
     * @param context
     */
    private void initOneType(Context context, AttributeSet attrs) {
        //初始化自定义属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomNavigatorBar);
        // Only attributes that have a value on this view are counted, so the loop touches just
        // those, and any child whose attribute is absent keeps what the layout file gives it; a
        // bar that sets only a title and a background has indexCount 2.
        int indexCount = ta.getIndexCount();

        for (int i = 0; i < indexCount; i++) {
            // getIndex turns the loop position into the attribute's position in the
            // CustomNavigatorBar styleable array, so each case number stands for one attribute;
            // the order of the cases has no effect, and an index with no case is ignored.
            int itemIndex = ta.getIndex(i);
            // 下标为 CustomNavigatorBar 中属性的位置
            switch (itemIndex) {
                case 0:
                    leftImage.setImageDrawable(ta.getDrawable(itemIndex));
                    break;

                case 1:
                    getVisible(ta, leftImage, itemIndex);
                    break;

                case 2:
                    leftText.setText(ta.getString(itemIndex));
                    break;
                case 3:
                    leftText.setTextColor(ta.getColor(itemIndex, Color.WHITE));
                    break;
                case 4:
                    // The dimension is already resolved to pixels, so it is applied in PX units to
                    // avoid scaling it twice; the 16sp fallback is converted the same way, e.g. to
                    // 32 px where the scaled density is 2.0.
                    leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(itemIndex, (int) sp2px(context, 16)));
                    break;
                case 5:
                    getVisible(ta, leftText, itemIndex);
                    break;

                case 6:
                    midText.setText(ta.getString(itemIndex));
                    break;
                case 7:
                    midText.setTextColor(ta.getColor(itemIndex, Color.WHITE));
                    break;
                case 10:
                    rightImage.setImageDrawable(ta.getDrawable(itemIndex));
                    break;
                case 8:
                    // The title falls back to 18sp, where the left and right texts fall back to
                    // 16sp.
                    midText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(itemIndex, (int) sp2px(context, 18)));
                    break;
                case 9:
                    getVisible(ta, midText, itemIndex);
                    break;
                case 11:
                    getVisible(ta, rightImage, itemIndex);
                    break;

                case 12:
                    rightText.setText(ta.getString(itemIndex));
                    break;
                case 13:
                    rightText.setTextColor(ta.getColor(itemIndex, Color.WHITE));
                    break;
                case 14:
                    rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(itemIndex, (int) sp2px(context, 16)));
                    break;
                case 15:
                    getVisible(ta, rightText, itemIndex);
                    break;

                case 16:
                    // Colours the whole bar; setTitleBarBackground can replace it later.
                    this.setBackgroundColor(ta.getColor(itemIndex, Color.GREEN));
                    break;
            }
        }

        ta.recycle();
    }

    /**
     * A false or missing boolean hides the view with GONE rather than INVISIBLE, so it takes no
     * room in the layout.
     */
    private void getVisible(TypedArray ta, View view, int itemIndex) {
        Boolean is_show = ta.getBoolean(itemIndex, false);
        if (is_show) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Same show/hide rule as getVisible but driven by a plain boolean; the public visibility
     * setters use it.
     */
    private void setVisible(View view, boolean is_show) {
        if (is_show) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * 设置左上图片的点击事件
     *
     * @param l
     */
    public void setLeftImageOnClickListener(OnClickListener l) {
        // A null listener is ignored, so these click setters cannot clear a listener set earlier;
        // the other three setters behave the same way.
        if (l != null) {
            leftImage.setOnClickListener(l);
        }
    }

    /**
     * 设置左上文字的点击事件
     *
     * @param l
     */
    public void setLeftTextOnClickListener(OnClickListener l) {
        if (l != null) {
            leftText.setOnClickListener(l);
        }
    }

    /**
     * 设置右上图片的点击事件
     *
     * @param l
     */
    public void setRightImageOnClickListener(OnClickListener l) {
        if (l != null) {
            rightImage.setOnClickListener(l);
        }
    }

    /**
     * 设置右上文字的点击事件
     *
     * @param l
     */
    public void setRightTextOnClickListener(OnClickListener l) {
        if (l != null) {
            rightText.setOnClickListener(l);
        }
    }

    public ImageView getLeftImageView() {
        return leftImage;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getRightText() {
        return rightText;
    }

    public TextView getMidText() {
        return midText;
    }

    public void setLeftText(String str) {
        // A null string leaves the current text unchanged, while an empty string clears it; the
        // title, right-text and message-count setters follow the same rule.
        if (str != null) {
            leftText.setText(str);
        }
    }

    public void setTitleText(String str) {
        if (str != null) {
            midText.setText(str);
        }
    }

    public void setRightText(String str) {
        if (str != null) {
            rightText.setText(str);
        }
    }

    public void setMsgNumText(String str) {
        if (str != null) {
            txtMsgNum.setText(str);
        }
    }

    /**
     * 设置左侧文字颜色和透明度
     *
     * @param color 真正要显示的颜色
     * @param alpha 透明度
     */
    public void setLeftTextColor(int color, @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
        // The colour passes through mixtureColor first, so alpha scales whatever alpha the colour
        // already has instead of replacing it.
        int mixtureColor = mixtureColor(color, alpha);
        leftText.setTextColor(mixtureColor);
    }

    /**
     * 设置中间文字颜色和透明度
     *
     * @param color 真正要显示的颜色
     * @param alpha 透明度
     */
    public void setMidTextColor(int color, @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
        int mixtureColor = mixtureColor(color, alpha);
        midText.setTextColor(mixtureColor);
    }

    /**
     * 设置右侧文字颜色和透明度
     *
     * @param color 真正要显示的颜色
     * @param alpha 透明度
     */
    public void setRightTextColor(int color, @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
        int mixtureColor = mixtureColor(color, alpha);
        rightText.setTextColor(mixtureColor);
    }

    /**
     * Replaces any background applied from the XML background attribute.
     */
    public void setTitleBarBackground(int color) {
        this.setBackgroundColor(color);
    }

    public void setLeftDrawable(int res) {
        if (leftImage != null) {
            leftImage.setImageResource(res);
        }
    }

    public void setRightDrawable(int res) {
        if (rightImage != null) {
            rightImage.setImageResource(res);
        }
    }

    public void setRightTextSize(int size) {
        if (rightText != null) {
            // Unlike the XML path, which applies pixels, these size setters take sp, so
            // setRightTextSize(16) matches the 16sp XML fallback.
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftTextSize(int size) {
        if (leftText != null) {
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setTitleTextSize(int size) {
        if (midText != null) {
            midText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftImageVisible(boolean is_show) {
        setVisible(leftImage, is_show);
    }

    public void setLeftTextVisible(boolean is_show) {
        setVisible(leftText, is_show);
    }

    public void setRightImageVisible(boolean is_show) {
        setVisible(rightImage, is_show);
    }

    public void setRightTextVisible(boolean is_show) {
        setVisible(rightText, is_show);
    }

    public void setmsgNumTextVisible(boolean is_show) {
        setVisible(txtMsgNum, is_show);
    }

    /**
     * sp转px
     *
     * @param context
     * @param val
     * @return
     */
    private float sp2px(Context context, float val) {
        // Converts through the display metrics' scaled density, so the result follows the user's
        // font-size setting as well as the screen density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, val,
                context.getResources().getDisplayMetrics());
    }

    /**
     * dip 转换成px
     *
     * @param context
     * @param dip
     * @return
     */
    private float dp2px(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private float dp2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (float) (dp * scale + 0.5);
    }

    public void setViewLineVisible(boolean is_show) {
        if (is_show) {
            viewLine.setVisibility(VISIBLE);
        } else {
            viewLine.setVisibility(GONE);
        }

    }

    public void setViewLineColor(int color) {
        // The divider is coloured through its background, so any background drawable from the
        // layout is replaced by a flat colour.
        viewLine.setBackgroundColor(color);
    }
    /**
     * 获取设置透明度的颜色
     *
     * @param color
     * @return
     */
    public int mixtureColor(int color,
                            @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
        int colorAlpha;
        // A colour whose top byte is zero, such as a plain RGB literal 0xFF0000, is treated as
        // fully opaque rather than invisible, so callers may pass colours without an alpha byte.
        if ((color & 0xff000000) == 0x00000000) {
            colorAlpha = 255;
        } else {
            // The unsigned shift yields 0 to 255; a signed shift would give -128 for 0x80112233.
            colorAlpha = color >>> 24;
        }
        // E.g. 0x80112233 with alpha 0.5 gives colorAlpha 128 and a = 64.0, so the result is
        // 0x40112233; 0x00FF0000 with alpha 0.5 gives 255 * 0.5 = 127.5, truncated to 127, so the
        // result is 0x7FFF0000.
        float a = colorAlpha * alpha;
        // Shift binds tighter than & and |, so this keeps the original RGB bits and puts the new
        // alpha in the top byte.
        return color & 0x00ffffff | (int) (a) << 24;
    }
}
