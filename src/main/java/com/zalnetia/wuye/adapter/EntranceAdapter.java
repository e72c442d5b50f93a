/*
 * Fills one page of a paged grid of home-menu entries and routes a tap on an entry by its link
 * type. Each entry shows a name and an icon loaded with Glide. The page index and page size pick
 * which slice of the shared menu list this adapter shows, so several adapters can split one list.
 * On a tap, most link types first compare the entry's link source type with the id of the mall
 * held by ShopMallsManager; if they differ and the source type is nonzero, a prompt to switch
 * malls appears instead of the target. Some types also require a logged-in user. Targets are
 * reached by starting an activity with extras or by posting an Event through MyEventBus.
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
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.activty.BusinessActivity;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.view.activty.CouponListActivity;
import com.zalnetia.wuye.view.activty.FaceVisiteActivity;
import com.zalnetia.wuye.view.activty.FlashSaleActivity;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.view.activty.HomeGroupActivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MarkAdverDetailActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.MyChoiceRoomDetailsActivity;
import com.zalnetia.wuye.view.activty.MyCustomerListActivity;
import com.zalnetia.wuye.view.activty.MyFriendsActivity;
import com.zalnetia.wuye.view.activty.MyProfitListAvtivity;
import com.zalnetia.wuye.view.activty.NationalMarketingActivity;
import com.zalnetia.wuye.view.activty.OnlineRoomSelectionActivity;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;
import com.zalnetia.wuye.view.activty.PropertyConsultantActivity;
import com.zalnetia.wuye.view.activty.RecommendPropertyActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionCategoryActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;

import java.util.List;

/**
 * Adapter for one page of menu entries; the position RecyclerView passes in is local to the page
 * and is turned into an index into the full list before any lookup.
 */
public class EntranceAdapter extends RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder>{

    /**
     * Used for inflation, Glide loading, building intents and building the popup; the adapter
     * holds it for its whole life.
     */
    private Context mContext;
    /**
     * Cached switch-mall prompt. It is built lazily by initPopup and reused while non-null. Both
     * of its buttons dismiss it and set this back to null, so the next mismatched tap builds a
     * fresh one.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Full menu list, not just this page; onBindViewHolder reads entries from it by global index.
     */
    private List<HomeMenuInfo> homeEntrances;
    /**
     * Refers to the same list as homeEntrances, set in the constructor; getItemCount sizes the
     * page from this reference.
     */
    private List<HomeMenuInfo> mDatas;
    private final LayoutInflater mLayoutInflater;
    /**
     * Mall name chosen by initPopup from the link source type; it is shown in the prompt text and
     * written into the mall info when the user confirms.
     */
    private String address="";
    /**
     * Domain URL paired with address in initPopup and stored into the mall info on confirm.
     */
    private String domainUrl="";
    /**
     * Holds the icon and name views of one grid cell so binding does not search the layout again.
     */
    class EntranceViewHolder extends RecyclerView.ViewHolder{
        private ImageView entranceIconImageView;
        private TextView entranceNameTextView;

        public EntranceViewHolder(View itemView) {
            super(itemView);
            // Both views come from the item_home_type layout inflated in onCreateViewHolder; a
            // cell from another layout would leave these null.
            entranceIconImageView = (ImageView) itemView.findViewById(R.id.img_modllar);
            entranceNameTextView = (TextView) itemView.findViewById(R.id.txt_type);
        }
    }

    /**
     * Number of entries per page; together with mIndex it sets the window of the list this adapter
     * shows.
     */
    private int mPageSize;
    /**
     * Zero-based page number. Entries from mIndex * mPageSize up to the end of the page or list
     * belong to this adapter.
     */
    private int mIndex;

    /**
     * Takes the full list plus a page number and page size rather than a pre-cut sublist, so every
     * page adapter shares the caller's list and each one only offsets into it.
     */
    public EntranceAdapter(Context context, List<HomeMenuInfo> datas, int index , int pageSize) {
        mContext = context;
        homeEntrances = datas;
        this.mPageSize = pageSize;
        // Both list fields are given the same reference. Changes the caller makes to the list show
        // up in both the count and the binding.
        mDatas = homeEntrances;
        mIndex = index ;
        // The inflater is built once here because onCreateViewHolder runs for every new cell.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Inflates a grid cell with no parent, so layout parameters set on the root of item_home_type
     * are not applied from a parent.
     */
    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntranceViewHolder(mLayoutInflater.inflate(R.layout.item_home_type, null));
    }

