package com.zalnetia.wuye.entity.serviceorder;

import com.google.gson.annotations.SerializedName;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.view.form.FormType;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A service order as returned by the server. Identity rests on orderId alone, so orderId must be
 * set before instances go into sets or maps or are compared.
 */
public class ServiceOrderInfoEntity implements Serializable {
    
    /**
     * Only orderId is compared: two orders with different status or amounts are still equal. A
     * null orderId throws NullPointerException here. The getClass() check means a subclass
     * instance is never equal to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ServiceOrderInfoEntity news = (ServiceOrderInfoEntity)o;
        return orderId.equals(news.orderId);
    }

    /**
     * Kept in step with equals, so both use only orderId. Changing orderId while the object sits
     * in a HashSet or HashMap makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return orderId.hashCode();
    }
    
    /**
     * Codes compared with getStatusAsInt(), since status itself is held as a string.
     */
    public static final int STATUS_WAIT_ACCEPT = 1;
    
    public static final int STATUS_WAIT_SERVICE = 2;
    
    public static final int STATUS_COMPLETE = 3;
    
    public static final int STATUS_SHOP_CANCEL = 4;
    
    public static final int STATUS_USER_CANCEL = 5;
    
    private String orderId;

    private String orderNo;

    private String name;
    
    /**
     * The JSON key "consignee" fills memberName. The annotation must stay if the field is renamed.
     */
    @SerializedName("consignee")
    private String memberName;
    
    /**
     * The JSON key "mobile" fills memberNo, not phone.
     */
    @SerializedName("mobile")
    private String memberNo;
    
    private String phone;
    
    private String address;
    
    private String totalAmount;
    
    private String createTimeStr;
    
    private String status;
    
    private String payment;
    
    /**
     * Unlike status, payStatus is already an int.
     */
    private int payStatus;
    
    private String imageUrl;
    
    private List<ServiceCommodityItemEntity> goodsList;
    
    /**
     * The JSON key "costs" fills extraPrice.
     */
    @SerializedName("costs")
    private ServiceExtraPriceEntity extraPrice;
    
    private List<FormType> forms;
    
    /**
     * 获取orderId
     * @return Returns the orderId.
     */
    public String getOrderId() {
        return orderId;
    }
    
    /**
     * 设置orderId.
     * @param orderId The orderId to set.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    /**
     * 获取orderNo
     * @return Returns the orderNo.
     */
    public String getOrderNo() {
        return orderNo;
    }
    
    /**
     * 设置orderNo.
     * @param orderNo The orderNo to set.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    
    /**
     * 获取name
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }
    
    /**
     * 设置name.
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * 获取phone
     * @return Returns the phone.
     */
    public String getPhone() {
        return phone;
    }
    
    /**
     * 设置phone.
     * @param phone The phone to set.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    /**
     * 获取address
     * @return Returns the address.
     */
    public String getAddress() {
        return address;
    }
    
    /**
     * 设置address.
     * @param address The address to set.
     */
    public void setAddress(String address) {
        this.address = address;
    }
    
    /**
     * 获取totalAmount
     * @return Returns the totalAmount.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Converted with NumberUtil.toInt; totalAmount itself stays the string received.
     */
    public int getTotalAmountAsInt() {
        return NumberUtil.toInt(totalAmount);
    }
    
    /**
     * 设置totalAmount.
     * @param totalAmount The totalAmount to set.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
    
    /**
     * 获取status
     * @return Returns the status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Compare this against the STATUS_ constants.
     */
    public int getStatusAsInt() {
        return NumberUtil.toInt(status);
    }
    
    /**
     * 设置status.
     * @param status The status to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }
    
    /**
     * 获取payment
     * @return Returns the payment.
     */
    public String getPayment() {
        return payment;
    }

    /**
     * "1" gives the Alipay label and "2" the WeChat label. A null payment throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    public String getPaymentName() {
        switch (payment)
        {
            case "1":
                return "支付宝支付";
            case "2":
                return "微信支付";
            // Any code other than "1" or "2" gets the same WeChat label as "2".
            default:
                return "微信支付";
        }
    }
    
    /**
     * 设置payment.
     * @param payment The payment to set.
     */
    public void setPayment(String payment) {
        this.payment = payment;
    }
    
    /**
     * 获取createTimeStr
     * @return Returns the createTimeStr.
     */
    public String getCreateTimeStr() {
        return createTimeStr;
    }
    
    /**
     * 设置createTimeStr.
     * @param createTimeStr The createTimeStr to set.
     */
    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
    
    /**
     * 获取imageUrl
     * @return Returns the imageUrl.
     */
    public String getImageUrl() {
        return imageUrl;
    }
    
    /**
     * 设置imageUrl.
     * @param imageUrl The imageUrl to set.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 获取goodsList
     * @return Returns the goodsList.
     */
    public List<ServiceCommodityItemEntity> getGoodsList() {
        return goodsList;
    }
    
    /**
     * 设置goodsList.
     * @param goodsList The goodsList to set.
     */
    public void setGoodsList(List<ServiceCommodityItemEntity> goodsList) {
        this.goodsList = goodsList;
    }
    
    /**
     * 获取extraPrice
     * @return Returns the extraPrice.
     */
    public ServiceExtraPriceEntity getExtraPrice() {
        return extraPrice;
    }
    
    /**
     * 设置extraPrice.
     * @param extraPrice The extraPrice to set.
     */
    public void setExtraPrice(ServiceExtraPriceEntity extraPrice) {
        this.extraPrice = extraPrice;
    }
    
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * 获取memberName
     * @return Returns the memberName.
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * 设置memberName.
     * @param memberName The memberName to set.
     */
    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * 获取memberNo
     * @return Returns the memberNo.
     */
    public String getMemberNo() {
        return memberNo;
    }

    /**
     * 设置memberNo.
     * @param memberNo The memberNo to set.
     */
    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * 获取forms
     * @return Returns the forms.
     */
    public List<FormType> getForms() {
        return forms;
    }

    /**
     * 设置forms.
     * @param forms The forms to set.
     */
    public void setForms(List<FormType> forms) {
        this.forms = forms;
    }
    

    /**
     * Removes, in place, form items whose content is null or an empty String. Non-String content
     * is kept whatever it holds. Does nothing when forms is null or empty.
     */
    public void filterEmptyFormItem() {
        if(forms != null && forms.size() > 0)
        {
            // Matches are collected first and removed after the loop. Removing from forms inside
            // the for-each would throw ConcurrentModificationException.
            List<FormType> delList = new ArrayList<>();
            for(FormType ft : forms)
            {
                if(ft.getContent() == null || (ft.getContent() instanceof String && ((String)ft.getContent()).length() == 0))
                {
                    delList.add(ft);
                }
            }
            if(delList.size() > 0)
            {
                for(FormType ft : delList)
                {
                    // remove(Object) drops the first element equal to ft, as decided by
                    // FormType.equals.
                    forms.remove(ft);
                }
            }
        }
    }
}
