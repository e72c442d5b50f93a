package com.zalnetia.wuye.model.bean;

/**
 * 首页更新商品数量
 */

public class UpDateProductNumBean {
}
