package com.zalnetia.wuye.adapter;

import com.zalnetia.wuye.model.GetTaskListBean;

import java.util.List;

/**
 * Today's tasks: rows like the newcomer tasks' (FirstTaskAdapter).
 */
public class TodayTaskAdapter extends FirstTaskAdapter {
    public TodayTaskAdapter(int layoutResId, List<GetTaskListBean.ListBean> data) {
        super(layoutResId, data);
    }
}
