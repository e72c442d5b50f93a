/*
 * Backs a scan-to-pay screen: it fetches the scanned shop's info, confirms an order and requests
 * payment parameters through ApiPresenter, reporting results to mView. Two local computations run
 * on new threads: picking the best full-reduction tier for a total, reported through
 * mView.getDiscount, and filtering usable coupons, reported as a MyEventBus event. Both multiply
 * the given total by 100 before comparing it with thresholds held in that smaller unit; amounts
 * are divided by 100 again for display.
 */
package com.zalnetia.wuye.view.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.ShopFullReduce;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqScanConfirmOrder;
import com.zalnetia.wuye.model.request.ReqWxPay;
import com.zalnetia.wuye.model.response.RespCreateParkCarOrder;
import com.zalnetia.wuye.model.response.RespShopInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.ScanPayContact;

import java.util.ArrayList;
import java.util.List;

public class ScanPayPresenter extends BasePresenter<ScanPayContact.ScanPayView> implements ScanPayContact.ScanPayPresenter {
    @Override
    public void getShopInfoReq(int scanId) {
        ApiPresenter.getInstance().getScanShopInfo(scanId, mView.bindToLife(), new MyCall<RespShopInfo>() {
            @Override
            public void onSuccess(BaseResult<RespShopInfo> result) {
                mView.getShopInfoSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getShopInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void confirmOrderReq(ReqScanConfirmOrder reqScanConfirmOrder) {
        ApiPresenter.getInstance().confirmScanOrder(reqScanConfirmOrder, mView.bindToLife(), new MyCall<RespCreateParkCarOrder>() {
            @Override
            public void onSuccess(BaseResult<RespCreateParkCarOrder> result) {
                mView.confirmOrderSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.confirmOrderError(e.getMsg());
            }
        });
    }

    @Override
    public void wxPayReq(String payWxNo, String payOrderNo, Integer payMethod) {
        // The request is built from payWxNo, a fixed body text and payMethod; a successful
        // response goes to PayHelper.WexPay, so only failures reach the view.
        ReqWxPay reqWxPay = new ReqWxPay();
        reqWxPay.setOrderNo(payWxNo);
        reqWxPay.setBody("购券订单");
        reqWxPay.setPayMethod(payMethod);
        ApiPresenter.getInstance().wxPay(reqWxPay, mView.bindToLife(), new MyCall<WEXModel>() {
            @Override
            public void onSuccess(BaseResult<WEXModel> result) {
                PayHelper.getInstance().WexPay(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.wxPayError(e.getMsg());
            }
        });
    }

    @Override
    public void getDiscountReq(final List<ShopFullReduce> shopFullReduces, double totalPrice) {
        // Thresholds and amounts are compared in hundredths: a total of 50.0 becomes 5000.0.
        final double totalPriceNo = totalPrice * 100;
        Runnable discountRun = new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer();
                double fullAmount = 0.0;
                double discount = 0.0;

                // index stays -1 when no tier's fullAmount is at most the total; the view then
                // gets -1, an empty text and a discount of 0.0.
                int index = -1;
                for (int i = 0; i < shopFullReduces.size(); i++) {
                    ShopFullReduce shopFullReduce = shopFullReduces.get(i);
                    //尚未匹配到满减时
                    if (fullAmount == 0.0) {
                        if (shopFullReduce.getFullAmount() <= totalPriceNo) {
                            fullAmount = shopFullReduce.getFullAmount();
                            index = i;
                            discount = shopFullReduce.getMinusAmount();
                            if (shopFullReduce.getFullType() != null && shopFullReduce.getFullType() == 1) {
                                int big = (int) shopFullReduce.getBig();
                                int small = (int) shopFullReduce.getSmall();
                                // For fullType 1 the discount is random instead of minusAmount:
                                // big and small are truncated to int and the value lies in [small,
                                // big + 1), e.g. small 100 and big 200 give 100.0 up to just under
                                // 201.0.
                                discount = Math.random() * (big - small + 1) + small;
                            }
                        }
                    }

                    // Example with total 5000 and tiers (3000, 300), (5000, 800), (8000, 1500):
                    // tier 0 is taken above, tier 1 replaces it here because 3000 < 5000 <= 5000,
                    // and tier 2 does not fit, so index is 1 and discount 800.
                    if (shopFullReduce.getFullAmount() <= totalPriceNo
                            && fullAmount < shopFullReduce.getFullAmount()) {//总价已满足
                        index = i;
                        fullAmount = shopFullReduce.getFullAmount();
                        discount = shopFullReduce.getMinusAmount();
                        if (shopFullReduce.getFullType() != null && shopFullReduce.getFullType() == 1) {
                            int big = (int) shopFullReduce.getBig();
                            int small = (int) shopFullReduce.getSmall();
                            discount = Math.random() * (big - small + 1) + small;
                        }
                    }
                }
                if (index >= 0) {
                    ShopFullReduce shopFullReduce = shopFullReduces.get(index);
                    buffer.setLength(0);
                    // A chosen tier with null fullType yields an empty text while its index and
                    // discount are still reported; a positive giveScore or a non-empty couponIds
                    // selects the longer prefix, and any other tier the shorter one.
                    if (shopFullReduce.getFullType() == null) {
                    } else if (shopFullReduce.getGiveScore() != null && shopFullReduce.getGiveScore() > 0) {
                        buffer.append("满减送活动,立减").append(MyStringUtils.getTwoDecimal(discount / 100)).append("元");
                    } else if (!StringUtils.isEmpty(shopFullReduce.getCouponIds())) {
                        buffer.append("满减送活动,立减").append(MyStringUtils.getTwoDecimal(discount / 100)).append("元");
                    } else {
                        buffer.append("满减活动,立减").append(MyStringUtils.getTwoDecimal(discount / 100)).append("元");
                    }
                }
                // This runs on the worker thread started below, so the view callback arrives off
                // the calling thread.
                mView.getDiscount(index, buffer.toString(), discount);
            }
        };
        Thread thread = new Thread(discountRun);
        thread.start();
    }

    @Override
    public void getVaildCouponsReq(final List<HomeCouponInfoBean> datas, double totalPrice) {
        final List<HomeCouponInfoBean> newData = new ArrayList<>();
        // Coupons whose pointPayFullMoney is at most the total in hundredths are kept; e.g. a
        // total of 20.0 keeps a coupon with 2000 and drops one with 2001.
        final double payPrice = totalPrice * 100;
        Runnable couponRun = new Runnable() {
            @Override
            public void run() {
                for (HomeCouponInfoBean dataNo : datas) {
                    if (dataNo.getPointPayFullMoney() <= payPrice) {
                        newData.add(dataNo);
                    }
                }
                // The result goes out as event code 100 instead of through mView, and an empty
                // match list is sent as null.
                MyEventBus.sendEvent(new Event(100, newData.size() > 0 ? newData : null));
            }
        };
        Thread thread = new Thread(couponRun);
        thread.start();
    }
}
