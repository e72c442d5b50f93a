/*
 * Shows one page of a paged grid of home menu entries. Every page adapter holds the full entry
 * list plus its page index, maps positions to absolute indices, and binds an icon and a name. A
 * tap switches on the entry's link type and then opens a screen, posts an event, or sends users
 * without user info to login. Most branches first compare the entry's linkSourceType with the
 * current mall id from ShopMallsManager. When the source is nonzero and differs, a popup built by
 * initPopup offers a mall switch, and confirming rewrites that mall info and posts it.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.MenuDesignListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.activty.BusinessActivity;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.view.activty.FaceVisiteActivity;
import com.zalnetia.wuye.view.activty.FlashSaleActivity;
import com.zalnetia.wuye.view.activty.HomeGroupActivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;

import java.util.List;

public class MudllarPagerAdapter extends RecyclerView.Adapter<MudllarPagerAdapter.MudllarPagerViewHolder> {

    private Context mContext;

    /**
     * Zero-based page number that this adapter shows.
     */
    private int mIndex;

    /**
     * Number of entries on a full page; used both for offsets and for the item count.
     */
    private int mPageSize;

    /**
     * The constructor assigns the same list here and to homeEntrances. This field is used for
     * counting, the other for binding.
     */
    private List<MenuDesignListBean.ListBean> mDatas;

    private List<MenuDesignListBean.ListBean> homeEntrances;

    private final LayoutInflater mLayoutInflater;

    /**
     * Null until the first tap whose source type does not match. While it is non-null, later
     * mismatched taps reuse it with the source type it was built for. Confirm and cancel both
     * reset it to null, so the next mismatch builds a new one.
     */
    private CustomPopWindow mCustomPopWindow;

    /**
     * Set by initPopup only for source types 1 and 2. For any other type they keep their previous
     * values.
     */
    private String address = "";
    private String domainUrl = "";

    /**
     * Every page gets the whole list along with its own index, and never a sub-list; binding and
     * counting do the slicing.
     */
    public MudllarPagerAdapter(Context context, List<MenuDesignListBean.ListBean> datas, int index, int pageSize) {
        mContext = context;
        homeEntrances = datas;
        mPageSize = pageSize;
        mDatas = datas;
        mIndex = index;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MudllarPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MudllarPagerViewHolder(mLayoutInflater.inflate(R.layout.item_home_type, null));
    }

    /**
     * Holds the icon and name views, looked up once per inflated item.
     */
    class MudllarPagerViewHolder extends RecyclerView.ViewHolder {
        private TextView entranceNameTextView;
        private ImageView entranceIconImageView;


        public MudllarPagerViewHolder(View itemView) {
            super(itemView);
            entranceIconImageView = (ImageView) itemView.findViewById(R.id.img_modllar);
            entranceNameTextView = (TextView) itemView.findViewById(R.id.txt_type);
        }
    }

    @Override
    public void onBindViewHolder(MudllarPagerViewHolder holder, int position) {
        // Turns the page-local position into an index in the full list. For example, page 1 with a
        // page size of 8 and position 3 gives 3 + 1*8 = 11.
        final int trueIndex = position + mIndex * mPageSize;
        final MenuDesignListBean.ListBean menuInfo = homeEntrances.get(trueIndex);
        holder.entranceNameTextView.setText(menuInfo.getMenuName());
        Glide.with(mContext).load(menuInfo.getIconSrc()).into(holder.entranceIconImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Link types not listed here do nothing on tap.
                switch (menuInfo.getLinkType()) {
                    case 0:
                        Intent intent = new Intent(mContext, MenuActActivity.class);
                        // Type 0 passes the entry's link URL to MenuActActivity, with no login or
                        // mall check.
                        intent.putExtra("url", menuInfo.getLinkParam().getUrl());
                        mContext.startActivity(intent);
                        break;
                    case 1://智能停车
                        // Parking requires user info first. Users without it go to login and never
                        // reach the mall check.
                        if(!UserManager.getManager().isHasUserInfo()){
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            break;
                        }
                        //权限判断
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            // The popup is centered in the window that holds the tapped view.
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        Intent intent11 = new Intent(mContext, ParkingCarsActivity.class);
                        mContext.startActivity(intent11);
                        break;
                    case 2://缴费
                        //权限判断
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        // Type 2 posts code 52 with 0. Type 7 posts the same code with the entry's
                        // link id instead.
                        MyEventBus.sendEvent(new Event<Integer>(52, 0));
                        break;
                    case 5://拼团
                        //权限判断
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        Intent tuan = new Intent(mContext, HomeGroupActivity.class);
                        mContext.startActivity(tuan);
                        break;
                    case 6://秒杀列表
                        //权限判断
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            // Unlike the other branches, this one builds a new popup on every
                            // mismatch, even when one is cached.
                            initPopup(menuInfo.getLinkSourceType());
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        Intent intent2 = new Intent(mContext, FlashSaleActivity.class);
                        // The flash-sale screen gets type 0 here. Type 12 opens the same screen
                        // with type 1 and an id.
                        intent2.putExtra("type", 0);
                        mContext.startActivity(intent2);
                        break;
                    case 7://微商城
                        //权限判断
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        MyEventBus.sendEvent(new Event<Integer>(52, menuInfo.getLinkParam().getId()));
                        break;
                    case 8://物业报修
                        //权限判断
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        // Code 98 and code 54 below carry no payload.
                        MyEventBus.sendEvent(new Event<Integer>(98));
                        break;
                    case 9://缴费纪录
                        //权限判断
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        MyEventBus.sendEvent(new Event<Integer>(54));
                        break;
                    case 10007://人脸识别
                        //判断是否登录
                        if (UserManager.getManager().isHasUserInfo()) {
                            //权限判断
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                                break;
                            }
                            Intent intentFao =  new Intent(mContext, FaceVisiteActivity.class);
                            mContext.startActivity(intentFao);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case 30001://查询抽奖入口
                        //判断是否登录
                        if (UserManager.getManager().isHasUserInfo()) {
                            //抽奖入口权限判断
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                                break;
                            }
                            Intent intentLuck = new Intent(mContext, LuckDrawActivity.class);
                            // The lucky-draw screen receives the entry's source type as well.
                            intentLuck.putExtra("LinkSourceType",menuInfo.getLinkSourceType());
                            mContext.startActivity(intentLuck);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case 11://优惠券
                        //权限判断
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        Intent intentCoupon = new Intent(mContext, CouponDetailActivity.class);
                        intentCoupon.putExtra("id",menuInfo.getLinkParam().getId());
                        // Coupon type 1 here. Type 14 opens the same screen with coupon type 0.
                        intentCoupon.putExtra("couponType",1);
                        mContext.startActivity(intentCoupon);
                        break;
                    case 12:
                        //限时抢购商品
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        Intent intent1 = new Intent(mContext, FlashSaleActivity.class);
                        intent1.putExtra("type",1);
                        intent1.putExtra("id",menuInfo.getLinkParam().getId());
                        mContext.startActivity(intent1);
                        break;
                    case 14:
                        //到场有好礼销售（营销）
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        //到场有好礼销售（营销）界面
                        Intent intentCoupon2 = new Intent(mContext, CouponDetailActivity.class);
                        intentCoupon2.putExtra("id",menuInfo.getLinkParam().getId());
                        intentCoupon2.putExtra("couponType",0);
                        mContext.startActivity(intentCoupon2);
                        break;
                    case 15:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType() && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            break;
                        }
                        //生活平台
                        ActivityUtils.startActivity(new Intent(mContext, BusinessActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * 弹出提示框
     */
    private void initPopup(int sourceType) {
        // The confirm handler later changes this same mall-info object and posts it, so the popup
        // works on the info read at the moment it was built.
        final RespShopMalls.ShopMallInfo shopMallsInfo = ShopMallsManager.getManager().getShopMallsInfo();
        if (sourceType == 1) {
            address = "示例东区广场";
            domainUrl = "http://mall-a.example/mall-a-app";


        } else if (sourceType == 2) {
            address = "示例西区广场";
            domainUrl = "http://mall-b.example/mall-b-app";
        }
        // The message names the current mall and the target address as they are when the popup is
        // built.
        mCustomPopWindow = new CommonTipPopup(mContext).setTitle("提示")
                .setContent("此信息来自" + address + "，是否从" + shopMallsInfo.getMallName() + "切换到" + address + "？")
                .setConfrim("切换")
                .setCencel("取消")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm, the source type becomes the mall id and the name and domain
                        // are set from this popup's values. The info is then posted with code 24,
                        // and the popup is dismissed and cleared.
                        shopMallsInfo.setId(sourceType);
                        shopMallsInfo.setMallName(address);
                        shopMallsInfo.setDomainUrl(domainUrl);
                        MyEventBus.sendEvent(new Event<RespShopMalls.ShopMallInfo>(24, shopMallsInfo));
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses the popup and clears the cache, so the mall info
                        // stays unchanged.
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).create();
    }

    @Override
    public int getItemCount() {
        // Full pages return mPageSize and the last page returns the remainder. With 20 entries and
        // a page size of 8, pages 0 and 1 give 8 and page 2 gives 20 - 16 = 4. With exactly 16
        // entries, page 1 fails the strict check and returns 16 - 8 = 8.
        int remain = mDatas.size() - mIndex * mPageSize;
        return mDatas.size() > (mIndex + 1) * mPageSize ? mPageSize : remain;
    }

    @Override
    public long getItemId(int position) {
        // The same absolute index that binding uses.
        return position + mIndex * mPageSize;
    }
}
