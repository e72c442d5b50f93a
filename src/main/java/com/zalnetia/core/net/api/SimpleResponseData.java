package com.zalnetia.core.net.api;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * A ResponseData without a class of its own: an object's data comes as a Map, any other data as
 * it is (also in getData()).
 */
public class SimpleResponseData extends ResponseData {
    @Override
    public Class getTargetDataClass() {
        return Map.class;
    }

    @Override
    protected Object parseData(JsonElement data) {
        if (data != null && !data.isJsonObject()) return getData();
        return super.parseData(data);
    }
}
