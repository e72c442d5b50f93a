package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqBaseGroupOrder implements Serializable {
    public String groupNo;
    public Integer id;
    public int pageIndex;
    public int pageSize;
}
