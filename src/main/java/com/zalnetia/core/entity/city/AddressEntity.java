/*
 * Plain holder for one address record, with an id, a display name and two linked ids, each read
 * and set through its own accessor, and toString giving back only the name.
 */
package com.zalnetia.core.entity.city;

public class AddressEntity {
    private int address_id;
    private String address_name;
    private int child_id;
    private int parent_id;

    @Override
    public String toString() {
        // Only the name is returned, so the object shows as that name wherever it is turned into
        // text, and as null when no name was set.
        return address_name;
    }

    public int getAddress_id() {
        return address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public int getChild_id() {
        return child_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
