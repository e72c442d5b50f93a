/*
 * Builds and submits a home-service order from the goods passed to start, a delivery address and
 * an optional server-defined form. Setup calls reloadData: the address comes from the user's
 * last-used address or from the address picker, and the goods are posted to the pay-info endpoint.
 * That response rebuilds the confirmed goods list, the extra-price row, the form fragment,
 * payAmount and the submit button text. Submitting checks the address and the form, uploads form
 * images when needed, and then posts the order. The address, formFragment, goodsList and payAmount
 * fields are shared between the loading and submitting paths, and payAmount stays 0 until a
 * pay-info response sets it.
 */
package com.zalnetia.wuye.activity.serviceorder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.entity.other.ValidateResult;
import com.zalnetia.core.event.common.DataReloadEvent;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.core.view.form.FormType;
import com.zalnetia.core.view.form.GeneralFormFragment;
import com.zalnetia.paylib.common.ui.PayTypeChooser;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.mime.AddressListActivity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;
import com.zalnetia.shoplib.entity.order.OrderCreateData;
import com.zalnetia.shoplib.event.AddressDeleteEvent;
import com.zalnetia.shoplib.event.AddressUpdateEvent;
import com.zalnetia.shoplib.event.OrderCreatedEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.cache.AddressCache;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.util.OrderTextFormatter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.life.ServiceToHomeInfoActivity;
import com.zalnetia.wuye.adapter.ServiceOrderListExtraPriceAdapter;
import com.zalnetia.wuye.adapter.ServiceOrderListGoodsListAdapter;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;
import com.zalnetia.wuye.entity.life.ServiceToHomeItemEntity;
import com.zalnetia.wuye.entity.serviceorder.ServiceExtraPriceEntity;
import com.zalnetia.wuye.entity.serviceorder.ServiceOrderQueryData;
import com.zalnetia.wuye.util.FormUploader;
import com.zalnetia.wuye.util.ImageUploadCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交订单页面
 */
public class ServiceOrderCreateActivity extends ShopBaseActivity implements View.OnClickListener, PayTypeChooser.OnCountChangeListener {


