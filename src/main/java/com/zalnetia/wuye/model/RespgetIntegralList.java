package com.zalnetia.wuye.model;

/**
 * 查询我的积分列表数据返回
 */
public class RespgetIntegralList {
}
