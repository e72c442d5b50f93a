/*
 * Binds shopping-cart rows and reports quantity and selection changes on the event bus instead of
 * keeping totals itself. Code 407 carries a signed price change for the selected total, 406
 * carries an update request with the new quantity, and 404 asks for a delete prompt. The text in
 * edit_num is the working quantity; readCount parses it and falls back to the bean's cartNum. The
 * isInvalid flag, set through setIsValid before binding, switches every row to a greyed look with
 * no checkbox or quantity controls. Each price used is the first SKU's price.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.bean.ProductCartsBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.event.OptiDeleteCarEvent;
import com.zalnetia.wuye.model.request.ReqStrictShopUpdateCar;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StrictShoppingCarAdapter extends MyBaseAdapter<ProductCartsBean> {

    private boolean isSelectedAll = false;
    //true 失效的，不能自由选择与编辑
    private boolean isInvalid = false;

    public StrictShoppingCarAdapter(Context context, int layoutId, List<ProductCartsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ProductCartsBean productCartsBean, final int position) {
        super.convert(holder, productCartsBean, position);
        Glide.with(mContext).load(productCartsBean.getProduct().getPrimaryPicUrl())
                .apply(new RequestOptions().skipMemoryCache(true).transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) holder.getView(R.id.img_good));
        TextView txtGoodTitle = holder.getView(R.id.txt_good_title);
        txtGoodTitle.setText(productCartsBean.getProduct().getName());
        //规格
        String useStrictTag = productCartsBean.getProduct().getSkuList().get(0).getDisplayString();
        ((TextView) holder.getView(R.id.txt_tag)).setText(useStrictTag);
        // This first-SKU price is captured by every listener below, so all deltas use it.
        double price = productCartsBean.getProduct().getSkuList().get(0).getPrice();
        TextView txtPrice = holder.getView(R.id.txt_price);
        txtPrice.setText(MyStringUtils.toChangeStyle1(String.valueOf(price)));
        //选择按钮
        final CheckBox chkSelected = holder.getView(R.id.chk_select);
        // The checkbox is restored from the bean on each bind, and its click handler writes back
        // to the bean so the state survives recycling.
        chkSelected.setChecked(productCartsBean.isSelected());
        LinearLayout lineBtn = holder.getView(R.id.line_controll_num);
        TextView txtInvaild = holder.getView(R.id.txt_invalid);
        //是否失效
        txtInvaild.setVisibility(isInvalid ? View.VISIBLE : View.INVISIBLE);
        chkSelected.setVisibility(isInvalid ? View.INVISIBLE : View.VISIBLE);
        lineBtn.setVisibility(isInvalid ? View.INVISIBLE : View.VISIBLE);

        if (isInvalid) {
            txtGoodTitle.setTextColor(mContext.getResources().getColor(R.color.contentColor_99));
            txtPrice.setTextColor(mContext.getResources().getColor(R.color.contentColor_99));
        } else {
            txtGoodTitle.setTextColor(mContext.getResources().getColor(R.color.titleColor_33));
            txtPrice.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }

        final EditText edit_num = holder.getView(R.id.edit_num);
        // The handlers below change only this text, not the bean's cartNum, so a rebind shows the
        // bean's value again.
        edit_num.setText(String.valueOf(productCartsBean.getCartNum()));

        chkSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read from the edit text, falling back to the bean's count when
                // the text is not an integer.
                int count = readCount(edit_num, productCartsBean);
                productCartsBean.setSelected(chkSelected.isChecked());
                // For example, with a count of 3 and a price of 12.5, checking sends +37.5 and
                // unchecking sends -37.5.
                double cou = chkSelected.isChecked() ?  count : -count;
                MyEventBus.sendEvent(new Event<>(407, cou * price));
            }
        });

        TextView txtAdd = holder.getView(R.id.txt_add);
        //修改了条数传到后台
        final ReqStrictShopUpdateCar reqStrictShopUpdateCar = new ReqStrictShopUpdateCar();
        reqStrictShopUpdateCar.setSkuId(productCartsBean.getSkuId());

        // The row id is set only when the first SKU's first spec value is non-empty, otherwise the
        // request carries only the sku id; an empty SKU or spec list throws here.
        if (!StringUtils.isEmpty(productCartsBean.getProduct().getSkuList().get(0).getItemSkuSpecValueList().get(0).getSkuSpecValue().getValue())) {
            reqStrictShopUpdateCar.setId(productCartsBean.getId());
        }

        txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int goodCount = readCount(edit_num, productCartsBean);
                // For example, a count of 2 becomes 3, which is shown, sent with 406, and followed
                // by +price on 407 if the row is checked.
                goodCount++;
                edit_num.setText(String.valueOf(goodCount));
                reqStrictShopUpdateCar.setCartNum(goodCount);
                MyEventBus.sendEvent(new Event<>(406, reqStrictShopUpdateCar));

                //如果选中状态，算总价
                if (chkSelected.isChecked()) {
                    MyEventBus.sendEvent(new Event<>(407, price));
                }
            }
        });

        TextView txtReduce = holder.getView(R.id.txt_reduce);
        // One delete event is shared by the reduce and delete handlers, and its position and
        // invalid flag are fixed at bind time.
        final OptiDeleteCarEvent optiDeleteCarEvent = new OptiDeleteCarEvent();
        optiDeleteCarEvent.setStrictId(productCartsBean.getSkuId());
        optiDeleteCarEvent.setIndex(position);
        optiDeleteCarEvent.setInvaild(isInvalid);
        optiDeleteCarEvent.setId(productCartsBean.getId());
        txtReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int goodCount = readCount(edit_num, productCartsBean);
                goodCount--;
                // The text never drops below 1; going from 1 to 0 leaves "1" showing.
                if (goodCount > 0) {
                    edit_num.setText(String.valueOf(goodCount));
                }

                // At 0 no update or price change is sent; a 404 event with goodNum 0 is posted
                // instead.
                if (goodCount >= 1) {
                    reqStrictShopUpdateCar.setCartNum(goodCount);
                    MyEventBus.sendEvent(new Event<>(406, reqStrictShopUpdateCar));
                    if (chkSelected.isChecked()) {
                        MyEventBus.sendEvent(new Event<>(407, -price));
                    }
                } else {
                    //提示是否要删除？
                    optiDeleteCarEvent.setGoodNum(goodCount);
                    optiDeleteCarEvent.setChecked(chkSelected.isChecked());
                    // The text still holds the count from before the decrement, so this is the
                    // price of the whole row, for example 1 × price.
                    optiDeleteCarEvent.setGoodPrice(price * readCount(edit_num, productCartsBean));
                    MyEventBus.sendEvent(new Event<>(404, optiDeleteCarEvent));
                }
            }
        });

        TextView txtDelete = holder.getView(R.id.txt_delete);
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int goodCount = readCount(edit_num, productCartsBean);
                optiDeleteCarEvent.setGoodNum(goodCount);
                optiDeleteCarEvent.setChecked(chkSelected.isChecked());
                // Deleting prices the whole quantity, for example 4 × price, so the receiver can
                // take it off the total when the row is checked.
                optiDeleteCarEvent.setGoodPrice(price * goodCount);
                MyEventBus.sendEvent(new Event<>(404, optiDeleteCarEvent));
            }
        });
    }

    /**
     * Text that is not an int, such as "", "abc" or a value past the int range, makes parseInt
     * throw, and the bean's cartNum is used instead.
     */
    private static int readCount(EditText editNum, ProductCartsBean bean) {
        try {
            return Integer.parseInt(editNum.getText().toString());
        } catch (NumberFormatException e) {
            return bean.getCartNum();
        }
    }

    public void setIsSelectedAll(boolean bool) {
        isSelectedAll = bool;
    }

    /**
     * Despite the method name, true marks the rows invalid; the flag takes effect on the next
     * bind, so the caller must refresh the adapter.
     */
    public void setIsValid(boolean invaild) {
        isInvalid = invaild;
    }
}
