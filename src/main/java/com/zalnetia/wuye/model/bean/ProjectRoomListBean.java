/*
 * Carries a keyed group of room rows between Android components by flattening them into a Parcel
 * and rebuilding them through CREATOR. The outer object writes its key string, then hands the list
 * to writeTypedList, which calls each VBean's writeToParcel in turn. Reading runs the same steps
 * in reverse through createTypedArrayList and VBean.CREATOR. Writer and reader must match value
 * for value, so adding a field means editing writeToParcel and the Parcel constructor at the same
 * position.
 */
package com.zalnetia.wuye.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable holder of a string k and a list of VBean rows. Both are written to and read from a
 * parcel, so an instance rebuilt through CREATOR keeps its rows.
 */
public class ProjectRoomListBean implements Parcelable {
    private String k;
    /**
     * A null list survives the round trip: writeTypedList marks it as absent and
     * createTypedArrayList returns null, while an empty list comes back as an empty ArrayList.
     */
    private List<VBean> v;

    /**
     * Reads fields in the order writeToParcel writes them: k, then the rows.
     */
    protected ProjectRoomListBean(Parcel in) {
        k = in.readString();
        // The rows come back in a new ArrayList, each built by VBean.CREATOR from the values that
        // VBean.writeToParcel wrote.
        v = in.createTypedArrayList(VBean.CREATOR);
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public List<VBean> getV() {
        return v;
    }

    public void setV(List<VBean> v) {
        this.v = v;
    }

    /**
     * The platform looks this field up by name when unparceling, so it must stay public static
     * final and named CREATOR; createFromParcel hands off to the protected constructor, the
     * class's only constructor.
     */
    public static final Creator<ProjectRoomListBean> CREATOR = new Creator<ProjectRoomListBean>() {
        @Override
        public ProjectRoomListBean createFromParcel(Parcel in) {
            return new ProjectRoomListBean(in);
        }

        @Override
        public ProjectRoomListBean[] newArray(int size) {
            return new ProjectRoomListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key goes first and the list second; the Parcel constructor reads them in this same
        // order.
        dest.writeString(k);
        dest.writeTypedList(v);
    }

    /**
     * One room row, flattened as seventeen values: thirteen strings, two ints and two doubles. It
     * has the same seventeen fields as ProjectRoomResBean, which has no parcel code.
     */
    public static class VBean implements Parcelable {
        private String roomGuid;
        private String bldGuid;
        private String bldName;
        private String layoutGuid;
        private String layoutName;
        private String floor;
        private String roomInfo;
        private int roomStatus;
        private double bldArea;
        private double total;
        private String bproductTypeGuid;
        private String bproductTypeName;
        private int lockFlag;
        private String unit;
        /**
         * Here earnestMoney is a String, while ProjectUserRoomCreateBean keeps a field of the same
         * name as a double.
         */
        private String earnestMoney;
        private String roomNum;

        /**
         * Although projGuid is declared apart from the other fields, it is still parceled, as the
         * last value in both directions.
         */
        private String projGuid;

        /**
         * This accessor pair uses the name ProjectGuid while the field is projGuid;
         * ProjectRoomResBean names the same pair getProjGuid and setProjGuid.
         */
        public String getProjectGuid() {
            return projGuid;
        }

        public void setProjectGuid(String projectGuid) {
            this.projGuid = projectGuid;
        }

        public String getRoomGuid() {
            return roomGuid;
        }

        public void setRoomGuid(String roomGuid) {
            this.roomGuid = roomGuid;
        }

        public String getBldGuid() {
            return bldGuid;
        }

        public void setBldGuid(String bldGuid) {
            this.bldGuid = bldGuid;
        }

        public String getBldName() {
            return bldName;
        }

        public void setBldName(String bldName) {
            this.bldName = bldName;
        }

        public String getLayoutGuid() {
            return layoutGuid;
        }

        public void setLayoutGuid(String layoutGuid) {
            this.layoutGuid = layoutGuid;
        }

        public String getLayoutName() {
            return layoutName;
        }

        public void setLayoutName(String layoutName) {
            this.layoutName = layoutName;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getRoomInfo() {
            return roomInfo;
        }

        public void setRoomInfo(String roomInfo) {
            this.roomInfo = roomInfo;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }

        public double getBldArea() {
            return bldArea;
        }

        public void setBldArea(double bldArea) {
            this.bldArea = bldArea;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public String getBproductTypeGuid() {
            return bproductTypeGuid;
        }

        public void setBproductTypeGuid(String bproductTypeGuid) {
            this.bproductTypeGuid = bproductTypeGuid;
        }

        public String getBproductTypeName() {
            return bproductTypeName;
        }

        public void setBproductTypeName(String bproductTypeName) {
            this.bproductTypeName = bproductTypeName;
        }

        public int getLockFlag() {
            return lockFlag;
        }

        public void setLockFlag(int lockFlag) {
            this.lockFlag = lockFlag;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getEarnestMoney() {
            return earnestMoney;
        }

        public void setEarnestMoney(String earnestMoney) {
            this.earnestMoney = earnestMoney;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        /**
         * Reads values in exactly the order writeToParcel writes them; reading one value with the
         * wrong type or out of place shifts every field after it.
         */
        protected VBean(Parcel in) {
            roomGuid = in.readString();
            bldGuid = in.readString();
            bldName = in.readString();
            layoutGuid = in.readString();
            layoutName = in.readString();
            floor = in.readString();
            roomInfo = in.readString();
            // roomStatus and lockFlag travel as ints and bldArea and total as doubles, so each
            // read call here must use the same type as its matching write call.
            roomStatus = in.readInt();
            bldArea = in.readDouble();
            total = in.readDouble();
            bproductTypeGuid = in.readString();
            bproductTypeName = in.readString();
            lockFlag = in.readInt();
            unit = in.readString();
            earnestMoney = in.readString();
            roomNum = in.readString();
            projGuid = in.readString();
        }

        public static final Creator<VBean> CREATOR = new Creator<VBean>() {
            @Override
            public VBean createFromParcel(Parcel in) {
                return new VBean(in);
            }

            @Override
            public VBean[] newArray(int size) {
                return new VBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is the layout shared with the Parcel constructor, ending with
            // projGuid.
            dest.writeString(roomGuid);
            dest.writeString(bldGuid);
            dest.writeString(bldName);
            dest.writeString(layoutGuid);
            dest.writeString(layoutName);
            dest.writeString(floor);
            dest.writeString(roomInfo);
            dest.writeInt(roomStatus);
            dest.writeDouble(bldArea);
            dest.writeDouble(total);
            dest.writeString(bproductTypeGuid);
            dest.writeString(bproductTypeName);
            dest.writeInt(lockFlag);
            dest.writeString(unit);
            dest.writeString(earnestMoney);
            dest.writeString(roomNum);
            dest.writeString(projGuid);
        }
    }

}
