/*
 * Lets one floor's number and its room list be written into and rebuilt from an Android Parcel, by
 * implementing Parcelable for both the floor and each FloorRoomdetails entry. writeToParcel writes
 * fields in a fixed order, and the protected Parcel constructors, reached through each CREATOR,
 * read them back in that same order. The outer list is rebuilt by handing each element to
 * FloorRoomdetails.CREATOR. Adding or reordering a field needs the matching change on both the
 * write side and the read side.
 */
package com.zalnetia.wuye.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OnlineRoomBean implements Parcelable {

    public OnlineRoomBean(String floorNum, List<FloorRoomdetails> floorRoomdetails) {
        this.floorNum = floorNum;
        this.floorRoomdetails = floorRoomdetails;

    }

    private String floorNum;
    private List<FloorRoomdetails> floorRoomdetails;

    /**
     * Reads must follow writeToParcel exactly: the string first, then the typed list; swapping
     * them would misread the data. The list comes back as a new ArrayList, not the instance that
     * was written.
     */
    protected OnlineRoomBean(Parcel in) {
        floorNum = in.readString();
        floorRoomdetails = in.createTypedArrayList(FloorRoomdetails.CREATOR);
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public List<FloorRoomdetails> getFloorRoomdetails() {
        return floorRoomdetails;
    }

    public void setFloorRoomdetails(List<FloorRoomdetails> floorRoomdetails) {
        this.floorRoomdetails = floorRoomdetails;
    }

    /**
     * Required by the Parcelable contract; the framework calls createFromParcel to rebuild an
     * instance and newArray to size arrays of them.
     */
    public static final Creator<OnlineRoomBean> CREATOR = new Creator<OnlineRoomBean>() {
        @Override
        public OnlineRoomBean createFromParcel(Parcel in) {
            return new OnlineRoomBean(in);
        }

        @Override
        public OnlineRoomBean[] newArray(int size) {
            return new OnlineRoomBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(floorNum);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel.
        dest.writeTypedList(floorRoomdetails);
    }

    public static class FloorRoomdetails implements Parcelable {

        private String floorhomeNum;
        private String roomArea;
        private String roomPrice;

        public FloorRoomdetails(String floorhomeNum, String roomArea, String roomPrice) {
            this.floorhomeNum = floorhomeNum;
            this.roomArea = roomArea;
            this.roomPrice = roomPrice;
        }

        /**
         * Reads the three strings in the order writeToParcel writes them: floorhomeNum, roomArea,
         * roomPrice.
         */
        protected FloorRoomdetails(Parcel in) {
            floorhomeNum = in.readString();
            roomArea = in.readString();
            roomPrice = in.readString();
        }

        public String getFloorhomeNum() {
            return floorhomeNum;
        }

        public void setFloorhomeNum(String floorhomeNum) {
            this.floorhomeNum = floorhomeNum;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public String getRoomPrice() {
            return roomPrice;
        }

        public void setRoomPrice(String roomPrice) {
            this.roomPrice = roomPrice;
        }

        public static final Creator<FloorRoomdetails> CREATOR = new Creator<FloorRoomdetails>() {
            @Override
            public FloorRoomdetails createFromParcel(Parcel in) {
                return new FloorRoomdetails(in);
            }

            @Override
            public FloorRoomdetails[] newArray(int size) {
                return new FloorRoomdetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(floorhomeNum);
            dest.writeString(roomArea);
            dest.writeString(roomPrice);
        }
    }
}
