/*
 * Bundles one HomeActiveInfo with a list of HomeActiveMore entries, and is Serializable so it can
 * go through Java serialization.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also writes the list and both field types, so each must be serializable. With no
 * serialVersionUID declared, one is computed from the class shape.
 */
public class HomeActivesBean implements Serializable {
    private List<HomeActiveMore> homeActivityList;
    private HomeActiveInfo homeActivity;

    public HomeActiveInfo getHomeActivity() {
        return homeActivity;
    }

    public void setHomeActivity(HomeActiveInfo homeActivity) {
        this.homeActivity = homeActivity;
    }

    public List<HomeActiveMore> getHomeActivityList() {
        return homeActivityList;
    }

    public void setHomeActivityList(List<HomeActiveMore> homeActivityList) {
        this.homeActivityList = homeActivityList;
    }
}
