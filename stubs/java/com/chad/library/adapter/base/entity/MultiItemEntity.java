// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library, not served by any
// registry): an item that tells the multi-item adapter which of its layouts it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
