/*
 * Carries one fee line: four amount strings, a charge group name and type, a quantity, a price and
 * a unit. It is Parcelable by hand. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and the CREATOR field hands each parcel to that constructor.
 */
package com.zalnetia.wuye.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ChargeDetail implements Serializable, Parcelable {
    /**
     * Amounts, quantity and price are kept as strings, so any arithmetic needs parsing by the
     * caller; only groupType is numeric.
     */
    private String amount1;
    private String amount2;
    private String amount3;
    private String amount4;
    private String chargeGroupName;
    private int groupType;
    private String num;
    private String price;
    private String unit;

    public String getAmount1() {
        return amount1;
    }

    public void setAmount1(String amount1) {
        this.amount1 = amount1;
    }

    public String getAmount2() {
        return amount2;
    }

    public void setAmount2(String amount2) {
        this.amount2 = amount2;
    }

    public String getAmount3() {
        return amount3;
    }

    public void setAmount3(String amount3) {
        this.amount3 = amount3;
    }

    public String getAmount4() {
        return amount4;
    }

    public void setAmount4(String amount4) {
        this.amount4 = amount4;
    }

    public String getChargeGroupName() {
        return chargeGroupName;
    }

    public void setChargeGroupName(String chargeGroupName) {
        this.chargeGroupName = chargeGroupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public static class CREATOR implements Serializable {
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
     * constructor keeps plain construction available.
     */
    public ChargeDetail() {
    }

    /**
     * The order here must match writeToParcel field for field: strings for the four amounts and
     * the group name, an int for groupType, then num, price and unit. A mismatch shifts every
     * later value into the wrong field.
     */
    protected ChargeDetail(Parcel in) {
        amount1 = in.readString();
        amount2 = in.readString();
        amount3 = in.readString();
        amount4 = in.readString();
        chargeGroupName = in.readString();
        groupType = in.readInt();
        num = in.readString();
        price = in.readString();
        unit = in.readString();
    }

    public static final Creator<ChargeDetail> CREATOR = new Creator<ChargeDetail>() {
        @Override
        public ChargeDetail createFromParcel(Parcel in) {
            return new ChargeDetail(in);
        }

        @Override
        public ChargeDetail[] newArray(int size) {
            return new ChargeDetail[size];
        }
    };

    /**
     * Adding a field means writing it here and reading it at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount1);
        dest.writeString(amount2);
        dest.writeString(amount3);
        dest.writeString(amount4);
        dest.writeString(chargeGroupName);
        dest.writeInt(groupType);
        dest.writeString(num);
        dest.writeString(price);
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
