/*
 * Models one repair order as received from the server: ids, description, the requested day and
 * time window, status, price and payment state, and the owner's rating. Gson maps JSON keys to
 * fields through @SerializedName, and several keys differ from the field names, for example
 * repairId to id and amount to price. Identity rests on the order id alone, because equals and
 * hashCode both read only id. The nested ServiceStatus holds one step of the order's progress
 * history.
 */
package com.zalnetia.wuye.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Random;

public class RepairInfoEntity implements Serializable
{
    /**
     * The status field is a string; these int constants name its numeric values, so a status has
     * to be parsed before it is compared with them.
     */
    public static final int STATUS_WAIT_ACCEPT = 1;//待接单
    public static final int STATUS_ACCEPT_ORDER = 2;//接单
    public static final int STATUS_REPAIRING = 3;//已开始报修
    public static final int STATUS_REPAIRED = 4;//已修好
    public static final int STATUS_USER_EVALUATE = 5;//业主已评论
    public static final int STATUS_USER_CANCEL = 6;//用户取消
    public static final int STATUS_MANAGER_CANCEL = 7;//客服取消
    public static final int STATUS_FORWARD_TO_DICHANG = 8;//已转单
    public static final int STATUS_MANAGER_ARCHIVE= 9;//客服归档
    public static final int STATUS_REPAIRMAN_CANCEL = 10;//维修人员取消
    public static final String PRICESTATUS_HAS_PAY = "1";
    public static final String PRICESTATUS_NO_PAY = "0";
    /**
     * Renaming a Java field is harmless, but each annotation value must keep matching the key the
     * server sends.
     */
    @SerializedName("repairId")
    private String id;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("describes")
    private String description;
    @SerializedName("appointmentTime")
    private String expectDay;
    @SerializedName("appointmentTimeDesc")
    private String expectTimeArea;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String repairType;
    @SerializedName("amount")
    private String price;
    @SerializedName("amountStatus")
    private String priceStatus;
    @SerializedName("evaluatedStar")
    private String evaluatedStar;
    @SerializedName("evaluatedContent")
    private String evaluatedContent;



    /**
     * Builds a filled-in sample order. nextInt(9)+1 yields a status from 1 to 9, so
     * STATUS_REPAIRMAN_CANCEL (10) never appears, and price, priceStatus and the evaluation fields
     * stay null.
     */
    public static RepairInfoEntity createDefault(){//测试的用
        RepairInfoEntity item = new RepairInfoEntity();
        item.setRepairType("2");
        // Uses the current time in milliseconds as the order number, so two samples built in the
        // same millisecond share it.
        item.setOrderNo(Calendar.getInstance().getTimeInMillis()+"");
        item.setId("713");
        item.setCreateTime("2016-01-01 11:33:19");
        item.setDescription("我是描述");
        item.setExpectTimeArea("11:33:19");
        item.setExpectDay("2016-01-03");
        item.setStatus(new Random().nextInt(9)+1+"");
        return item;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        RepairInfoEntity entity = (RepairInfoEntity) o;

        // Two entities are equal when their ids match, including when both ids are null; every
        // other field is ignored.
        return id != null ? id.equals(entity.id) : entity.id == null;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public String getDescription()
    {
        return description;
    }

    public String getEvaluatedContent()
    {
        return evaluatedContent;
    }

    public String getEvaluatedStar()
    {
        return evaluatedStar;
    }

    public String getExpectDay()
    {
        return expectDay;
    }

    public String getExpectTimeArea()
    {
        return expectTimeArea;
    }

    /**
     * Joins the day and the time window with a single space; a missing part appears as the text
     * "null".
     */
    public String getFullExpectTime()
    {
        return expectDay + " " + expectTimeArea;
    }

    public String getId()
    {
        return id;
    }

    public String getOrderNo()
    {
        return orderNo;
    }

    public String getPrice()
    {
        return price;
    }
    /**
     * Converts the decimal price string to thousandths by multiplying by 1000, so "12.5" gives
     * 12500. A fraction left after scaling is truncated ("0.0015" gives 1), a null price throws
     * NullPointerException, and a non-numeric one throws NumberFormatException. Results beyond the
     * int range keep only the low 32 bits.
     */
    public int getPriceAsLi(){
        BigDecimal big = new BigDecimal(price);

        BigDecimal a = big.multiply(new BigDecimal(1000));
        return a.intValue();
    }

    public String getPriceStatus()
    {
        return priceStatus;
    }

    public String getRepairType()
    {
        return repairType;
    }

    public String getStatus()
    {
        return status;
    }

    @Override
    public int hashCode()
    {
        // Hashes only id, matching equals; a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setEvaluatedContent(String evaluatedContent)
    {
        this.evaluatedContent = evaluatedContent;
    }

    public void setEvaluatedStar(String stringValue)
    {
        this.evaluatedStar = stringValue;
    }

    public void setExpectDay(String expectDay)
    {
        this.expectDay = expectDay;
    }

    public void setExpectTimeArea(String expectTimeArea)
    {
        this.expectTimeArea = expectTimeArea;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setOrderNo(String orderNo)
    {
        this.orderNo = orderNo;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public void setPriceStatus(String priceStatus)
    {
        this.priceStatus = priceStatus;
    }

    public void setRepairType(String repairType)
    {
        this.repairType = repairType;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * One step in an order's progress history, read from the JSON keys "describe" and "date"; the
     * empty constructor lets it be created before its fields are set.
     */
    public static class ServiceStatus implements Serializable{
        @SerializedName("describe")
        private String statusContent;
        @SerializedName("date")
        private String time;

        public ServiceStatus()
        {
        }

        public ServiceStatus(String statusContent, String time)
        {
            this.statusContent = statusContent;
            this.time = time;
        }

        public String getStatusContent()
        {
            return statusContent;
        }

        public String getTime()
        {
            return time;
        }

        public void setStatusContent(String statusContent)
        {
            this.statusContent = statusContent;
        }

        public void setTime(String time)
        {
            this.time = time;
        }
    }

}
