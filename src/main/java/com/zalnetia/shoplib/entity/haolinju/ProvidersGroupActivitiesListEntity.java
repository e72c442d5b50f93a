/*
 * Serializable wrapper that holds one list of GroupBuyEntity activities, exposed through a plain
 * getter and setter with the list stored by reference.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;
import java.util.List;

public class ProvidersGroupActivitiesListEntity implements Serializable {
    private List<GroupBuyEntity> providersGroupActivitiesList;

    public List<GroupBuyEntity> getProvidersGroupActivitiesList() {
        return providersGroupActivitiesList;
    }

    public void setProvidersGroupActivitiesList(List<GroupBuyEntity> providersGroupActivitiesList) {
        this.providersGroupActivitiesList = providersGroupActivitiesList;
    }
}
