// Stand-in for ImageShowPickerView (com.yzs.imageshowpickerview, not served by any registry): a grid
// of the picked pictures, each with a delete mark, followed by an add tile while fewer than the
// maximum are held; taps go to the ImageShowPickerListener.
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ImageShowPickerView extends FrameLayout {
    private static final int COLUMNS = 4;
    private final List<ImageShowPickerBean> list = new ArrayList<>();
    private final GridLayout grid;
    private ImageLoaderInterface imageLoader;
    private ImageShowPickerListener pickerListener;
    private int maxNum = 9;

    public ImageShowPickerView(Context context) {
        this(context, null);
    }

    public ImageShowPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setImageLoaderInterface(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
    }

    public <T extends ImageShowPickerBean> void setNewData(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
    }

    /**
     * The flag is ignored in this stub, while ImageShowPickerView uses it to turn its add and
     * delete animations on or off.
     */
    public void setShowAnim(boolean showAnim) {
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setPickerListener(ImageShowPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    public List<ImageShowPickerBean> getDataList() {
        return list;
    }

    public <T extends ImageShowPickerBean> void addData(T bean) {
        if (list.size() < maxNum) {
            list.add(bean);
        }
        show();
    }

    public <T extends ImageShowPickerBean> void addData(List<T> beans) {
        for (T bean : beans) {
            if (list.size() < maxNum) {
                list.add(bean);
            }
        }
        show();
    }

    /** Draws the pictures and, while there is room, the add tile. */
    public void show() {
        grid.removeAllViews();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int size = width / COLUMNS;
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), list.get(i).getImageShowPickerUrl(), image);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pickerListener != null) {
                        pickerListener.picOnClickListener(list, position, list.size());
                    }
                }
            });
            cell.addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(getContext());
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0xccd32f2f);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.remove(position);
                    show();
                    if (pickerListener != null) {
                        pickerListener.delOnClickListener(list.size(), position);
                    }
                }
            });
            cell.addView(delete, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            grid.addView(cell, new GridLayout.LayoutParams(new ViewGroup.LayoutParams(size, size)));
        }
        if (list.size() < maxNum) {
            TextView add = new TextView(getContext());
            add.setText("添加");
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xffe0e0e0);
            add.setTextColor(0xff333333);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pickerListener != null) {
                        pickerListener.addOnClickListener(maxNum - list.size() - 1);
                    }
                }
            });
            grid.addView(add, new GridLayout.LayoutParams(new ViewGroup.LayoutParams(size, size)));
        }
    }
}
