/*
 * Parcelable category record that pairs a name and an id with a list of GoodsItemEntity items.
 * writeToParcel and the Parcel constructor must stay in step: a string, then an int, then the
 * list, read back in that order when CREATOR rebuilds the object.
 */
package com.zalnetia.shoplib.entity.haolinju;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CategoryEntity implements Parcelable {
    private String categoryName;
    private int categoryId;
    private List<GoodsItemEntity> commoditys;

    /**
     * The no-arg constructor leaves the goods list null until setGoodsList is called.
     */
    public CategoryEntity() {}

    protected CategoryEntity(Parcel in) {
        categoryName = in.readString();
        categoryId = in.readInt();
        // readList fills this fresh list using this class's loader, and a list written as null
        // comes back empty rather than null.
        commoditys = new ArrayList<>();
        in.readList(commoditys, getClass().getClassLoader());
    }

    public static Parcelable.Creator<CategoryEntity> getCREATOR() {
        return CREATOR;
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

    public List<GoodsItemEntity> getGoodsList() {
        return commoditys;
    }

    public void setGoodsList(List<GoodsItemEntity> commoditys) {
        this.commoditys = commoditys;
    }


    public static final Creator<CategoryEntity> CREATOR = new Creator<CategoryEntity>() {
        @Override
        public CategoryEntity createFromParcel(Parcel in) {
            return new CategoryEntity(in);
        }

        @Override
        public CategoryEntity[] newArray(int size) {
            return new CategoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(categoryName);
        parcel.writeInt(categoryId);
        // writeList sends each element through Parcel.writeValue, so every GoodsItemEntity in the
        // list must be a type that method accepts.
        parcel.writeList(commoditys);
    }
}