    /**
     * Binds the entry for one cell and attaches a click listener that captures that entry. The
     * listener then decides, by link type, between the login screen, the switch-mall prompt, an
     * activity, or an event.
     */
    @Override
    public void onBindViewHolder(EntranceViewHolder holder, int position) {
        // Converts the page-local position into an index in the full list. With pageSize 8 and
        // mIndex 1, position 2 maps to 2 + 1 * 8 = 10.
        int mCurrentPage=(position + mIndex * mPageSize);
        final HomeMenuInfo menuInfo =homeEntrances.get(mCurrentPage);
        holder.entranceNameTextView.setText(menuInfo.getMenuName());
        // Glide loads the icon asynchronously into the view. Rebinding a recycled holder starts a
        // new load into the same ImageView.
        Glide.with(mContext).load(menuInfo.getIconSrc()).into(holder.entranceIconImageView);


        // A new listener is set on every bind, replacing the one from the entry this recycled view
        // showed before; the captured menuInfo is final for that reason.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it;
                // Link type picks the action. Types with no case here do nothing on tap.
                int linkType = menuInfo.getLinkType();
                switch (linkType) {
                    case 1:   //停车
                        // Parking needs a logged-in user. The login check comes before the mall
                        // check, so a logged-out user goes to LoginActivity even when the entry
                        // belongs to another mall.
                        if (UserManager.getManager().isHasUserInfo()) {

                            // Mall mismatch test used by most cases. With the current mall id 1
                            // and an entry source type of 2, the prompt is shown. A source type of
                            // 0 never triggers the prompt, whatever the current mall is.
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    &&
                                    menuInfo.getLinkSourceType() !=0) {
                                // Reuses an existing prompt if one is cached, so its text and
                                // target mall are the ones from the tap that built it.
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                // Shows the prompt centred over the tapped view instead of opening
                                // the target; the target is not opened after the user switches
                                // malls either.
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                it = new Intent(mContext, ParkingCarsActivity.class);
                                mContext.startActivity(it);
                            }
                        }else {
                            mContext.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    // In the matching-mall branch this posts event code 52 with 0 as its second
                    // argument, while type 7 posts the same code with the entry's link param id.
                    case 2: //门店
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() != 0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else  {
                            MyEventBus.sendEvent(new Event(52, 0));
                        }
                        break;
                    case 5:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                &&
                                menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

                        } else {
                            it = new Intent(mContext, HomeGroupActivity.class);
                            mContext.startActivity(it);
                        }
                        break;
                    case 6://超值秒杀
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            // Unlike the other cases, this builds a new prompt on every mismatched
                            // tap instead of reusing a cached one, so the prompt always carries
                            // this entry's source type.
                            initPopup(menuInfo.getLinkSourceType());
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else  {
                            it = new Intent(mContext, FlashSaleActivity.class);
                            // FlashSaleActivity gets type 0 with no id here; type 12 opens it with
                            // type 1 and the link param id.
                            it.putExtra("type",0);
                            mContext.startActivity(it);
                        }
                        break;
                    case 7:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else  {
                            // Reads the id from the entry's link param, so this case relies on
                            // getLinkParam() being set for type 7 entries.
                            MyEventBus.sendEvent(new Event(52, menuInfo.getLinkParam().getId()));
                        }
                        break;
                    case 8:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Posts event code 98 with no payload when the mall matches.
                            MyEventBus.sendEvent(new Event(98));
                        }
                        break;
                    case 9:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                &&
                                menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {

                            // Posts event code 54 with no payload when the mall matches.
                            MyEventBus.sendEvent(new Event(54));
                        }
                        break;
                    case 11:
                        //优惠券页面
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Opens the coupon detail for the link param id with couponType 1;
                            // type 14 opens the same screen with couponType 0.
                            it = new Intent(mContext, CouponDetailActivity.class);
                            it.putExtra("id", menuInfo.getLinkParam().getId());
                            it.putExtra("couponType", 1);
                            mContext.startActivity(it);
                        }
                        break;
                    case 12:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                &&
                                menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Second flash-sale variant: type 1 plus the link param id, compared
                            // with type 6, which sends type 0 and no id.
                            it = new Intent(mContext, FlashSaleActivity.class);
                            it.putExtra("type",1);
                            it.putExtra("id",menuInfo.getLinkParam().getId());
                            mContext.startActivity(it);
                        }
                        break;
                    case 14:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                &&
                                menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Same screen as type 11 but with couponType 0; the two cases differ
                            // only in that extra.
                            it = new Intent(mContext, CouponDetailActivity.class);
                            it.putExtra("id", menuInfo.getLinkParam().getId());
                            it.putExtra("couponType", 0);
                            mContext.startActivity(it);
                        }
                        break;
                    case 15:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Starts BusinessActivity through ActivityUtils rather than through
                            // mContext.
                            ActivityUtils.startActivity(new Intent(mContext, BusinessActivity.class));
                        }
                        break;
                    case 30001: // 幸运大抽奖
                        // Lucky draw requires login, checked before the mall test as in the
                        // parking case.
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    &&
                                    menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            }else {
                                Intent intent = new Intent(mContext, LuckDrawActivity.class);
                                // Passes the entry's own source type to the draw screen. In this
                                // branch it is either 0 or equal to the current mall id.
                                intent.putExtra("LinkSourceType",menuInfo.getLinkSourceType());
                                ActivityUtils.startActivity(intent);
                            }
                        }else {
                            ActivityUtils.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    // Type 0 opens a page for the link param URL in MenuActActivity. It skips the
                    // login and mall checks entirely.
                    case 0:
                        it = new Intent(mContext,MenuActActivity.class);
                        it.putExtra("url",menuInfo.getLinkParam().getUrl());
                        mContext.startActivity(it);
                        break;
                    case 10001:
                        // Posts event code 114 with no checks.
                        MyEventBus.sendEvent(new Event(114));
                        break;
                    //营销页
                    case 10002:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

                        } else {
                            // Opens the marketing detail with the link param id sent under the
                            // extra key estateId.
                            Intent intent = new Intent(mContext,MarkingDetailActivity.class);
                            intent.putExtra("estateId",menuInfo.getLinkParam().getId());
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                    case 10003:
                        // Opens the national marketing screen with no login or mall check.
                        ActivityUtils.startActivity(new Intent(mContext,NationalMarketingActivity.class));
                        break;
                    //楼盘广告
                    case 10004:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                &&
                                menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Opens the advert detail with the link param id under the extra key
                            // adId.
                            Intent intent = new Intent(mContext,MarkAdverDetailActivity.class);
                            intent.putExtra("adId",menuInfo.getLinkParam().getId());
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                    //选楼推荐
                    case 10005:
                        // Requires login before the mall check, like every case that calls
                        // isHasUserInfo.
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    && menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                Intent intent = new Intent(mContext,MarkRecommondActivity.class);
                                // Passes -1 as estateId. Type 10006 opens the same screen with the
                                // link param's estateid instead.
                                intent.putExtra("estateId",-1);
                                ActivityUtils.startActivity(intent);
                            }
                        }else {
                            ActivityUtils.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    //楼盘推荐
                    case 10006:
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    &&
                                    menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                Intent intent = new Intent(mContext,MarkRecommondActivity.class);
                                // Uses getEstateid() from the link param, not getId(), for the
                                // estateId extra.
                                intent.putExtra("estateId",menuInfo.getLinkParam().getEstateid());
                                ActivityUtils.startActivity(intent);
                            }
                        }else {
                            ActivityUtils.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    case 10007:
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    &&
                                    menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                // After login and a mall match, opens FaceVisiteActivity with no
                                // extras.
                                ActivityUtils.startActivity(new Intent(mContext,FaceVisiteActivity.class));
                            }
                        }else {
                            mContext.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    case 10010:
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Opens RecommendPropertyActivity with no extras; types 10011 and
                            // 10014 open the same screen with extra flags.
                            ActivityUtils.startActivity(new Intent(mContext,RecommendPropertyActivity.class));
                        }
                        break;
                    case 10011:
                        //楼盘推荐列表
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                &&
                                menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Same screen as 10010, given the link param's sale state and
                            // adType10011 set to 1.
                            Intent intent = new Intent(mContext,RecommendPropertyActivity.class);
                            //传入选楼推荐楼盘状态
                            intent.putExtra("saleState",menuInfo.getLinkParam().getSaleState());
                            intent.putExtra("adType10011",1);
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                    case 10012:
                        //预约选房
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    &&
                                    menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                // Online room selection gets the link param's estateid; login and
                                // mall match are both required first.
                                Intent intent = new Intent(mContext,OnlineRoomSelectionActivity.class);
                                intent.putExtra("estateId",menuInfo.getLinkParam().getEstateid());
                                ActivityUtils.startActivity(intent);
                            }
                        }else{
                            ActivityUtils.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    case 10013:
                        //楼盘顾问
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Opens the consultant screen for the link param's estateid. No login
                            // is required for this case.
                            Intent intent = new Intent(mContext, PropertyConsultantActivity.class);
                            intent.putExtra("estateId", menuInfo.getLinkParam().getEstateid());
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                    case 10014:
                        //好房推荐
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                &&
                                menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            // Recommendation screen again, this time with houseType 1 and no other
                            // extras.
                            Intent intent = new Intent(mContext,RecommendPropertyActivity.class);
                            intent.putExtra("houseType",1);
                            ActivityUtils.startActivity(intent);
                        }
                        break;

                    case 10015:
                        //客户列表
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    && menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                // Customer list opens only for a logged-in user whose current mall
                                // matches the entry or whose entry has source type 0.
                                ActivityUtils.startActivity(new Intent(mContext, MyCustomerListActivity.class));
                            }
                        }else {
                            ActivityUtils.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    case 10016:
                        //分享金
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    && menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                // The profit list is gated by login and by the mall test, in that
                                // order.
                                ActivityUtils.startActivity(new Intent(mContext,MyProfitListAvtivity.class));
                            }
                        }else {
                            ActivityUtils.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    case 10017:
                        //线上选房
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    && menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                // Opens MyChoiceRoomDetailsActivity with no extras once login and
                                // mall checks pass.
                                ActivityUtils.startActivity(new Intent(mContext,MyChoiceRoomDetailsActivity.class));
                            }
                        }else {
                            ActivityUtils.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    case 10018:

                        //好友列表
                        if (UserManager.getManager().isHasUserInfo()) {
                            if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                    && menuInfo.getLinkSourceType() !=0) {
                                if (mCustomPopWindow == null) {
                                    initPopup(menuInfo.getLinkSourceType());
                                }
                                mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                            } else {
                                // Friends list, gated by login and then by the mall test.
                                ActivityUtils.startActivity(new Intent(mContext,MyFriendsActivity.class));
                            }
                        }else {
                            ActivityUtils.startActivity(new Intent(mContext,LoginActivity.class));
                        }
                        break;
                    case 20001:
                        // Types 20001 to 20003 post events with no login or mall check.
                        MyEventBus.sendEvent(new Event(23));
                        break;
                    case 20002:
                        // Posts event code 112 with 0; type 20003 posts the same code with the
                        // link param's cid.
                        MyEventBus.sendEvent(new Event(112,0));
                        break;
                    case 20003:
                        // Uses the link param's cid rather than its id as the event argument.
                        MyEventBus.sendEvent(new Event(112,menuInfo.getLinkParam().getCid()));
                        break;
                    case 20004:
                        //返利商品详情
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            Intent intent = new Intent(mContext,GoodsDetailActivity.class);
                            // GoodsDetailActivity receives the id as a String, converted from the
                            // link param id here.
                            intent.putExtra("id", String.valueOf(menuInfo.getLinkParam().getId()));
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                    case 20005:
                        //领卡中心
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            Intent intent = new Intent(mContext,CouponListActivity.class);
                            // Opens the coupon list with from set to 200 and selCouponId set to
                            // -1.
                            intent.putExtra("from",200);
                            intent.putExtra("selCouponId",-1);
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                    case 20006:
                        //严选列表
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            Intent intent = new Intent(mContext,StrictSelectionCategoryActivity.class);
                            // Passes the link param's cid as a String under the extra key stictId,
                            // spelled as the receiving screen reads it.
                            intent.putExtra("stictId", String.valueOf(menuInfo.getLinkParam().getCid()));
                                                                        mContext.startActivity(intent);
                        }
                        break;
                    case 20007:
                        //严选商品详情
                        if (ShopMallsManager.getManager().getShopMallsInfo().getId() != menuInfo.getLinkSourceType()
                                && menuInfo.getLinkSourceType() !=0) {
                            if (mCustomPopWindow == null) {
                                initPopup(menuInfo.getLinkSourceType());
                            }
                            mCustomPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        } else {
                            Intent intent = new Intent(mContext,StrictSelectionDetailActivity.class);
                            // The same link param id is sent as both spuId and skuId, and type is
                            // sent as an empty string.
                            intent.putExtra("spuId", menuInfo.getLinkParam().getId());
                            intent.putExtra("skuId", menuInfo.getLinkParam().getId());
                            intent.putExtra("type", "");
                            mContext.startActivity(intent);
                        }
                        // Placed after the if/else, so event code 114 is posted on every tap of
                        // this entry, whether the prompt was shown or the detail screen was
                        // opened.
                        MyEventBus.sendEvent(new Event(114));
                        break;
                 }


             }
        });
    }

    //弹出切换商城提示框
    private void initPopup(int  linkSourceType) {
        // Builds the switch-mall prompt for a target mall given by link source type. The confirm
        // listener writes the target into the current mall info and posts it, and either button
        // dismisses the prompt and clears the cache. The mall info fetched here is captured by the
        // confirm listener, so confirming updates this object, not a later one.
        RespShopMalls.ShopMallInfo shopMallsInfo = ShopMallsManager.getManager().getShopMallsInfo();
        // Only source types 1 and 2 set a name and URL. Any other value leaves address and
        // domainUrl as the last values set, which start as empty strings.
        if (linkSourceType == 1) {
            address="示例广场";
            domainUrl="http://mall-one.example/mall-app";
        }else if (linkSourceType == 2){
            address="湖滨广场";
            domainUrl="http://mall-two.example/mall-app";
        }

         // The message names the target mall twice and the current mall once, taken from the
         // captured mall info at build time. The popup is created once and shown by the caller.
         mCustomPopWindow = new CommonTipPopup(mContext).setTitle("提示").
                setContent("此信息来自" + address + "，是否从" + shopMallsInfo.getMallName() + "切换到" + address + "？").
                setConfrim("切换").setCencel("取消").setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Overwrites id, name and domain URL on the captured mall info with the
                        // target, then posts event code 24 carrying that object. The entry's own
                        // target screen is not opened after the switch.
                        shopMallsInfo.setId(linkSourceType);
                        shopMallsInfo.setMallName(address);
                        shopMallsInfo.setDomainUrl(domainUrl);
                        MyEventBus.sendEvent(new Event(24, shopMallsInfo));
                        // Dismissing and nulling the cache makes the next mismatched tap build a
                        // new prompt, so its text and target follow that tap's entry.
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves the mall info untouched and only drops the cached prompt.
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                            mCustomPopWindow = null;
                        }
                    }
                }).create();
    }

    /**
     * Page size, taken from the shared list. With pageSize 8 and 13 entries, page 0 gets 13 > 8,
     * so 8; page 1 gets 13 > 16 false, so 13 - 8 = 5. With exactly 16 entries, page 1 gets 16 - 8
     * = 8.
     */
    @Override
    public int getItemCount() {
        // The result is negative if mIndex points past the end of the list, for example page 2 of
        // 13 entries with pageSize 8 gives 13 - 16 = -3.
        return mDatas.size() > (mIndex + 1) * mPageSize ? mPageSize : mDatas.size() - mIndex * mPageSize;
    }

    /**
     * Returns the entry's index in the full list rather than the page-local position, using the
     * same offset as onBindViewHolder. With mIndex 1 and pageSize 8, position 0 gives id 8.
     */
    @Override
    public long getItemId(int pos){
        return pos + mIndex * mPageSize ;
    }
}
