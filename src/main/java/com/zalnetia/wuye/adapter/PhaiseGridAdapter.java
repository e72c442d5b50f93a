/*
 * Adapter for a grid of praise entries: each String item becomes one square cell showing either a
 * text badge or an image loaded from the string. The praise state (type), the count (number) and
 * the cell size (itemSize) live on the adapter and are passed to ViewHolder.bind for every row, so
 * their setters take effect only the next time rows are drawn.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.listener.PhaiseListener;

import java.util.List;

public class PhaiseGridAdapter extends BaseListAdapter<String> {
    int number;
    int itemSize;
    /**
     * Static, so setCallback on any instance replaces the listener for all PhaiseGridAdapter
     * instances.
     */
    static PhaiseListener callback;
    /**
     * Praise state; "1" selects the first text in bind's first branch. It must be non-null
     * whenever a row takes that branch.
     */
    private String type;

    public void setNumber(int number) {
        this.number = number;
    }


    public PhaiseGridAdapter(Context context, List<String> datas, String type, int number, int itemSize) {
        super(context, datas);
        this.number = number;
        this.type = type;
        this.itemSize = itemSize;
    }

    public void setCallback(PhaiseListener callback) {
        this.callback = callback;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhaiseListener(PhaiseListener listener) {
        setCallback(listener);
    }

    /** Whether the user praised ("1") or not ("0"): the praise button's text follows it. */
    public void setHasPhaise(String hasPhaise) {
        setType(hasPhaise);
    }

    public void setPhaiseCount(int phaiseCount) {
        setNumber(phaiseCount);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the cell's size comes only from the layout params
            // bind sets.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_phaise_grid, null);
            holder = new ViewHolder(convertView);//实例化ViewHolder
            convertView.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag();//get ViewHolder对象
        }
        String item = getItem(i);
        // Rebinding on every call resets size, text and visibility, so a recycled cell keeps
        // nothing from its previous item.
        holder.bind(item, type, number, itemSize);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_image_protrait)
        SimpleDraweeView simpleDraweeView;
        @BindView(R.id.tv_item)
        TextView tv_item;
        @BindView(R.id.item)
        RelativeLayout item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bind(String item, final String type, int number, int size) {
            // Square cell: itemSize 120 gives a 120 x 120 pixel cell, the same for every item.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(size, size);
            this.item.setLayoutParams(params);
            // item must be non-null. The first two branches show tv_item with their own colour and
            // background and hide the image; any other string is treated as an image address.
            if (item.equals("")) {
                if (type.equals("1")) {
                    tv_item.setText("");
                } else {
                    tv_item.setText("");
                }

                tv_item.setTextColor(ContextCompat.getColor(AppContext.context, R.color.white));
                tv_item.setBackground(ContextCompat.getDrawable(AppContext.context, R.drawable.green_phaise));
                tv_item.setVisibility(View.VISIBLE);
                simpleDraweeView.setVisibility(View.GONE);
            } else if (item.equals("")) {
                // Concatenation turns the count into text; number 7 shows as "7".
                tv_item.setText("" + number);
                tv_item.setTextColor(ContextCompat.getColor(AppContext.context, R.color.colorAccent));
                tv_item.setBackground(ContextCompat.getDrawable(AppContext.context, R.drawable.text_phaise));
                tv_item.setVisibility(View.VISIBLE);
                simpleDraweeView.setVisibility(View.GONE);
            } else {
                ImageLoader.load(item, simpleDraweeView);
                tv_item.setVisibility(View.GONE);
                simpleDraweeView.setVisibility(View.VISIBLE);
            }


        }

    }
}
