/*
 * Holds an owner's info, one current room entry and three lists of PropertyRoomsInfo named rooms,
 * goods and car. It implements Parcelable so the whole object can be written into a Parcel and
 * read back. writeToParcel and the protected Parcel constructor must handle the five fields in the
 * same order, because a Parcel is read back strictly in the order it was written.
 */
package com.zalnetia.wuye.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnetia.wuye.model.PropertyOwnerInfo;
import com.zalnetia.wuye.model.PropertyRoomsInfo;

import java.util.List;

public class RespPropertyOwnerInfo implements Parcelable {
    private PropertyOwnerInfo ownerInfo;

    private PropertyRoomsInfo roomInfo;
    private List<PropertyRoomsInfo> rooms;
    private List<PropertyRoomsInfo> goods;
    private List<PropertyRoomsInfo> car;

    /**
     * CREATOR is the static factory Android looks up to rebuild objects from a Parcel; it
     * delegates to the Parcel constructor and makes arrays of the given size.
     */
    public static final Creator<RespPropertyOwnerInfo> CREATOR = new Creator<RespPropertyOwnerInfo>() {
        @Override
        public RespPropertyOwnerInfo createFromParcel(Parcel in) {
            return new RespPropertyOwnerInfo(in);
        }

        @Override
        public RespPropertyOwnerInfo[] newArray(int size) {
            return new RespPropertyOwnerInfo[size];
        }
    };

    public RespPropertyOwnerInfo() {
    }

    protected RespPropertyOwnerInfo(Parcel in) {
        this.ownerInfo=in.readParcelable(PropertyOwnerInfo.class.getClassLoader());
        this.roomInfo=in.readParcelable(PropertyRoomsInfo.class.getClassLoader());
        // A list written as null comes back null from createTypedArrayList, so rooms, goods and
        // car keep their null state across the round trip.
        this.rooms=in.createTypedArrayList(PropertyRoomsInfo.CREATOR);
        this.goods=in.createTypedArrayList(PropertyRoomsInfo.CREATOR);
        this.car=in.createTypedArrayList(PropertyRoomsInfo.CREATOR);

    }


    /**
     * The accessors use the spelling OwnerInFo, so the bean-style property name is ownerInFo, not
     * the field name ownerInfo.
     */
    public PropertyOwnerInfo getOwnerInFo() {
        return ownerInfo;
    }

    public void setOwnerInFo(PropertyOwnerInfo propOwnerInfo) {
        this.ownerInfo = propOwnerInfo;
    }

    public PropertyRoomsInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(PropertyRoomsInfo propRoomInfo) {
        this.roomInfo = propRoomInfo;
    }

    public List<PropertyRoomsInfo> getRooms() {
        return rooms;
    }

    public void setRooms(List<PropertyRoomsInfo> rooms) {
        this.rooms = rooms;
    }

    public List<PropertyRoomsInfo> getGoods() {
        return goods;
    }

    public void setGoods(List<PropertyRoomsInfo> goods) {
        this.goods = goods;
    }

    public List<PropertyRoomsInfo> getCar() {
        return car;
    }

    public void setCar(List<PropertyRoomsInfo> car) {
        this.car = car;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ownerInfo,flags);
        dest.writeParcelable(this.roomInfo,flags);
        dest.writeTypedList(this.rooms);
        dest.writeTypedList(this.goods);
        dest.writeTypedList(this.car);

    }
}
