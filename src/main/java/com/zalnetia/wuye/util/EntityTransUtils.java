/*
 * Each method walks a server list in order, builds a new list of banners, a list of names, or one
 * space-joined string, and posts it as a single Event tagged with the caller's code. The code is
 * how the listening screen tells the results apart. An empty input posts an empty list or an empty
 * string, and a null input throws on the for-each.
 */
package com.zalnetia.wuye.util;

import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.HomeCouponFigureBean;
import com.zalnetia.wuye.model.MarkDetailLabel;
import com.zalnetia.wuye.model.MarkEstateRecsInfo;
import com.zalnetia.wuye.model.MyBanner;
import com.zalnetia.wuye.model.PropertyConsu;
import com.zalnetia.wuye.model.bean.EstateBannerBean;
import com.zalnetia.wuye.model.event.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据转换: 把服务端的列表转成轮播图 (MyBanner) 或文字列表, 结果随给定的事件code发给页面.
 */
public class EntityTransUtils {

    /** 广告 -> 轮播图 (广告图片) */
    public static void transHomeBanner(List<AdvertisementBean> adverts, int code) {
        List<MyBanner> banners = new ArrayList<>();
        for (AdvertisementBean advert : adverts) {
            banners.add(banner(advert.getImageUrl()));
        }
        // The event is posted synchronously after the whole list is built, so listeners receive
        // one complete list.
        MyEventBus.sendEvent(new Event<>(code, banners));
    }

    /** 商品图 -> 轮播图 */
    public static void transBanner(List<AdvertisementBean> adverts, int code) {
        List<MyBanner> banners = new ArrayList<>();
        for (AdvertisementBean advert : adverts) {
            banners.add(banner(advert.getPic()));
        }
        MyEventBus.sendEvent(new Event<>(code, banners));
    }

    /** 楼盘图 -> 轮播图 */
    public static void transMarkBanner(List<EstateBannerBean> estateBanners, int code) {
        List<MyBanner> banners = new ArrayList<>();
        for (EstateBannerBean bean : estateBanners) {
            banners.add(banner(bean.getBannerImg()));
        }
        MyEventBus.sendEvent(new Event<>(code, banners));
    }

    /** 卡券图 -> 轮播图 */
    public static void transCouponImgToAdver(List<HomeCouponFigureBean> figures, int code) {
        List<MyBanner> banners = new ArrayList<>();
        for (HomeCouponFigureBean figure : figures) {
            banners.add(banner(figure.getImageUrl()));
        }
        MyEventBus.sendEvent(new Event<>(code, banners));
    }

    /** 推介楼盘 -> 楼盘名列表 */
    public static void transMarkString(List<MarkEstateRecsInfo> estates, int code) {
        List<String> names = new ArrayList<>();
        for (MarkEstateRecsInfo estate : estates) {
            names.add(estate.getEstatename());
        }
        MyEventBus.sendEvent(new Event<>(code, names));
    }

    /** 置业顾问 -> 姓名列表 */
    public static void transPropertyConsuStr(List<PropertyConsu> consultants, int code) {
        List<String> names = new ArrayList<>();
        for (PropertyConsu consultant : consultants) {
            names.add(consultant.getName());
        }
        MyEventBus.sendEvent(new Event<>(code, names));
    }

    /** 楼盘标签 -> 以空格分隔的标签文字 */
    public static void getMarkLabelStr(List<MarkDetailLabel> labels, int code) {
        StringBuilder text = new StringBuilder();
        for (MarkDetailLabel label : labels) {
            // A space goes before every label but the first, so ["A", "B", "C"] becomes "A B C"
            // with no trailing space.
            if (text.length() > 0) {
                text.append(" ");
            }
            text.append(label.getLabelName());
        }
        MyEventBus.sendEvent(new Event<>(code, text.toString()));
    }

    /**
     * Only the image url is set on the banner; all its other fields keep their defaults.
     */
    private static MyBanner banner(String imageUrl) {
        MyBanner banner = new MyBanner();
        banner.setImageUrl(imageUrl);
        return banner;
    }
}
