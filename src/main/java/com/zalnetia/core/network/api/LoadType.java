package com.zalnetia.core.network.api;

/**
 * Why a page of a list is loaded: a refresh (first page again) or the next page.
 */
public enum LoadType {
    LOAD_TYPE_REFERSH,
    LOAD_TYPE_MORE
}
