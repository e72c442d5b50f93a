/*
 * Carries an owner's fields and lets them cross Android component or process boundaries through
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Each Integer field is preceded by a flag
 * byte, 0 for null and 1 for a following int, so null survives the round trip. Reordering or
 * adding a field in one method without the other shifts every later read.
 */
package com.zalnetia.wuye.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyOwnerInfo implements Parcelable {

    private Integer ownerId;
    private String ownerName;
    private String ownerTel;
    private Integer nature;
    private Integer isOwes;
    private String avatar;
    private Integer projects;

    /**
     * No-argument constructor that leaves every field null, so an instance can be built first and
     * filled through the setters.
     */
    public PropertyOwnerInfo() {
    }

    /**
     * Must mirror writeToParcel step for step. For example, if ownerId was null, the writer put a
     * 0 byte and no int, so this reads 0, sets null and moves straight to ownerName. Reading an
     * int there instead would misalign every later field.
     */
    protected PropertyOwnerInfo(Parcel in) {
        if (in.readByte() == 0) {
            ownerId = null;
        } else {
            ownerId = in.readInt();
        }
        ownerName = in.readString();
        ownerTel = in.readString();
        if (in.readByte() == 0) {
            nature = null;
        } else {
            nature = in.readInt();
        }
        if (in.readByte() == 0) {
            isOwes = null;
        } else {
            isOwes = in.readInt();
        }
        avatar = in.readString();
        if (in.readByte() == 0) {
            projects = null;
        } else {
            projects = in.readInt();
        }
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerTel() {
        return ownerTel;
    }

    public void setOwnerTel(String ownerTel) {
        this.ownerTel = ownerTel;
    }

    public Integer getNature() {
        return nature;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public Integer getIsOwes() {
        return isOwes;
    }

    public void setIsOwes(Integer isOwes) {
        this.isOwes = isOwes;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getProjects() {
        return projects;
    }

    public void setProjects(Integer projects) {
        this.projects = projects;
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects;
     * createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<PropertyOwnerInfo> CREATOR = new Creator<PropertyOwnerInfo>() {
        @Override
        public PropertyOwnerInfo createFromParcel(Parcel in) {
            return new PropertyOwnerInfo(in);
        }

        @Override
        public PropertyOwnerInfo[] newArray(int size) {
            return new PropertyOwnerInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a special object such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. Strings go through writeString, which carries null itself, so only
     * the Integer fields need the flag byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (ownerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ownerId);
        }
        dest.writeString(ownerName);
        dest.writeString(ownerTel);
        if (nature == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nature);
        }
        if (isOwes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isOwes);
        }
        dest.writeString(avatar);
        if (projects == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(projects);
        }
    }
}
