/*
 * Base for search results; each subclass supplies its typed hit list.
 */
package com.zalnetia.wuye.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果
 */

public abstract class SearchResultEntity<T> implements Serializable {
    public abstract List<T> getTargetList();
}
