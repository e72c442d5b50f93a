/*
 * Carries one suite's sale listing, with its estate, floor, area, prices, sale status and deposit,
 * plus a nested layout record and a nested building record, so the whole tree can be handed
 * between Android components as a Parcelable. The outer class and both nested classes follow one
 * pattern: a constructor that reads fields from a Parcel, a writeToParcel that writes them in the
 * identical order, and a static CREATOR the framework calls to rebuild instances. The outer object
 * writes its two nested records with writeParcelable, so a single parcel holds all three objects.
 * The Parcel constructors are the only ones declared, so code here builds instances only from
 * parcels and then changes them through setters.
 */
package com.zalnetia.wuye.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 套间租售信息
 */

public class EstateSuiteBean implements Parcelable {

    private String suiteId;
    private int estateId;
    private String estateName;
    /**
     * enabled, releaseAt and saleAt have no accessors in this class; they are only filled from and
     * written to the parcel.
     */
    private int enabled;
    private String layoutCode;
    private String buildingCode;
    private String suiteFloor;
    private String suiteCode;
    private String suiteName;
    private String releaseAt;
    private String suiteArea;
    private double suitePrice;
    private double salePrice;
    private int saleStatus;
    private String saleAt;
    /**
     * Either nested record may be null: writeParcelable writes a null marker for it, and
     * readParcelable then returns null, so callers of getLayout and getBuilding must handle null.
     */
    private LayoutBean layout;
    private BuildingBean building;
    /**
     * Stored as double, but it is read and written last in the parcel, after the two nested
     * records, so its slot comes after their variable-length data.
     */
    private double earnestMoney;

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(int earnestMoney) {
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

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * These accessors read and write the saleStatus field under the name saleState, which is also
     * the name of a separate field in BuildingBean.
     */
    public int getSaleState() {
        return saleStatus;
    }

    public void setSaleState(int saleState) {
        this.saleStatus = saleState;
    }

    public LayoutBean getLayout() {
        return layout;
    }

    public void setLayout(LayoutBean layout) {
        this.layout = layout;
    }

    public BuildingBean getBuilding() {
        return building;
    }

    public void setBuilding(BuildingBean building) {
        this.building = building;
    }

    /**
     * Layout record nested in a suite, with its own Parcel round trip so the outer class can write
     * it with writeParcelable.
     */
    public static class LayoutBean implements Parcelable {

        private String layoutId;
        private int estateId;
        private String layoutCode;
        private String layoutName;
        private String layoutImg;
        private double layoutArea;
        private int layoutType;
        private int roomNum;
        private String layoutStructure;
        private String layoutPrice;
        private String layoutBuilding;
        private String layoutLabel;

        /**
         * Reads the twelve fields in exactly the order writeToParcel below writes them. It is the
         * only constructor and is package-private, so code outside this package obtains instances
         * through CREATOR.
         */
        LayoutBean(Parcel in) {
            layoutId = in.readString();
            estateId = in.readInt();
            layoutCode = in.readString();
            layoutName = in.readString();
            layoutImg = in.readString();
            layoutArea = in.readDouble();
            layoutType = in.readInt();
            roomNum = in.readInt();
            layoutStructure = in.readString();
            layoutPrice = in.readString();
            layoutBuilding = in.readString();
            layoutLabel = in.readString();
        }

        /**
         * The framework finds this static field by name when readParcelable in the outer class
         * rebuilds a layout; newArray lets typed LayoutBean arrays be made when arrays are read
         * from a parcel.
         */
        public static final Creator<LayoutBean> CREATOR = new Creator<LayoutBean>() {
            @Override
            public LayoutBean createFromParcel(Parcel in) {
                return new LayoutBean(in);
            }

            @Override
            public LayoutBean[] newArray(int size) {
                return new LayoutBean[size];
            }
        };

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

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(layoutId);
            parcel.writeInt(estateId);
            parcel.writeString(layoutCode);
            parcel.writeString(layoutName);
            parcel.writeString(layoutImg);
            parcel.writeDouble(layoutArea);
            parcel.writeInt(layoutType);
            parcel.writeInt(roomNum);
            parcel.writeString(layoutStructure);
            parcel.writeString(layoutPrice);
            parcel.writeString(layoutBuilding);
            parcel.writeString(layoutLabel);
        }
    }

