/*
 * Adapts profit entries to a sectioned list through SectionEntity: each instance is either a
 * header row with a title or a content row holding one entry.
 */
package com.zalnetia.wuye.model.response;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 我的分润 分组头布局数据和分组内容数据处理  bean
 */

public class MyProfitList extends SectionEntity<RespProfitInfo.ListBeanX.ListBean> {

    public MyProfitList(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MyProfitList(RespProfitInfo.ListBeanX.ListBean listBean) {
        super(listBean);
    }

    @Override
    public String toString() {
        return "MyProfitList{" +
                "isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }
}
