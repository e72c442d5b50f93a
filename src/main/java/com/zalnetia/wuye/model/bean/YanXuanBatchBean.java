package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class YanXuanBatchBean implements Serializable {
}
