package com.zalnetia.core.entity.base;

/**
 * ViewHolder接口定义
 */
public interface IViewHolder {
    /**
     * 设置适配器条目布局
     * @param type 条目类型
     * @return 布局资源 id
     */
    int bringLayoutResId(int type);
}
