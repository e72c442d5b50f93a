package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class UpdateAPPInfo implements Serializable {
    public String downloadUrl;
    public boolean forceUpdate;
    public String updateDescription;
    public int version;
}
