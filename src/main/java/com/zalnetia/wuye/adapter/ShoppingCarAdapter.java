/*
 * Binds shopping cart rows and turns taps on select, plus, minus and delete into bus events rather
 * than changing the list itself. Each bind takes the unit price from the product's chosen
 * attribute, or else from the product. It then wires listeners that share that price, the quantity
 * edit box, one update request and one delete event built for the row. Signed price deltas go out
 * under code 37, quantity changes under code 3 and deletions under code 5. setIsValid switches the
 * rows between the editable layout and a greyed one.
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
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.event.OptiDeleteCarEvent;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShoppingCarAdapter extends MyBaseAdapter<OptiCarGoodIntroduce> {
    private boolean isSelectedAll = false;
    private boolean isInvalid = false;//是否为无效的

    public ShoppingCarAdapter( Context context, int layoutId, List<OptiCarGoodIntroduce> datas ) {
        super( context, layoutId, datas );
    }

    @Override
    protected void convert( ViewHolder holder, final OptiCarGoodIntroduce goodIntroduce, final int position ) {
        super.convert( holder, goodIntroduce, position );
        final OptiGoodsDetailStoreInfo productInfo = goodIntroduce.getProductInfo();
        ImageView img_good = holder.getView( R.id.img_good );
        // The memory cache is skipped, and the image is rounded through GlideRoundTransform with a
        // value of 5.
        Glide.with( mContext ).load( productInfo.getImage() ).apply( new RequestOptions()
                .skipMemoryCache( true )
                .transform( new GlideRoundTransform( mContext, 5 ) ) ).into( img_good );
        final TextView txt_good_title = holder.getView( R.id.txt_good_title );
        txt_good_title.setText( productInfo.getStore_name() );
        final TextView txt_tag = holder.getView( R.id.txt_tag );
        // INVISIBLE rather than GONE keeps the tag's space, so rows line up whether or not an
        // attribute exists.
        if (productInfo.getAttrInfo() == null) {
            txt_tag.setVisibility( View.INVISIBLE );
        } else {
            txt_tag.setVisibility( View.VISIBLE );
            txt_tag.setText( productInfo.getAttrInfo().getSuk() );
        }

        // Worked example: an attribute price of 12.5 wins over a product price of 15, and that
        // 12.5 is what every delta below multiplies.
        final double price = productInfo.getAttrInfo() == null ? productInfo.getPrice() : productInfo.getAttrInfo().getPrice();
        final TextView txt_price = holder.getView( R.id.txt_price );
        txt_price.setText( MyStringUtils.toChangeStyle1( String.valueOf( price ) ) );

        final CheckBox chkSelected = holder.getView( R.id.chk_select );
        chkSelected.setChecked( goodIntroduce.isSelected() );
        LinearLayout lineControllNum = holder.getView( R.id.line_controll_num );
        TextView txt_invalid = holder.getView( R.id.txt_invalid );
        // Invalid rows hide the check box and quantity controls but leave the delete view
        // untouched.
        txt_invalid.setVisibility( isInvalid ? View.VISIBLE : View.INVISIBLE );
        chkSelected.setVisibility( isInvalid ? View.INVISIBLE : View.VISIBLE );
        lineControllNum.setVisibility( isInvalid ? View.INVISIBLE : View.VISIBLE );
        if (isInvalid) {
            txt_good_title.setTextColor( mContext.getResources().getColor( R.color.contentColor_99 ) );
            txt_price.setTextColor( mContext.getResources().getColor( R.color.contentColor_99 ) );
        } else {
            txt_good_title.setTextColor( mContext.getResources().getColor( R.color.titleColor_33 ) );
            txt_price.setTextColor( mContext.getResources().getColor( R.color.mainColor ) );
        }
        final EditText editNum = holder.getView( R.id.edit_num );
        // A null cart count shows as 0.
        int editNumInt = goodIntroduce.getCart_num() != null ? goodIntroduce.getCart_num() : 0;
        editNum.setText( String.valueOf( editNumInt ) );

        chkSelected.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The quantity is read back from the edit box; a non-number falls back to the
                // bound cart count.
                int editNumInt = readNum( editNum, goodIntroduce );
                //更新选择状态
                goodIntroduce.setSelected( chkSelected.isChecked() );
                //重新计算总价格
                double updatePrice = !chkSelected.isChecked() ? -editNumInt : editNumInt;//如果当前已选择，则+,于是未选择，则-
                // Example: 3 items at 4.0 send 12.0 when checked and -12.0 when unchecked.
                updatePrice *= price;
                MyEventBus.sendEvent( new Event( 37, updatePrice ) );
            }
        } );

        //点击+号
        final TextView txt_add = holder.getView( R.id.txt_add );
        // Built once per bind and reused by the plus and minus listeners, each of which overwrites
        // its cart count before sending.
        final ReqOptiUpdateCarGoods reqOptiUpdateCarGoods = new ReqOptiUpdateCarGoods();//修改购物车商品的请求参数
        reqOptiUpdateCarGoods.setProductId( String.valueOf( productInfo.getId() ) );
        // The unique id is set only when present; otherwise the request keeps its default.
        if (!StringUtils.isEmpty( goodIntroduce.getProduct_attr_unique() )) {
            reqOptiUpdateCarGoods.setUniqueId( goodIntroduce.getProduct_attr_unique() );
        }
        txt_add.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The text is updated before sending, so the next tap counts from the new value.
                int editNumInt = readNum( editNum, goodIntroduce ) + 1;
                editNum.setText( String.valueOf( editNumInt ) );
                reqOptiUpdateCarGoods.setCartNum( String.valueOf( editNumInt ) );
                //通知更新购物车数量
                MyEventBus.sendEvent( new Event( 3, reqOptiUpdateCarGoods ) );
                //如果当前你是已经被选择，则增加总价格
                if (chkSelected.isChecked()) {
                    MyEventBus.sendEvent( new Event( 37, price ) );//如果选中状态下，则总价格也随之增加
                }
            }
        } );
        //点击-号
        final TextView txt_reduce = holder.getView( R.id.txt_reduce );
        // The invalid flag is captured at bind time, so a later setIsValid call reaches this event
        // only after the row is rebound.
        final OptiDeleteCarEvent optiDeleteCarEvent = new OptiDeleteCarEvent();
        optiDeleteCarEvent.setGoodId( goodIntroduce.getId() );//购物车id
        optiDeleteCarEvent.setIndex( position );
        optiDeleteCarEvent.setInvaild( isInvalid );
        txt_reduce.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                int editNumInt = readNum( editNum, goodIntroduce ) - 1;
                // Worked example: text 3 gives 2, which is shown and sent with a -price delta;
                // text 1 gives 0, so the text stays 1 and the delete branch runs.
                if (editNumInt > 0) {
                    editNum.setText( String.valueOf( editNumInt ) );//减数量
                }
                if (editNumInt >= 1) {//大于一递减商品数量
                    reqOptiUpdateCarGoods.setCartNum( String.valueOf( editNumInt ) );
                    //通知更新购物车数量
                    MyEventBus.sendEvent( new Event( 3, reqOptiUpdateCarGoods ) );//刷新购物车数量
                    //如果当前你是已经被选择，则减少总价格
                    if (chkSelected.isChecked()) {
                        MyEventBus.sendEvent( new Event( 37, -price ) );//如果选中状态下，则总价格也随之减少
                    }
                } else {//否则删除
                    optiDeleteCarEvent.setGoodNum( editNumInt );
                    optiDeleteCarEvent.setChecked( chkSelected.isChecked() );
                    // The text was not lowered in this branch, so this reads the count from before
                    // the tap: from 1, the price sent is price times 1 while goodNum is 0.
                    optiDeleteCarEvent.setGoodPrice( price * readNum( editNum, goodIntroduce ) );
                    MyEventBus.sendEvent( new Event( 5, optiDeleteCarEvent ) );
                }
            }
        } );

        TextView txt_delete = holder.getView( R.id.txt_delete );
        txt_delete.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // Delete sends the current quantity, the check state and quantity times unit price
                // in the row's delete event.
                int editNumInt = readNum( editNum, goodIntroduce );
                optiDeleteCarEvent.setGoodNum( editNumInt );
                optiDeleteCarEvent.setChecked( chkSelected.isChecked() );
                optiDeleteCarEvent.setGoodPrice( price * editNumInt );
                MyEventBus.sendEvent( new Event( 5, optiDeleteCarEvent ) );
            }
        } );
    }

    /**
     * Empty or non-numeric text, such as after the user clears the box, throws
     * NumberFormatException and falls back to the bound cart count, or to 0 when that is null. A
     * value beyond int range falls back the same way.
     */
    private static int readNum( EditText editNum, OptiCarGoodIntroduce goodIntroduce ) {
        try {
            return Integer.parseInt( editNum.getText().toString().trim() );
        } catch (NumberFormatException e) {
            return goodIntroduce.getCart_num() != null ? goodIntroduce.getCart_num() : 0;
        }
    }

    public void setIsSelectedAll( boolean isSelectedAll ) {
        this.isSelectedAll = isSelectedAll;
    }

    /**
     * The argument is stored as isInvalid: passing true greys out the rows and hides their editing
     * controls on the next bind.
     */
    public void setIsValid( boolean isValid ) {
        this.isInvalid = isValid;
    }
}
