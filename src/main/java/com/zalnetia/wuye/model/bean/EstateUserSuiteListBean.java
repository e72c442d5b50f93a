/*
 * Holds one user-suite record and makes it Parcelable so it can travel inside an Android Parcel.
 * The record covers suite, estate, layout, buyer identity, purchase state and an embedded suite
 * object. writeToParcel and the protected Parcel constructor mirror each other: they write and
 * read the same 26 values in the same order. The nested LayoutBean and EstateUserSuiteBean are
 * carried through writeParcelable/readParcelable. userSuiteStatusVo sits outside that sequence, so
 * only the other fields survive a Parcel round trip. The rest of the class is direct getters and
 * setters over those fields.
 */
package com.zalnetia.wuye.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EstateUserSuiteListBean implements Parcelable {
    /**
     * Returning 0 declares that no file descriptors are among the parceled contents; none of the
     * fields is one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format. Each value must be read back by the Parcel constructor at
     * the same position with the matching type (writeString/readString, writeInt/readInt,
     * writeDouble/readDouble). Adding, removing or reordering a line here without the same change
     * there shifts every later read onto the wrong bytes. For example, swapping suiteId and
     * estateId here alone would make the constructor read an int where a String was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(suiteId);
        dest.writeInt(estateId);
        dest.writeString(estateName);
        dest.writeString(layoutCode);
        dest.writeString(buildingCode);
        dest.writeString(suiteFloor);
        dest.writeString(suiteCode);
        dest.writeString(suiteName);
        dest.writeString(suiteArea);
        dest.writeDouble(suitePrice);
        dest.writeDouble(salePrice);
        dest.writeInt(saleState);
        // If layout is null, writeParcelable records a null marker and readParcelable returns null
        // on the other side. Otherwise LayoutBean's own writeToParcel appends its twelve values
        // inline at this point.
        dest.writeParcelable(layout, flags);
        dest.writeString(createAt);
        dest.writeString(expireAt);
        dest.writeInt(userSuiteState);
        dest.writeDouble(earnestMoney);
        // suite goes through the same writeParcelable path, so EstateUserSuiteBean has to
        // implement Parcelable for this call to compile.
        dest.writeParcelable(suite, flags);
        dest.writeString(userSuiteStatusTip);
        dest.writeString(estateCompanyName);
        dest.writeString(estateCompanyId);
        dest.writeString(idCardName);
        dest.writeString(mobile);
        dest.writeString(idCardNo);
        dest.writeString(userSuiteId);
        dest.writeInt(userSuiteStatus);
    }

    /**
     * The Android runtime looks up this public static CREATOR to rebuild instances.
     * createFromParcel hands the Parcel to the protected constructor, which reads the values in
     * writeToParcel order.
     */
    public static final Creator<EstateUserSuiteListBean> CREATOR = new Creator<EstateUserSuiteListBean>() {
        @Override
        public EstateUserSuiteListBean createFromParcel(Parcel source) {
            return new EstateUserSuiteListBean(source);
        }

        // Only allocates a typed array of the requested length for Parcel array reads; every slot
        // is null until the runtime fills it.
        @Override
        public EstateUserSuiteListBean[] newArray(int size) {
            return new EstateUserSuiteListBean[size];
        }
    };

    /**
     * Value/text/tip triple attached to a record. It does not implement Parcelable and
     * writeToParcel never writes it.
     */
    public static class UserSuiteStatusVo {
        private int value;
        private String text;
        private String tip;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    /**
     * Not part of the parcel sequence, so an instance produced by createFromParcel has this field
     * null until setUserSuiteStatusVo is called.
     */
    private UserSuiteStatusVo userSuiteStatusVo;

    /**
     * Nested layout details, parceled as one unit by the outer class through writeParcelable. Its
     * own twelve-value order is fixed by writeToParcel and the Parcel constructor below.
     */
    public static class LayoutBean implements Parcelable {
        private String layoutId;
        private int estateId;
        private String layoutCode;
        private String layoutName;
        private String layoutImg;
        /**
         * layoutArea is a double while layoutPrice further down is a String, so code that formats
         * both deals with two different types.
         */
        private double layoutArea;
        private int layoutType;
        private int roomNum;
        private String layoutStructure;
        private String layoutPrice;
        private String layoutBuilding;
        private String layoutLabel;

        public String getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(String layoutId) {
            this.layoutId = layoutId;
        }

        public int getEstateId() {
            return estateId;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        public String getLayoutCode() {
            return layoutCode;
        }

        public void setLayoutCode(String layoutCode) {
            this.layoutCode = layoutCode;
        }

        public String getLayoutName() {
            return layoutName;
        }

        public void setLayoutName(String layoutName) {
            this.layoutName = layoutName;
        }

        public String getLayoutImg() {
            return layoutImg;
        }

        public void setLayoutImg(String layoutImg) {
            this.layoutImg = layoutImg;
        }

        public double getLayoutArea() {
            return layoutArea;
        }

        public void setLayoutArea(double layoutArea) {
            this.layoutArea = layoutArea;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public String getLayoutStructure() {
            return layoutStructure;
        }

        public void setLayoutStructure(String layoutStructure) {
            this.layoutStructure = layoutStructure;
        }

        public String getLayoutPrice() {
            return layoutPrice;
        }

        public void setLayoutPrice(String layoutPrice) {
            this.layoutPrice = layoutPrice;
        }

        public String getLayoutBuilding() {
            return layoutBuilding;
        }

        public void setLayoutBuilding(String layoutBuilding) {
            this.layoutBuilding = layoutBuilding;
        }

        public String getLayoutLabel() {
            return layoutLabel;
        }

        public void setLayoutLabel(String layoutLabel) {
            this.layoutLabel = layoutLabel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same ordering rule as the outer class: these twelve writes and the twelve reads in the
         * constructor below must stay in step, type for type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.layoutId);
            dest.writeInt(this.estateId);
            dest.writeString(this.layoutCode);
            dest.writeString(this.layoutName);
            dest.writeString(this.layoutImg);
            dest.writeDouble(this.layoutArea);
            dest.writeInt(this.layoutType);
            dest.writeInt(this.roomNum);
            dest.writeString(this.layoutStructure);
            dest.writeString(this.layoutPrice);
            dest.writeString(this.layoutBuilding);
            dest.writeString(this.layoutLabel);
        }

        /**
         * LayoutBean's only constructor. Being protected, it can be called directly only from this
         * package or a subclass; otherwise instances come from CREATOR.
         */
        protected LayoutBean(Parcel in) {
            this.layoutId = in.readString();
            this.estateId = in.readInt();
            this.layoutCode = in.readString();
            this.layoutName = in.readString();
            this.layoutImg = in.readString();
            this.layoutArea = in.readDouble();
            this.layoutType = in.readInt();
            this.roomNum = in.readInt();
            this.layoutStructure = in.readString();
            this.layoutPrice = in.readString();
            this.layoutBuilding = in.readString();
            this.layoutLabel = in.readString();
        }

        /**
         * Used by readParcelable in the outer constructor once it has resolved LayoutBean through
         * the class loader passed there.
         */
        public static final Creator<LayoutBean> CREATOR = new Creator<LayoutBean>() {
            @Override
            public LayoutBean createFromParcel(Parcel source) {
                return new LayoutBean(source);
            }

            @Override
            public LayoutBean[] newArray(int size) {
                return new LayoutBean[size];
            }
        };
    }

    private String suiteId;
    private int estateId;
    private String estateName;
    private String layoutCode;
    private String buildingCode;
    private String suiteFloor;
    private String suiteCode;
    private String suiteName;
    /**
     * suiteArea is held as a String, unlike suitePrice and salePrice, which are doubles and are
     * parceled with writeDouble.
     */
    private String suiteArea;
    private double suitePrice;
    private double salePrice;
    private int saleState;
    private LayoutBean layout;
    /**
     * createAt and expireAt are unparsed Strings; nothing in this class converts or checks them.
     */
    private String createAt;
    private String expireAt;
    /**
     * userSuiteState and userSuiteStatus are separate ints, each with its own accessors and parcel
     * slot. Setting one leaves the other unchanged.
     */
    private int userSuiteState;
    private double earnestMoney;
    /**
     * Single backing field for both getSuite/setSuite and getUserSuite/setUserSuite.
     */
    private EstateUserSuiteBean suite;
    private String userSuiteStatusTip;
    private String estateCompanyName;
    private String estateCompanyId;
    private String idCardName;
    private String mobile;
    private String idCardNo;
    private String userSuiteId;
    private int userSuiteStatus;

    /**
     * Reads back in exactly the order writeToParcel wrote. The two readParcelable calls pass the
     * class loader of the expected class so the runtime can locate LayoutBean and
     * EstateUserSuiteBean and their CREATOR fields. As the only constructor, it is the sole direct
     * way to build this class outside subclasses and same-package code.
     */
    protected EstateUserSuiteListBean(Parcel in) {
        this.suiteId = in.readString();
        this.estateId = in.readInt();
        this.estateName = in.readString();
        this.layoutCode = in.readString();
        this.buildingCode = in.readString();
        this.suiteFloor = in.readString();
        this.suiteCode = in.readString();
        this.suiteName = in.readString();
        this.suiteArea = in.readString();
        this.suitePrice = in.readDouble();
        this.salePrice = in.readDouble();
        this.saleState = in.readInt();
        this.layout = in.readParcelable(LayoutBean.class.getClassLoader());
        this.createAt = in.readString();
        this.expireAt = in.readString();
        this.userSuiteState = in.readInt();
        this.earnestMoney = in.readDouble();
        this.suite = in.readParcelable(EstateUserSuiteBean.class.getClassLoader());
        this.userSuiteStatusTip = in.readString();
        this.estateCompanyName = in.readString();
        this.estateCompanyId = in.readString();
        this.idCardName = in.readString();
        this.mobile = in.readString();
        this.idCardNo = in.readString();
        this.userSuiteId = in.readString();
        this.userSuiteStatus = in.readInt();
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    /**
     * For an instance rebuilt from a Parcel this returns null until the value is set again,
     * because the field is never parceled.
     */
    public UserSuiteStatusVo getUserSuiteStatusVo() {
        return userSuiteStatusVo;
    }

    public void setUserSuiteStatusVo(UserSuiteStatusVo userSuiteStatusVo) {
        this.userSuiteStatusVo = userSuiteStatusVo;
    }

    public String getUserSuiteId() {
        return userSuiteId;
    }

    public void setUserSuiteId(String userSuiteId) {
        this.userSuiteId = userSuiteId;
    }

    public int getUserSuiteStatus() {
        return userSuiteStatus;
    }

    public void setUserSuiteStatus(int userSuiteStatus) {
        this.userSuiteStatus = userSuiteStatus;
    }

    public EstateUserSuiteBean getSuite() {
        return suite;
    }

    public void setSuite(EstateUserSuiteBean suite) {
        this.suite = suite;
    }

    public String getEstateCompanyName() {
        return estateCompanyName;
    }

    public void setEstateCompanyName(String estateCompanyName) {
        this.estateCompanyName = estateCompanyName;
    }

    public String getEstateCompanyId() {
        return estateCompanyId;
    }

    public void setEstateCompanyId(String estateCompanyId) {
        this.estateCompanyId = estateCompanyId;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getUserSuiteStatusTip() {
        return userSuiteStatusTip;
    }

    public void setUserSuiteStatusTip(String userSuiteStatusTip) {
        this.userSuiteStatusTip = userSuiteStatusTip;
    }

    /**
     * Returns the same field as getSuite, so callers using either name see the same object.
     */
    public EstateUserSuiteBean getUserSuite() {
        return suite;
    }

    /**
     * Writes the same field as setSuite; a value set through either setter is visible through both
     * getters.
     */
    public void setUserSuite(EstateUserSuiteBean suite) {
        this.suite = suite;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(double earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getLayoutCode() {
        return layoutCode;
    }

    public void setLayoutCode(String layoutCode) {
        this.layoutCode = layoutCode;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public String getSuiteFloor() {
        return suiteFloor;
    }

    public void setSuiteFloor(String suiteFloor) {
        this.suiteFloor = suiteFloor;
    }

    public String getSuiteCode() {
        return suiteCode;
    }

    public void setSuiteCode(String suiteCode) {
        this.suiteCode = suiteCode;
    }

    public String getSuiteName() {
        return suiteName;
    }

    public void setSuiteName(String suiteName) {
        this.suiteName = suiteName;
    }

    public String getSuiteArea() {
        return suiteArea;
    }

    public void setSuiteArea(String suiteArea) {
        this.suiteArea = suiteArea;
    }

    public double getSuitePrice() {
        return suitePrice;
    }

    public void setSuitePrice(double suitePrice) {
        this.suitePrice = suitePrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getSaleState() {
        return saleState;
    }

    public void setSaleState(int saleState) {
        this.saleState = saleState;
    }

    public LayoutBean getLayout() {
        return layout;
    }

    public void setLayout(LayoutBean layout) {
        this.layout = layout;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }


    /**
     * Returns userSuiteState, not userSuiteStatus; the two getters read different fields.
     */
    public int getUserSuiteState() {
        return userSuiteState;
    }

    public void setUserSuiteState(int userSuiteState) {
        this.userSuiteState = userSuiteState;
    }

}
