package com.zalnetia.wuye.model.response;

/**
 * 我的收益相关
 * */
public class RespMyProfitCount {
}
