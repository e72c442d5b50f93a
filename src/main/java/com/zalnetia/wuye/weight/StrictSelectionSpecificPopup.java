/*
 * Builds a bottom popup for choosing a product's specs from a BatchBySpuIdBean. The constructor
 * inflates and wires the view, then wraps it in a CustomPopWindow, so show and dissmiss work only
 * after construction. Spec values from every SKU are grouped by spec into StrictAttributeBean rows
 * for the RecyclerView adapter. Quantity changes and price taps go out through MyEventBus with
 * code 390, and the number of spec groups goes out with code 512. Picture, price and spec label
 * are kept in fields, and setAttr redraws all three together whenever a public setter changes one.
 */
package com.zalnetia.wuye.weight;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictSelectionAttrbsAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MyAttrbuteArr;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.ItemSkuSpecValueListBean;
import com.zalnetia.wuye.model.bean.StrictAttributeBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrictSelectionSpecificPopup {

    private Context mContext;
    private View mViewPopup;
    private List<OptiGoodsDetailAttrb> mAttr = new ArrayList<>();
    private List<MyAttrbuteArr> attr_value = new ArrayList<>();
    private BatchBySpuIdBean mbatchBySpuIdBean;
    private EditText mEditNum;
    private ImageView mImgAttrb;
    private TextView mTxtReduce, mTxtAdd;
    /**
     * Assigned in the constructor only after the view exists. The click listeners read it at click
     * time, when it is already set.
     */
    private CustomPopWindow mCustomPopWindow;

    // 更新数据所用到的变量
    private String mPicUrl;
    /**
     * Seeded from the first SKU. If the list is null or empty, it stays 0 and the picture URL
     * stays null.
     */
    private double mPrice;
    private TextView txtPrice, txtStoke, tvSelectSpecs;
    /**
     * Null until setDisplayStringAttr is called, and setAttr shows the placeholder text while it
     * is null.
     */
    private String mDisplayString;

    /**
     * The onClickListener goes only to the confirm button, and the dismiss listener goes to the
     * window. If type is 1 the quantity row is hidden; any other value shows it.
     */
    public StrictSelectionSpecificPopup(Context mContext, BatchBySpuIdBean batchBySpuIdBean, final int type,
                                        View.OnClickListener onClickListener, PopupWindow.OnDismissListener onDismissListener) {
        this.mContext = mContext;
        this.mbatchBySpuIdBean = batchBySpuIdBean;
        // This must run before the builder, because setView needs the inflated mViewPopup.
        initStrictSelectionPopupAttrView(mContext, onClickListener, batchBySpuIdBean, type);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(mViewPopup)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setOnDissmissListener(onDismissListener)
                .setBgDarkAlpha(0.5f)
                .create();
    }

    /**
     * 在底部显示弹窗
     */
    @TargetApi(19)
    public StrictSelectionSpecificPopup show(View view) {
        // The popup is sized MATCH_PARENT both ways, so anchoring it at the bottom with zero
        // offsets fills the screen.
        mCustomPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * 取消弹窗
     */
    public StrictSelectionSpecificPopup dissmiss() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        return this;
    }

    /**
     * 初始化商品属性弹窗
     */

    private void initStrictSelectionPopupAttrView(Context context, View.OnClickListener onClickListener,
                                                  BatchBySpuIdBean batchBySpuIdBean, final int type) {
        mViewPopup = LayoutInflater.from(context).inflate(R.layout.popup_good_attribute, null);
        RecyclerView recyclerView = (RecyclerView) mViewPopup.findViewById(R.id.recy_attr);
        // This keeps the spec list out of nested scrolling with any scroll container in the
        // layout.
        recyclerView.setNestedScrollingEnabled(false);
        mImgAttrb = (ImageView) mViewPopup.findViewById(R.id.img_good);
        txtPrice = (TextView) mViewPopup.findViewById(R.id.txt_price);
        txtStoke = (TextView) mViewPopup.findViewById(R.id.txt_stock);
        mTxtReduce = (TextView) mViewPopup.findViewById(R.id.txt_reduce);
        mEditNum = (EditText) mViewPopup.findViewById(R.id.edit_num);
        mTxtAdd = (TextView) mViewPopup.findViewById(R.id.txt_add);
        tvSelectSpecs = (TextView) mViewPopup.findViewById(R.id.tv_select_specs);
        LinearLayout lineNum = (LinearLayout) mViewPopup.findViewById(R.id.line_num);
        LinearLayout linePopup = (LinearLayout) mViewPopup.findViewById(R.id.line_popup);

        TextView txtConfrim = (TextView) mViewPopup.findViewById(R.id.txt_confirm);
        txtConfrim.setOnClickListener(onClickListener);
        if (type == 1) {

            lineNum.setVisibility(View.GONE);
        } else {

            lineNum.setVisibility(View.VISIBLE);
        }

        //点击空白消失

        linePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            }
        });

        txtPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    // A price tap sends code 390 with a count of 0 before closing the popup.
                    MyEventBus.sendEvent(new Event<>(390, 0));
                    mCustomPopWindow.dissmiss();
                }
            }
        });

        mTxtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A field without a whole number counts as 0.
                int edite = editNum();
                // There is no upper bound. For example, "3" becomes 4, which is written back and
                // sent, and an empty field becomes 1.
                edite++;
                mEditNum.setText(String.valueOf(edite));


                MyEventBus.sendEvent(new Event<>(390, edite));


            }
        });
        mTxtReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, "3" gives 2, which is shown and sent. "1" gives 0, so the
                        // field is left unchanged and nothing is sent. Both checks mean the same
                        // for ints, so this button never takes the field below 1.
                        int editValue = editNum() - 1;
                        if (editValue > 0) {
                            mEditNum.setText(String.valueOf(editValue));
                        }

                        if (editValue >= 1) {
                            MyEventBus.sendEvent(new Event<>(390, editValue));
                        }


                    }
                }

        );
        if (batchBySpuIdBean.getSkuList() != null && !batchBySpuIdBean.getSkuList().isEmpty()) {
            mPicUrl = batchBySpuIdBean.getSkuList().get(0).getPicUrl();
            mPrice = batchBySpuIdBean.getSkuList().get(0).getPrice();
        }
        // This runs before the null check below, so the header shows even when there is no SKU
        // list.
        setAttr();

        // A null list hides the spec list and skips grouping. An empty list still continues, which
        // gives an empty adapter and sends 512 with 0.
        if (batchBySpuIdBean.getSkuList() == null) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // Specs match as HashMap keys through equals and hashCode, so SKUs sharing a spec must
        // give equal beans to share a group. Group order is the map's iteration order, not the SKU
        // order.
        Map<ItemSkuSpecValueListBean.SkuSpecBean, List<ItemSkuSpecValueListBean.SkuSpecValueBean>> map = new HashMap<>();

        for (BatchBySpuIdBean.SkuListBean skuListBean : batchBySpuIdBean.getSkuList()) {
            for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : skuListBean.getItemSkuSpecValueList()) {
                if (map.containsKey(itemSkuSpecValueListBean.getSkuSpec())) {
                    map.get(itemSkuSpecValueListBean.getSkuSpec()).add(itemSkuSpecValueListBean.getSkuSpecValue());
                } else {
                    List<ItemSkuSpecValueListBean.SkuSpecValueBean> list = new ArrayList<>();
                    list.add(itemSkuSpecValueListBean.getSkuSpecValue());
                    map.put(itemSkuSpecValueListBean.getSkuSpec(), list);
                }
            }
        }
        List<StrictAttributeBean> arrayList = new ArrayList<>();
        for (Map.Entry<ItemSkuSpecValueListBean.SkuSpecBean, List<ItemSkuSpecValueListBean.SkuSpecValueBean>> entry : map.entrySet()) {
            // Duplicates are removed by equals and first-seen order is kept. For example, SKUs
            // red/S, red/M and blue/S give colour [red, blue] and size [S, M].
            List<ItemSkuSpecValueListBean.SkuSpecValueBean> skuSpecValueBeans = new ArrayList<>();
            for (ItemSkuSpecValueListBean.SkuSpecValueBean bean : entry.getValue()) {
                if (!skuSpecValueBeans.contains(bean)) {
                    skuSpecValueBeans.add(bean);
                }
            }
            arrayList.add(new StrictAttributeBean(entry.getKey(), skuSpecValueBeans));
        }
        // Sends the number of spec groups, which would be 2 in the example above.
        MyEventBus.sendEvent(new Event<>(512, arrayList.size()));
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Children added without their own params fill the list in both directions.
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new StrictSelectionAttrbsAdapter(context, R.layout.item_popup_attrs, arrayList));

    }


    /**
     * Redraws all three header parts on every call. The image is loaded through Glide with a
     * placeholder, skips the memory cache and gets rounded corners. The price passes through
     * MyStringUtils.toChangeStyle1 as String.valueOf(double), so 12.5 arrives as "12.5".
     */
    private void setAttr() {
        Glide.with(mContext).load(mPicUrl).apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 3)))
                .into(mImgAttrb);
        txtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(mPrice)));
        tvSelectSpecs.setText(mDisplayString == null ? "请选择规格" : mDisplayString);
    }

    /**
     * Each setter below changes one field and then calls setAttr, so updating only the price also
     * reloads the image.
     */
    public void setImageAttr(String picUrl) {
        this.mPicUrl = picUrl;
        setAttr();
    }

    public void setPriceAttr(double price) {
        this.mPrice = price;
        setAttr();
    }

    public void setDisplayStringAttr(String displayString) {
        this.mDisplayString = displayString;
        setAttr();
    }

    private int editNum() {
        try {
            // parseInt fails on spaces, decimals such as "2.0" and values outside int range, and
            // each of these returns 0.
            return Integer.parseInt(mEditNum.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
