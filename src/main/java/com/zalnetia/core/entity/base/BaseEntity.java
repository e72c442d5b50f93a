/*
 * Base for entities with nothing of their own to parcel: writeToParcel writes nothing and
 * describeContents reports no special contents.
 */
package com.zalnetia.core.entity.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实体基类: 可序列化传递 (Parcelable); 也作为只关心成败、不取数据的接口的解析目标.
 */
public class BaseEntity implements Parcelable {

    public BaseEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
