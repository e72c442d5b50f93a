/*
 * Binds merchant posts into rows with merchant name, post text, creation date, a circular brand
 * logo and a nine-image grid. The grid is built from a comma-separated image string. Each URL in
 * that string becomes one ImageInfo used for both the thumbnail and the large preview, and the
 * grid's click adapter handles taps.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.DmPhotoListBean;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.weight.GlideCircleTransform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessAdapter extends BaseQuickAdapter<DmPhotoListBean, BaseViewHolder> {

    public BusinessAdapter(int layoutResId, @Nullable List<DmPhotoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DmPhotoListBean item) {

        helper.setText(R.id.tv_name, item.getMerchantName());
        helper.setText(R.id.tv_business_content, item.getDmText());
        // createAt is formatted with the pattern yyyy年MM月dd日, which zero-pads the month and day.
        helper.setText(R.id.tv_business_time, DateUtil.getDateToString(item.getCreateAt(), "yyyy年MM月dd日"));
        // An empty logo falls back to the blank_bg resource. The memory cache is skipped and the
        // image is cropped to a circle.
        Glide.with(mContext).load(StringUtils.isEmpty(item.getBrandLogo()) ? R.mipmap.blank_bg : item.getBrandLogo()).apply(new RequestOptions()
                .placeholder(R.mipmap.blank_bg)
                .skipMemoryCache(true)
                .transform(new GlideCircleTransform())).into((ImageView) helper.getView(R.id.img_head));
        NineGridView imageList = helper.getView(R.id.nineGrid);
        // With no image string the row gets an empty grid adapter and the method returns.
        if (TextUtils.isEmpty(item.getDmImg())) {
            // Setting an empty adapter here stops a recycled row from keeping the previous post's
            // images.
            imageList.setAdapter(new NineGridViewClickAdapter(mContext, new ArrayList<ImageInfo>()));
            return;
        }
        // Spaces are removed before splitting, so "a.jpg, b.jpg" gives two URLs. split drops
        // trailing empty strings, but "a,,b" still yields an empty entry in the middle.
        String[] strings = item.getDmImg().replace(" ", "").split(",");
        List<String> stringList = Arrays.asList(strings);

        ArrayList<ImageInfo> list = new ArrayList<ImageInfo>();
        for (int i = 0; i < stringList.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(stringList.get(i));
            imageInfo.setBigImageUrl(stringList.get(i));
            list.add(imageInfo);
        }
        NineGridViewClickAdapter mNineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, list);
        imageList.setAdapter(mNineGridViewClickAdapter);
    }
}