    /**
     * Builds the intent only inside the requireLogin callback, so nothing opens until that check
     * runs it. The context must be an Activity because it is cast for startActivityForResult. The
     * goods list is cast to Serializable, which throws ClassCastException at run time if the List
     * implementation is not serializable.
     */
    public static void start(Context context, int requestCode, ServiceToHomeItemEntity serviceItem, List<ServiceCommodityItemEntity> goodsList) {
        AccountManager.getInstance().requireLogin(context, new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, ServiceOrderCreateActivity.class);
                if(goodsList != null){
                    // The extra keys must match the ones read back in initIntent.
                    intent.putExtra("EXTRA_ORDER_GOODS_LIST", (Serializable) goodsList);
                }
                if (serviceItem != null) {
                    // The key is spelled exactly as initIntent reads it, so both places must
                    // change together.
                    intent.putExtra("EXTRA_SERIVCE_INFO", serviceItem);
                }
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Whole-number amount parsed from the pay-info response with NumberUtil.toInt. It stays 0
     * until that response arrives, and requestCreateOrder compares it with 10 to pick the next
     * page.
     */
    int payAmount;
    /**
     * Display text formatted from payAmount and written into tvFinalNeedPayPrice by
     * refreshSubmitState.
     */
    private String payAmountText;

    @BindView(R.id.tv_select_user_address)
    TextView tvSelectUserAddress;
    @BindView(R.id.rl_user_address_need_select)
    RelativeLayout rlUserAddressNeedSelect;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_user_full_address)
    TextView tvUserFullAddress;
    @BindView(R.id.rl_user_address_detail)
    RelativeLayout rlUserAddressDetail;
    @BindView(R.id.lv_service_order_content_list)
    ListViewInnerScroll lvServiceOrderContentList;
    @BindView(R.id.lv_service_order_extra_price_list)
    ListViewInnerScroll lvServiceOrderExtraPriceList;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_final_need_pay_price)
    TextView tvFinalNeedPayPrice;
    @BindView(R.id.btn_pay_submit)
    Button btnPaySubmit;
    @BindView(R.id.ll_layout)
    FrameLayout llLayout;
    @BindView(R.id.tv_view_service_intro)
    TextView tvViewServiceIntro;
    @BindView(R.id.tv_form_label)
    TextView tvFormLabel;
    @BindView(R.id.tv_extra_price_label)
    TextView tvExtraPriceLabel;
    @BindView(R.id.tv_goods_list_label)
    TextView tvGoodsListLabel;
    @BindView(R.id.rl_bottom_operation)
    RelativeLayout rlBottomOperation;

    /**
     * Read from the intent, and dereferenced by loadPayInfo and submitOrder for serviceId, so it
     * must be present before setupData runs.
     */
    ServiceToHomeItemEntity serviceItem;
    /**
     * Holds the last successful pay-info response; initViews passes whether it is still null to
     * loadOrRefresh.
     */
    ServiceOrderQueryData queryData;
    View refreshView;
    /**
     * Holds the goods as confirmed by the server and backs goodsAdapter. This is the list
     * submitOrder sends, and it is final so the adapter keeps the same instance while it is
     * cleared and refilled.
     */
    final List<ServiceCommodityItemEntity> goodsList = new ArrayList<>();
    /**
     * Holds at most one entry, the extra-price object from the latest pay-info response.
     */
    final List<ServiceExtraPriceEntity> extraPriceList = new ArrayList<>();
    ServiceOrderListGoodsListAdapter goodsAdapter;
    ServiceOrderListExtraPriceAdapter extraPriceAdapter;
    /**
     * Holds the goods exactly as passed in the intent, and is used only as the goodsInfo input to
     * loadPayInfo.
     */
    List<ServiceCommodityItemEntity> orderGoodsList = new ArrayList<>();
    /**
     * The chosen delivery address; null means none, which keeps the submit button disabled.
     */
    UserAddressEntity address;
    /**
     * Non-null only while the latest pay-info response carried forms; submit and onActivityResult
     * check it before use.
     */
    GeneralFormFragment formFragment;
    /**
     * Set from the create-order response and passed to the result or payment page.
     */
    protected String orderId;

    @Override
    protected String getPageTitle() {
        return "服务下单页面";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_service_order_create;
    }

    /**
     * Copies the passed goods into orderGoodsList instead of keeping the intent's list, and leaves
     * it empty when the extra is absent.
     */
    @Override
    public void initIntent() {
        if (getIntent() != null) {
            List<ServiceCommodityItemEntity> currentGoods = (List<ServiceCommodityItemEntity>) getIntent().getSerializableExtra("EXTRA_ORDER_GOODS_LIST");
            if(currentGoods != null){
                orderGoodsList.clear();
                orderGoodsList.addAll(currentGoods);
            }
            serviceItem = (ServiceToHomeItemEntity) getIntent().getSerializableExtra("EXTRA_SERIVCE_INFO");
        }
    }

    @Override
    public void initConstants() {

    }

    /**
     * Moves rlBottomOperation into the main screen pinned to the bottom, so it stays outside the
     * scrolling content. Pull-to-refresh reloads only the pay info, not the address. Both adapters
     * are bound to the final lists that loadPayInfo later refills.
     */
    @Override
    public void initViews() {
        setTitle("订单确认");
        setBack(true);
        tvViewServiceIntro.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ViewGroup viewGroup = (ViewGroup) scrollView.getParent();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        addChildInMainScreen(rlBottomOperation, lp);
        refreshView = attachRefresh(viewGroup, scrollView, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                loadPayInfo();
            }
        });
        // This is true on first creation, when no pay-info response has been stored yet.
        loadOrRefresh(queryData == null);
        goodsAdapter = new ServiceOrderListGoodsListAdapter(context, goodsList);
        lvServiceOrderContentList.setAdapter(goodsAdapter);
        extraPriceAdapter = new ServiceOrderListExtraPriceAdapter(context, extraPriceList);
        lvServiceOrderExtraPriceList.setAdapter(extraPriceAdapter);
    }

    @Override
    public void initEvents() {
        btnPaySubmit.setOnClickListener(this);
        rlUserAddressNeedSelect.setOnClickListener(this);
        rlUserAddressDetail.setOnClickListener(this);
        tvViewServiceIntro.setOnClickListener(this);
    }

    @Override
    public void setupData() {
        reloadData();
    }

    /**
     * The index and count are ignored; any change only re-evaluates the button state and price
     * text.
     */
    @Override
    public void onCountChanged(int selectIndex, int selectedCount) {
        refreshSubmitState();
    }

    protected void refreshSubmitState() {
        // Passes silent=true, so recomputing the enabled state never shows the "choose address"
        // toast.
        btnPaySubmit.setEnabled(hasAddress(true));
        tvFinalNeedPayPrice.setText(String.format("%s", payAmountText));
    }

    /**
     * Results that are not RESULT_OK are ignored, including ones meant for the form. Code 1108 is
     * the request code onClick uses for the address list, and data is read without a null check on
     * that path. Every other code is forwarded to the form fragment when one exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1108:
                    address = (UserAddressEntity) data.getSerializableExtra("RESULT_DATA_KEY");
                    // The picked address is also written to AddressCache before the views are
                    // refreshed.
                    AddressCache.save(address);
                    updateAddressView();
                    refreshSubmitState();
                    break;
                default:
                    if (formFragment != null) {
                        formFragment.onActivityResult(requestCode, resultCode, data);
                    }
            }
        }
    }

    /**
     * Both address rows open the same address list with request code 1108 and the current address
     * id, or an empty string when none is chosen. Submitting checks login again before validation.
     */
    @Override
    public void onClick(View v) {
        String addressId;
        if (address == null) {
            addressId = "";
        } else {
            addressId = address.getAddressId();
        }
        if (v.getId() == R.id.rl_user_address_need_select) {
            AddressListActivity.start(context, 1108, false, addressId);
        } else if (v.getId() == R.id.rl_user_address_detail) {
            AddressListActivity.start(context, 1108, false, addressId);
        } else if (v.getId() == R.id.btn_pay_submit) {
            AccountManager.getInstance().requireLogin(activity, new Runnable() {
                @Override
                public void run() {
                    validateAndSubmit();
                }
            });
        } else if(v.getId() == R.id.tv_view_service_intro){
            ServiceToHomeInfoActivity.start(context, serviceItem, false);
        }
    }

    @Override
    protected void onResume() {
        // Closes any progress dialog still showing, for example one left by an upload or order
        // request when another page was opened.
        dismissProgressDialog();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns whether an address is chosen; with silent=false it also toasts, which only the
     * submit path uses.
     */
    private boolean hasAddress(boolean silent) {
        if (address == null) {
            if (!silent) {
                showToast("请选择地址");
            }
            return false;
        }
        return true;
    }

    /**
     * Runs the address check, the pay-info request and a button-state refresh; the two requests
     * finish asynchronously and refresh the state again themselves.
     */
    private void reloadData() {
        updateAddressView();
        loadPayInfo();
        refreshSubmitState();
    }

    /**
     * The address is checked first, then the form if one exists; the first form error is toasted
     * and stops submission.
     */
    private void validateAndSubmit() {
        if (hasAddress(false)) {
            if(formFragment != null){
                ValidateResult vr = formFragment.validateForm();
                if(vr.isSuccess() == false){
                    showToast(vr.errorMsg);
                    return;
                }
            }
            submitOrder();
        }
    }

    /**
     * The local String named address shadows the field, so the code uses this.address after that
     * line. It sends goodsList, the server-confirmed list, rather than orderGoodsList. The params
     * map is final so the upload callback can finish it. If form images need uploading, the order
     * is posted only after the upload succeeds; on failure the dialog closes, a toast shows and no
     * order is sent.
     */
    private void submitOrder() {
        String consignee = address.getContactName();
        String mobile = address.getMobile();
        String address = this.address.getFullAddressSubmit();
        String orderGoods = FormDataBuilder.toJson(goodsList);
        final Map<String, String> params = new HashMap<>();
        params.put("serviceId", serviceItem.getServiceId());
        params.put("consignee", consignee);
        params.put("address", address);
        params.put("mobile", mobile);
        params.put("goodsInfo", orderGoods);
        params.put("distributionCommunityId", CommunityCache.getInstance().getCommunityId());
        String addressId = this.address.getAddressId();
        String auxStr = this.address.getType();
        params.put("addressId", addressId);
        params.put("addressType", auxStr);
        if(formFragment != null){
            if(formFragment.needUploadImage()){
                FormUploader uploader = new FormUploader();
                uploader.upload(formFragment, new ImageUploadCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog("正在上传图片，请稍后");
                    }

                    @Override
                    public void onSuccess(List<FormType> datas) {
                        submitWithForms(params);
                    }

                    @Override
                    public void onFilesReady(List<File> files, List<String> originImgPaths) {

                    }

                    @Override
                    public void onFailure() {
                        dismissProgressDialog();
                        showToast("图片上传失败");
                    }
                });
            }else{
                submitWithForms(params);
            }
        }else{
            submitWithForms(params);
        }

    }

    /**
     * Adds the form JSON only at this point, after any upload has finished. It closes the upload
     * dialog before requestCreateOrder opens its own.
     */
    private void submitWithForms(Map<String, String> params)
    {
        if(formFragment != null){
            params.put("forms", formFragment.getJsonData());
        }
        dismissProgressDialog();
        requestCreateOrder(params);
    }

    /**
     * Posts the order; both callbacks do nothing once isBinded is false. On success it broadcasts
     * OrderCreatedEvent, which this activity also receives and finishes on, and CartRefreshEvent.
     */
    private void requestCreateOrder(Map<String, String> params) {
        showProgressDialog("下单中");
        ApiClient.request(ApiEndpoints.createLiveServiceOrder, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderCreateData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (isBinded()) {
                    dismissProgressDialog();
                    EventBus.getInstance().post(new OrderCreatedEvent());
                    OrderCreateData data = (OrderCreateData) response.getTarget();
                    orderId = data.getOrderId();
                    EventBus.getInstance().post(new CartRefreshEvent());
                    // For example, payAmount 0 opens the pay result page with flag true, while
                    // payAmount 10 or more opens the payment page with the amount.
                    if(payAmount < 10){
                        ServiceOrderPayResultActivity.start(context, orderId, true);
                    }else{
                        ServiceOrderPaymentActivity.start(context, orderId, payAmount);
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String errorMessage) {
                if (isBinded()) {
                    dismissProgressDialog();
                    showToast(errorMessage);
                }
            }
        });
    }


    /**
     * When logged out, only the picker row is shown and no request is made. When logged in with no
     * address, the last-used address is fetched from the server.
     */
    private void updateAddressView() {
        if (!AccountManager.getInstance().isLoggedIn()) {
            rlUserAddressNeedSelect.setVisibility(View.VISIBLE);
            rlUserAddressDetail.setVisibility(View.GONE);
            return;
        }
        if (address == null) {
            loadLastAddress();
        } else {
            showAddress();
        }
    }

    /**
     * Shows the detail row in place of the picker row and refreshes the button, since an address
     * now exists.
     */
    private void showAddress() {
        rlUserAddressDetail.setVisibility(View.VISIBLE);
        rlUserAddressNeedSelect.setVisibility(View.GONE);
        tvContactName.setText("收货人：" + address.getContactName());
        tvMobile.setText(address.getMobile());
        tvUserFullAddress.setText(address.getFullAddressFormatter());
        refreshSubmitState();
    }

    /**
     * Asks the server for the last address used for the cached community. A null result or any
     * exception while reading it falls back to the picker row with the button state refreshed. A
     * request failure only toggles the two rows.
     */
    private void loadLastAddress() {
        final Map<String, String> params = new HashMap<>();
        params.put("distributionCommunityId", CommunityCache.getInstance().getCommunityId());
        ApiClient.request(ApiEndpoints.getHomeServiceOrderLastAddress, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return UserAddressEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (isBinded()) {
                    try {
                        UserAddressEntity data = (UserAddressEntity) response.getTarget();
                        address = data;
                        if (address != null) {
                            showAddress();
                        } else {
                            rlUserAddressNeedSelect.setVisibility(View.VISIBLE);
                            rlUserAddressDetail.setVisibility(View.GONE);
                            refreshSubmitState();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        rlUserAddressNeedSelect.setVisibility(View.VISIBLE);
                        rlUserAddressDetail.setVisibility(View.GONE);
                        refreshSubmitState();
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String errorMessage) {
                rlUserAddressNeedSelect.setVisibility(View.VISIBLE);
                rlUserAddressDetail.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends orderGoodsList as JSON together with serviceId. The response decides whether a form
     * fragment exists, replacing it in layout_form with a new one each time or removing the old
     * one. It also refills the goods and extra-price lists and sets payAmount, payAmountText and
     * the button text.
     */
    private void loadPayInfo() {
        String goodsInfo = FormDataBuilder.toJson(orderGoodsList);
        final Map<String, String> params = new HashMap<>();
        params.put("goodsInfo", goodsInfo);
        params.put("serviceId", serviceItem.getServiceId());
        ApiClient.request(ApiEndpoints.getLiveServicePayInfo, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ServiceOrderQueryData.class;
            }
        }, true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (isBinded()) {
                    dismissProgressDialog();
                    queryData = (ServiceOrderQueryData) response.getTarget();
                    if(queryData.getForms() != null && queryData.getForms().isEmpty() == false){
                        tvFormLabel.setVisibility(View.VISIBLE);
                        formFragment = new GeneralFormFragment();
                        formFragment.setEditable(true);
                        try {
                            formFragment.setData(queryData.getForms());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // commitAllowingStateLoss lets the transaction go through even if the
                        // response arrives after the activity has saved its state.
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.layout_form, formFragment)
                                .commitAllowingStateLoss();
                    }else{
                        tvFormLabel.setVisibility(View.GONE);
                        if(formFragment != null){
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .remove(formFragment)
                                    .commitAllowingStateLoss();
                            formFragment = null;
                        }
                    }
                    // An empty or null goods list from the server leaves goodsList holding its
                    // previous entries and only hides the label.
                    if (queryData.getGoodsList() != null && queryData.getGoodsList().isEmpty() == false) {
                        goodsList.clear();
                        goodsList.addAll(queryData.getGoodsList());
                        goodsAdapter.notifyDataSetChanged();
                        tvGoodsListLabel.setVisibility(View.VISIBLE);
                    }else{
                        tvGoodsListLabel.setVisibility(View.GONE);
                    }
                    // The extra price is shown as a one-row list and only when the entity reports
                    // it is not empty.
                    if (queryData.getExtraPrice() != null && queryData.getExtraPrice().isSelfEmpty() == false) {
                        extraPriceList.clear();
                        extraPriceList.add(queryData.getExtraPrice());
                        extraPriceAdapter.notifyDataSetChanged();
                        tvExtraPriceLabel.setVisibility(View.VISIBLE);
                    }else{
                        tvExtraPriceLabel.setVisibility(View.GONE);
                    }
                    payAmount = NumberUtil.toInt(queryData.getPayAmount());
                    payAmountText = OrderTextFormatter.formatPrice(payAmount);
                    btnPaySubmit.setText(queryData.getOperateText());
                    rlBottomOperation.setVisibility(View.VISIBLE);
                    tvViewServiceIntro.setVisibility(View.VISIBLE);
                    refreshSubmitState();
                    refreshSuccess(false);
                }
            }

            // Any failure hides the bottom bar and the intro link, so no order can be submitted.
            // It then shows a dialog whose only button finishes the activity.
            @Override
            public void onFailure(ApiError error, String errorMessage) {
                if (!isBinded()) {
                    return;
                }
                dismissProgressDialog();
                refreshSuccess(false);
                rlBottomOperation.setVisibility(View.GONE);
                tvViewServiceIntro.setVisibility(View.GONE);
                onPageError(error, errorMessage);
                showQueryDialog("提示", "你购买的商品超过可购数量，请返回修改。", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, "返回");
            }
        });
    }

    /**
     * Finishes on any OrderCreatedEvent, including the one this page posts after its own order.
     */
    public void onEvent(OrderCreatedEvent event) {
        finish();
    }

    /**
     * Fetches the last address from the server again instead of reading the updated address from
     * the event.
     */
    public void onEvent(AddressUpdateEvent event) {
        loadLastAddress();
    }

    /**
     * Reacts only when the deleted id equals the current address id. Clearing address makes
     * updateAddressView fetch the last address again.
     */
    public void onEvent(AddressDeleteEvent event) {
        if (address != null && TextUtils.equals(address.getAddressId(), event.address.getAddressId())) {
            address = null;
            updateAddressView();
            refreshSubmitState();
        }
    }

    public void onEvent(DataReloadEvent event) {
        reloadData();
    }
}
