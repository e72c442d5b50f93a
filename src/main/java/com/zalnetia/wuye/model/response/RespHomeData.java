/*
 * Gathers the sections of one home screen into a single object: coupon lists for group buys,
 * time-limited sales and points exchange, advertisement and activity lists, a menu object, two
 * category lists, a list of head news entries and a now timestamp. Each field has its own getter
 * and setter and nothing checks or links them, so any section left unset reads null and now reads
 * 0.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.HomeActivesBean;
import com.zalnetia.wuye.model.HomeCouponBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeCouponTypes;
import com.zalnetia.wuye.model.HomeMenusBean;

import java.util.List;

public class RespHomeData {
	private List<HomeCouponInfoBean> groupBuyList;// 团购卡券
	private List<HomeCouponInfoBean> counpons;// 限时抢购
	private List<AdvertisementBean> mallAdvList;// 精彩推荐广告list
	private HomeMenusBean listMenuDesign;// 导航
	private List<HomeActivesBean> mapList;// 活动
	private List<HomeCouponInfoBean> counponIntegralList;// 积分兑换
	/**
	 * A List of HomeCouponBean, kept apart from couponCategoryList below, which holds
	 * HomeCouponTypes; the two are set separately.
	 */
	private List<HomeCouponBean> couponCategoryListMap;
	private List<HomeCouponTypes> couponCategoryList;
	/**
	 * Uses the nested HeadNewsInfo type of RespHeadNews from this package, so no import is needed.
	 */
	private List<RespHeadNews.HeadNewsInfo> headAdvList;// 商家咨询
	/**
	 * Primitive long, the only field here that is not null before its setter runs.
	 */
	private long now;

	public List<HomeCouponInfoBean> getCounponIntegralList() {
		return counponIntegralList;
	}

	public void setCounponIntegralList(List<HomeCouponInfoBean> counponIntegralList) {
		this.counponIntegralList = counponIntegralList;
	}

	public List<AdvertisementBean> getMallAdvList() {
		return mallAdvList;
	}

	public void setMallAdvList(List<AdvertisementBean> mallAdvList) {
		this.mallAdvList = mallAdvList;
	}

	public List<HomeCouponInfoBean> getGroupBuyList() {
		return groupBuyList;
	}

	public void setGroupBuyList(List<HomeCouponInfoBean> groupBuyList) {
		this.groupBuyList = groupBuyList;
	}

	public List<HomeActivesBean> getMapList() {
		return mapList;
	}

	public void setMapList(List<HomeActivesBean> mapList) {
		this.mapList = mapList;
	}

	public List<HomeCouponInfoBean> getCounpons() {
		return counpons;
	}

	public void setCounpons(List<HomeCouponInfoBean> counpons) {
		this.counpons = counpons;
	}

	public HomeMenusBean getListMenuDesign() {
		return listMenuDesign;
	}

	public void setListMenuDesign(HomeMenusBean listMenuDesign) {
		this.listMenuDesign = listMenuDesign;
	}

	public List<HomeCouponTypes> getCouponCategoryList() {
		return couponCategoryList;
	}

	public void setCouponCategoryList(List<HomeCouponTypes> couponCategoryList) {
		this.couponCategoryList = couponCategoryList;
	}

	public List<HomeCouponBean> getCouponCategoryListMap() {
		return couponCategoryListMap;
	}

	public void setCouponCategoryListMap(List<HomeCouponBean> couponCategoryListMap) {
		this.couponCategoryListMap = couponCategoryListMap;
	}

	public List<RespHeadNews.HeadNewsInfo> getHeadAdvList() {
		return headAdvList;
	}

	public void setHeadAdvList(List<RespHeadNews.HeadNewsInfo> headAdvList) {
		this.headAdvList = headAdvList;
	}

	public long getNow() {
		return now;
	}

	public void setNow(long now) {
		this.now = now;
	}
}
