/*
 * Parcelable category with a name, an id and a goods list; only the name and id cross a Parcel,
 * written and read as a string and then an int.
 */
package com.zalnetia.shoplib.entity.haolinju;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeftCategoryEntity implements Parcelable {
    private String categoryName;
    private int categoryId;
    private List<GoodsItemEntity> goodsItemEntities;

    /**
     * Reads the string and then the int, matching writeToParcel; goodsItemEntities is not read, so
     * it stays null on a rebuilt instance until setGoodsItemEntities is called.
     */
    protected LeftCategoryEntity(Parcel in) {
        categoryName = in.readString();
        categoryId = in.readInt();
    }

    public LeftCategoryEntity() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<GoodsItemEntity> getGoodsItemEntities() {
        return goodsItemEntities;
    }

    public void setGoodsItemEntities(List<GoodsItemEntity> goodsItemEntities) {
        this.goodsItemEntities = goodsItemEntities;
    }

    public static final Creator<LeftCategoryEntity> CREATOR = new Creator<LeftCategoryEntity>() {
        @Override
        public LeftCategoryEntity createFromParcel(Parcel in) {
            return new LeftCategoryEntity(in);
        }

        @Override
        public LeftCategoryEntity[] newArray(int size) {
            return new LeftCategoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read back at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(categoryName);
        parcel.writeInt(categoryId);
    }
}
