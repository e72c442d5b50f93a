/*
 * Binds each row of a recommended-estate list to an EstateListBean. It shows a promotion badge, a
 * rounded cover image, the name, the price and the address. It also shows the sale state, VR and
 * video icons, and independent property-type tags. The houseType given at construction decides how
 * the promotion badge is worded. Tapping the row opens MarkingDetailActivity for that estate's id.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 推荐房产列表adapter
 */
public class RecommendPropertyAdapter extends MyBaseAdapter<EstateListBean> {

    /**
     * Fixed for the adapter's lifetime. The value 1 selects the detailed rush-buy status badge,
     * and any other value selects the single "限时活动" label.
     */
    private int houseType;

    public RecommendPropertyAdapter(Context context, int resId, List<EstateListBean> datas,int houseType) {
        super(context, resId, datas);
        this.houseType=houseType;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final EstateListBean recommendPropertyBean, int i) {
        TextView tvActivityState = (TextView) viewHolder.getView(R.id.tv_activity_state);
		// The badge is shown only when getRushBuyFlag() is 1, and hidden otherwise, in both modes.
		if (houseType==1) {
			if(recommendPropertyBean.getRushBuyFlag()==1){
				tvActivityState.setVisibility(View.VISIBLE);
				// Status 1, 2 and 3 map to in progress, not started and ended, each with its own
				// background color. Any other status leaves the badge visible with whatever text
				// and background the view already had.
				switch (recommendPropertyBean.getRushBuyStatus()){
                    case  1:
                        tvActivityState.setText("进行中");
                        tvActivityState.setBackgroundResource(R.color.mainColor);
                        break;
                    case 2:
                        tvActivityState.setText("未开始");
                        tvActivityState.setBackgroundResource(R.color.not_start_bg);
                        break;
                    case 3:
                        tvActivityState.setText("已结束");
                        tvActivityState.setBackgroundResource(R.color.contentColor_99);
                        break;
                }
			}else{
				tvActivityState.setVisibility(View.GONE);
			}
		} else {
			if (recommendPropertyBean.getRushBuyFlag()==1) {
				// In this mode only the text is set, and the background is left as the layout or
				// an earlier binding made it.
				tvActivityState.setText("限时活动");
				tvActivityState.setVisibility(View.VISIBLE);
			}else{
				tvActivityState.setVisibility(View.GONE);
			}
		}

        // The image is loaded from the bean's path with a rounded-corner placeholder. Glide's
        // memory cache is skipped, and the corners are rounded with a radius of 5 through
        // GlideRoundTransform.
        Glide.with(mContext).load(recommendPropertyBean.getImgPath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5))
                ).into((ImageView) viewHolder.getView(R.id.img_group));

        viewHolder.setText(R.id.txt_home_name, recommendPropertyBean.getEstateName());
        // An estateTbd of 1 shows "待定". Otherwise the price is followed by "元/平", so 12000 shows
        // "12000元/平".
        viewHolder.setText(R.id.txt_home_price, recommendPropertyBean.getEstateTbd() == 1 ? "待定" : new StringBuffer().append(recommendPropertyBean.getEstatePrice()).append("元/平").toString());
        viewHolder.setText(R.id.txt_area, recommendPropertyBean.getEstateAddr());
        TextView txtState = (TextView) viewHolder.getView(R.id.tv_sales_status);
        TextView txtHomeType = (TextView) viewHolder.getView(R.id.tv_home_type);
        TextView txtHomeType2 = (TextView) viewHolder.getView(R.id.tv_foreign_type);
        TextView txtHomeType3 = (TextView) viewHolder.getView(R.id.tv_apart_type);
        TextView tvShopType = (TextView) viewHolder.getView(R.id.tv_shop_type);
        TextView tvSoho = (TextView) viewHolder.getView(R.id.tv_soho_type);
        ImageView iv_panorama = (ImageView) viewHolder.getView(R.id.icon_panorama);
        ImageView iconVideo = (ImageView) viewHolder.getView(R.id.icon_video);
        // These flags are compared with 1 even though the getter names start with "is"; any other
        // value hides the icon.
        if (recommendPropertyBean.isFlagBannerVr()==1) {
            iv_panorama.setVisibility(View.VISIBLE);
        } else {
            iv_panorama.setVisibility(View.GONE);
        }
        if (recommendPropertyBean.isFlagBannerVideo()==1) {
            iconVideo.setVisibility(View.VISIBLE);
        } else {
            iconVideo.setVisibility(View.GONE);
        }
        // Only 0 and 1 have their own labels; any other saleState, including negatives, shows
        // "售罄".
        if (recommendPropertyBean.getSaleState() == 0) {
            txtState.setText("预售");
        } else if (recommendPropertyBean.getSaleState() == 1) {
            txtState.setText("在售");
        } else {
            txtState.setText("售罄");
        }

        // Each type tag is checked on its own, so an estate can show several tags at once, for
        // example both "住宅" and "商铺".
        if(recommendPropertyBean.getFlagSoho()==1){
            tvSoho.setText("SOHO");
            tvSoho.setVisibility(View.VISIBLE);
        }else{
            tvSoho.setVisibility(View.GONE);
        }
        if (recommendPropertyBean.getFlagHouse() == 1) {
            txtHomeType.setText("住宅");
            txtHomeType.setVisibility(View.VISIBLE);
        } else {
            txtHomeType.setVisibility(View.GONE);
        }
        if (recommendPropertyBean.getFlagApart() == 1 ) {
            txtHomeType3.setText("公寓");
            txtHomeType3.setVisibility(View.VISIBLE);
        } else {
            txtHomeType3.setVisibility(View.GONE);
        }
        if (recommendPropertyBean.getFlagForeign() == 1 ) {
            txtHomeType2.setText("别墅");
            txtHomeType2.setVisibility(View.VISIBLE);
        } else {
            txtHomeType2.setVisibility(View.GONE);
        }
        if (recommendPropertyBean.getFlagShop() == 1 ) {
            tvShopType.setText("商铺");
            tvShopType.setVisibility(View.VISIBLE);
        } else {
            tvShopType.setVisibility(View.GONE);
        }
        // The listener captures the final bean and passes its getEstateId() as the "estateId"
        // extra.
        viewHolder.setOnClickListener(R.id.line_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MarkingDetailActivity.class);
                intent.putExtra("estateId", recommendPropertyBean.getEstateId());
                ActivityUtils.startActivity(intent);
            }
        });

    }
}
