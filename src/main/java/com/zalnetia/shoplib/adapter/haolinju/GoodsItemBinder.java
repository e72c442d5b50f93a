/*
 * Holds the views of one goods row and binds a GoodsItemEntity to them. of() reuses the binder
 * kept in a recycled view's tag, or inflates a new row whose constructor looks up each child and
 * stores itself as the tag. bind() then fills the row and wires the plus and minus clicks. The
 * binder never changes a count itself: it only forwards +1 or -1 with the row's views to the given
 * listener.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.haolinju.GoodsActionListener;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;

/**
 * 商品列表的一行（list_item_shop_goods）：图片、名称、价格、加减按钮和已选数量
 */
public class GoodsItemBinder {

    public final View itemView;
    public final ImageView iv_goods_img;
    public final TextView tv_goods_name;
    public final TextView tv_goods_price;
    public final ViewGroup fl_min;
    public final ImageView iv_min;
    public final TextView tv_buy_nums;
    public final ImageView iv_add;
    public final FrameLayout fl_animation_layout;

    private GoodsItemBinder(View itemView) {
        this.itemView = itemView;
        iv_goods_img = (ImageView) itemView.findViewById(R.id.iv_goods_img);
        tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
        tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
        fl_min = (ViewGroup) itemView.findViewById(R.id.fl_min);
        iv_min = (ImageView) itemView.findViewById(R.id.iv_min);
        tv_buy_nums = (TextView) itemView.findViewById(R.id.tv_buy_nums);
        iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
        fl_animation_layout = (FrameLayout) itemView.findViewById(R.id.fl_animation_layout);
        // Keeping the binder in the tag lets of() skip inflation and findViewById for recycled
        // rows.
        itemView.setTag(this);
    }

    /**
     * 复用 convertView 的 binder，没有时新建一行
     */
    public static GoodsItemBinder of(View convertView, ViewGroup parent) {
        // The instanceof check also turns away a recycled view whose tag is something else. That
        // view gets a fresh row instead of failing a cast.
        if (convertView != null && convertView.getTag() instanceof GoodsItemBinder) {
            return (GoodsItemBinder) convertView.getTag();
        }
        return new GoodsItemBinder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shop_goods, parent, false));
    }

    /**
     * 显示商品和它的已选数量（shopCarCount），加减按钮交给 listener
     */
    public void bind(final BaseAdapter adapter, final GoodsItemEntity entity, final GoodsActionListener listener) {
        ImageLoader.load(entity.getUrl(), iv_goods_img);
        tv_goods_name.setText(entity.getName());
        // The price is shown as getPrice gives it, only prefixed with the yuan sign, with no
        // formatting.
        tv_goods_price.setText("¥" + entity.getPrice());
        // At zero the minus button and the number are made INVISIBLE rather than GONE, so they
        // keep their space and the row does not shift when the first item is added.
        if (entity.shopCarCount > 0) {
            fl_min.setVisibility(View.VISIBLE);
            tv_buy_nums.setVisibility(View.VISIBLE);
            tv_buy_nums.setText(entity.shopCarCount + "");
        } else {
            fl_min.setVisibility(View.INVISIBLE);
            tv_buy_nums.setVisibility(View.INVISIBLE);
            tv_buy_nums.setText("0");
        }
        // The click listeners are set again on each bind because a recycled row must act on the
        // entity it now shows, which each closure captures.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both buttons pass iv_add together with the row and the animation layout, so
                    // the listener gets the same views for an increase or a decrease.
                    listener.onItemCountChange(1, adapter, entity, (ViewGroup) itemView, iv_add, fl_animation_layout);
                }
            }
        });
        iv_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is ignored at zero, so a listener never gets a decrease for an empty
                // count. Plus has no upper limit here.
                if (listener != null && entity.shopCarCount > 0) {
                    listener.onItemCountChange(-1, adapter, entity, (ViewGroup) itemView, iv_add, fl_animation_layout);
                }
            }
        });
    }
}
