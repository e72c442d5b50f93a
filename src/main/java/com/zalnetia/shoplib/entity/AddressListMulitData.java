/*
 * Holds two address lists as parsed by Gson. The JSON key canDeliverAddressInfos fills
 * authAddressList and noDeliverAddressInfos fills normalAddressList, and either list stays null
 * when its key is absent.
 */
package com.zalnetia.shoplib.entity;

import com.google.gson.annotations.SerializedName;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

import java.util.List;

public class AddressListMulitData {

   /**
    * The SerializedName value sets the JSON key, not the field name, so renaming the field leaves
    * parsing unchanged.
    */
   @SerializedName(value = "canDeliverAddressInfos")
   private List<UserAddressEntity> authAddressList;

   @SerializedName(value = "noDeliverAddressInfos")
   private List<UserAddressEntity> normalAddressList;


    public List<UserAddressEntity> getAuthAddressList() {
        return authAddressList;
    }

    public List<UserAddressEntity> getNormalAddressList() {
        return normalAddressList;
    }

    public void setAuthAddressList(List<UserAddressEntity> authAddressList) {
        this.authAddressList = authAddressList;
    }

    public void setNormalAddressList(List<UserAddressEntity> normalAddressList) {
        this.normalAddressList = normalAddressList;
    }
}
