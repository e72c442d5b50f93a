package com.zalnetia.wuye.model.bean;

/**
 * A push message kept by ShopMallsManager.savePushBeanList.
 */
public class PushBean {
}