    /**
     * Building record nested in a suite, parceled the same way as LayoutBean; its saleState is its
     * own field, not the outer saleStatus.
     */
    public static class BuildingBean implements Parcelable {

        private String buildingId;
        private int estateId;
        private String buildingCode;
        private String buildingName;
        private String buildingGroup;
        private int floorNum;
        private int saleState;

        /**
         * Reads seven fields in the order writeToParcel writes them: id, estate id, three strings,
         * then floorNum and saleState.
         */
        BuildingBean(Parcel in) {
            buildingId = in.readString();
            estateId = in.readInt();
            buildingCode = in.readString();
            buildingName = in.readString();
            buildingGroup = in.readString();
            floorNum = in.readInt();
            saleState = in.readInt();
        }

        /**
         * Looked up by readParcelable in the outer class to rebuild the building record.
         */
        public static final Creator<BuildingBean> CREATOR = new Creator<BuildingBean>() {
            @Override
            public BuildingBean createFromParcel(Parcel in) {
                return new BuildingBean(in);
            }

            @Override
            public BuildingBean[] newArray(int size) {
                return new BuildingBean[size];
            }
        };

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public int getEstateId() {
            return estateId;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        public String getBuildingCode() {
            return buildingCode;
        }

        public void setBuildingCode(String buildingCode) {
            this.buildingCode = buildingCode;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBuildingGroup() {
            return buildingGroup;
        }

        public void setBuildingGroup(String buildingGroup) {
            this.buildingGroup = buildingGroup;
        }

        public int getFloorNum() {
            return floorNum;
        }

        public void setFloorNum(int floorNum) {
            this.floorNum = floorNum;
        }

        public int getSaleState() {
            return saleState;
        }

        public void setSaleState(int saleState) {
            this.saleState = saleState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(buildingId);
            parcel.writeInt(estateId);
            parcel.writeString(buildingCode);
            parcel.writeString(buildingName);
            parcel.writeString(buildingGroup);
            parcel.writeInt(floorNum);
            parcel.writeInt(saleState);
        }
    }

    /**
     * Restores the suite in the order writeToParcel writes it. It is protected, so besides
     * subclasses and this package, CREATOR is the way in.
     */
    protected EstateSuiteBean(Parcel in) {
        suiteId = in.readString();
        estateId = in.readInt();
        estateName = in.readString();
        enabled = in.readInt();
        layoutCode = in.readString();
        buildingCode = in.readString();
        suiteFloor = in.readString();
        suiteCode = in.readString();
        suiteName = in.readString();
        releaseAt = in.readString();
        suiteArea = in.readString();
        suitePrice = in.readDouble();
        salePrice = in.readDouble();
        saleStatus = in.readInt();
        saleAt = in.readString();
        // readParcelable reads the class name that writeParcelable recorded and resolves it
        // through the given loader to reach that class's CREATOR; the nested class's own loader is
        // passed so the name can be found.
        layout = in.readParcelable(LayoutBean.class.getClassLoader());
        building = in.readParcelable(BuildingBean.class.getClassLoader());
        // Read last because writeToParcel writes it after the nested records.
        earnestMoney = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(suiteId);
        parcel.writeInt(estateId);
        parcel.writeString(estateName);
        parcel.writeInt(enabled);
        parcel.writeString(layoutCode);
        parcel.writeString(buildingCode);
        parcel.writeString(suiteFloor);
        parcel.writeString(suiteCode);
        parcel.writeString(suiteName);
        parcel.writeString(releaseAt);
        parcel.writeString(suiteArea);
        parcel.writeDouble(suitePrice);
        parcel.writeDouble(salePrice);
        parcel.writeInt(saleStatus);
        parcel.writeString(saleAt);
        // The flags argument is passed on to the nested writes so they see the same write context
        // as the outer call.
        parcel.writeParcelable(layout, i);
        parcel.writeParcelable(building, i);
        parcel.writeDouble(earnestMoney);
    }

    /**
     * Used by the framework, for example when a suite is read back from an Intent extra or a
     * Bundle; newArray creates typed EstateSuiteBean arrays.
     */
    public static final Creator<EstateSuiteBean> CREATOR = new Creator<EstateSuiteBean>() {
        @Override
        public EstateSuiteBean createFromParcel(Parcel in) {
            return new EstateSuiteBean(in);
        }

        @Override
        public EstateSuiteBean[] newArray(int size) {
            return new EstateSuiteBean[size];
        }
    };
}
