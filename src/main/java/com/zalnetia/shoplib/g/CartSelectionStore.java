package com.zalnetia.shoplib.g;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods ticked in the cart's edit (delete) mode, by goods id, kept apart from the checkout
 * selection that CartManager keeps.
 */
public class CartSelectionStore {
    private static final Map<String, Boolean> editSelection = new LinkedHashMap<>();

    public static synchronized Map<String, Boolean> getEditSelection() {
        return new LinkedHashMap<>(editSelection);
    }

    public static synchronized void putEditSelection(String goodsId, boolean selected) {
        editSelection.put(goodsId, selected);
    }

    public static void setEditSelected(String goodsId, boolean selected) {
        putEditSelection(goodsId, selected);
    }

    /** The ids ticked, in the order they were first stored. */
    public static synchronized List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : editSelection.entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) ids.add(e.getKey());
        }
        return ids;
    }

    public static synchronized void clear() {
        editSelection.clear();
    }
}
