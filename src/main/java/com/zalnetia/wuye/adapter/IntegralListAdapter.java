/*
 * Binds each points application record to a list row. A state code picks the status label and
 * decides whether a detail line shows (refusal text or points given). The creation time is
 * formatted, and a JSON array of voucher image URLs is parsed into a nine-grid of images.
 * BaseQuickAdapter calls convert once for each bound row, passing its holder and item.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.GivePointApplyListBean;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.GsonUitl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IntegralListAdapter extends BaseQuickAdapter<GivePointApplyListBean, BaseViewHolder> {
    public IntegralListAdapter(int layoutResId, @Nullable List<GivePointApplyListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Holds the URLs parsed for the row bound most recently; each convert call with voucher JSON
     * overwrites it, so it keeps no per-row state.
     */
    private List<String> mImages;

    @Override
    protected void convert(BaseViewHolder helper, GivePointApplyListBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv_integral_state);
        TextView textView1 = (TextView) helper.getView(R.id.tv_integral_reason);
        // States 0 and 1 hide the detail line, 2 shows the refusal text, and 3 shows the points
        // given, so givePoint 50 displays "50积分"; any other value leaves both views as they were.
        switch (item.getState()) {
            case 0:
                textView.setText("未处理");
                textView1.setVisibility(View.GONE);
                break;
            case 1:
                textView.setText("已同意");
                textView1.setVisibility(View.GONE);
                break;
            case 2:
                textView.setText("已拒绝");
                textView1.setVisibility(View.VISIBLE);
                textView1.setText(item.getRefusal());
                break;
            case 3:
                textView.setText("已赠送");
                textView1.setVisibility(View.VISIBLE);
                textView1.setText(item.getGivePoint() + "积分");
                break;
        }
        helper.setText(R.id.tv_integral_time, DateUtil.getDateToString(item.getCreateAt(), "yyyy-MM-dd HH:mm:ss"));
        NineGridView nineGridView = (NineGridView) helper.getView(R.id.nineGrid);
        if (!TextUtils.isEmpty(item.getVoucherListJson())) {
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            try {
                // The anonymous TypeToken subclass keeps the List<String> type at runtime so Gson
                // can build a typed list.
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                mImages = GsonUitl.fromJson(item.getVoucherListJson(), listType);
            } catch (Exception e) {
                e.printStackTrace();
                mImages = new ArrayList<>();
            }
            for (String url : mImages) {
                ImageInfo info = new ImageInfo();
                // The same URL serves as both thumbnail and full-size preview.
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mContext, imageInfo);
            nineGridView.setAdapter(adapter);
        } else {
            // An empty adapter is still set so a reused row drops images from an earlier item.
            nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, new ArrayList<ImageInfo>()));
        }
    }
}
