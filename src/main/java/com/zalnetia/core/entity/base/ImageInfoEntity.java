/*
 * Holds an image Uri and a text note under a random UUID that acts as the entity's identity.
 * equals and hashCode compare only the uuid, so two separately built entities for the same image
 * are not equal, while a copy rebuilt from a Parcel stays equal to its source. writeToParcel and
 * the Parcel constructor carry uuid, info and imageUri in that order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.zalnetia.core.entity.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class ImageInfoEntity extends BaseEntity {
    
    private String uuid;
    private Uri imageUri;

    // 图片信息
    private String info;
    
    public ImageInfoEntity() {
        // Each new instance gets its own random id.
        uuid = UUID.randomUUID().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        ImageInfoEntity entity = (ImageInfoEntity) o;
        
        return uuid.equals(entity.uuid);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getInfo() {
        return info;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Replacing the uuid changes both equality and hash code, so do not change it while the entity
     * sits in a hash set or serves as a map key.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ImageInfoEntity{");
        sb.append("imageUri : ").append(imageUri);
        sb.append(", uuid : '").append(uuid).append('\'');
        sb.append(", info : '").append(info).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor below.
        dest.writeString(this.uuid);
        dest.writeString(this.info);
        dest.writeParcelable(this.imageUri, 0);
    }

    /**
     * Does not call the no-arg constructor, so the uuid read from the Parcel is kept instead of a
     * new random one.
     */
    protected ImageInfoEntity(Parcel in) {
        this.uuid = in.readString();
        this.info = in.readString();
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImageInfoEntity> CREATOR = new Parcelable.Creator<ImageInfoEntity>() {
        public ImageInfoEntity readFromParcel(Parcel source) {
            return new ImageInfoEntity(source);
        }

        public ImageInfoEntity[] newArrayOf(int size) {
            return new ImageInfoEntity[size];
        }

        @Override
        public ImageInfoEntity createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public ImageInfoEntity[] newArray(int size) {
            return newArrayOf(size);
        }
    };
}
