/*
 * Binds each row of a property contact list to an AnchangListBean. It shows the name and turns the
 * bean's numeric star score into five star icons. It also makes the phone icon dial that row's
 * number. The hosting Activity is kept so the click handler can pass it to CallPhoneUtils.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.bean.AnchangListBean;
import com.zalnetia.wuye.util.CallPhoneUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 物业信息页面列表的适配器
 */
public class PropertyConListAdapter extends MyBaseAdapter<AnchangListBean> {
    /**
     * Kept as an Activity rather than a plain Context because the call-phone helper is given this
     * object on each click.
     */
    private Activity context;
    public PropertyConListAdapter(Activity context, int resId, List<AnchangListBean> datas) {
        super(context, resId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final AnchangListBean anchangListBean, int position) {
        super.convert(viewHolder, anchangListBean, position);
        viewHolder.setText(R.id.tv_property_name,anchangListBean.getName());
        // The five icons cover two points each: the image_star_N icon stands for the score N.
        ImageView star2 = (ImageView) viewHolder.getView(R.id.image_star_2);
        ImageView star4 = (ImageView) viewHolder.getView(R.id.image_star_4);
        ImageView star6 = (ImageView) viewHolder.getView(R.id.image_star_6);
        ImageView star8 = (ImageView) viewHolder.getView(R.id.image_star_8);
        ImageView star10 = (ImageView) viewHolder.getView(R.id.image_star_10);
        // For a score s from 0 to 10, the icon for N is full when s >= N, half when s == N - 1,
        // and empty otherwise. For example, s = 7 gives full icons 2, 4 and 6, a half icon 8 and
        // an empty icon 10. Every case sets all five icons, because a reused row must not keep
        // icons from an earlier bean. A score outside 0..10 matches no case, so the icons keep
        // whatever backgrounds the view already had.
        switch (anchangListBean.getStar()){
            case 0:
                star2.setBackgroundResource(R.mipmap.image_star_null);
                star4.setBackgroundResource(R.mipmap.image_star_null);
                star6.setBackgroundResource(R.mipmap.image_star_null);
                star8.setBackgroundResource(R.mipmap.image_star_null);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 1:
                star2.setBackgroundResource(R.mipmap.image_star_half);
                star4.setBackgroundResource(R.mipmap.image_star_null);
                star6.setBackgroundResource(R.mipmap.image_star_null);
                star8.setBackgroundResource(R.mipmap.image_star_null);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 2:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_null);
                star6.setBackgroundResource(R.mipmap.image_star_null);
                star8.setBackgroundResource(R.mipmap.image_star_null);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 3:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_half);
                star6.setBackgroundResource(R.mipmap.image_star_null);
                star8.setBackgroundResource(R.mipmap.image_star_null);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 4:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_all);
                star6.setBackgroundResource(R.mipmap.image_star_null);
                star8.setBackgroundResource(R.mipmap.image_star_null);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 5:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_all);
                star6.setBackgroundResource(R.mipmap.image_star_half);
                star8.setBackgroundResource(R.mipmap.image_star_null);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 6:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_all);
                star6.setBackgroundResource(R.mipmap.image_star_all);
                star8.setBackgroundResource(R.mipmap.image_star_null);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 7:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_all);
                star6.setBackgroundResource(R.mipmap.image_star_all);
                star8.setBackgroundResource(R.mipmap.image_star_half);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 8:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_all);
                star6.setBackgroundResource(R.mipmap.image_star_all);
                star8.setBackgroundResource(R.mipmap.image_star_all);
                star10.setBackgroundResource(R.mipmap.image_star_null);
                break;
            case 9:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_all);
                star6.setBackgroundResource(R.mipmap.image_star_all);
                star8.setBackgroundResource(R.mipmap.image_star_all);
                star10.setBackgroundResource(R.mipmap.image_star_half);
                break;
            case 10:
                star2.setBackgroundResource(R.mipmap.image_star_all);
                star4.setBackgroundResource(R.mipmap.image_star_all);
                star6.setBackgroundResource(R.mipmap.image_star_all);
                star8.setBackgroundResource(R.mipmap.image_star_all);
                star10.setBackgroundResource(R.mipmap.image_star_all);
                break;
        }
        // The listener captures the final bean parameter, so each row dials its own getAnTel
        // value, not that of whichever bean was bound last.
        viewHolder.setOnClickListener(R.id.image_call_phone, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the stored Activity and the row's telephone string to
				// CallPhoneUtils.setCallPhone.
				CallPhoneUtils.setCallPhone(context, anchangListBean.getAnTel());
			}
		});


    }
}
