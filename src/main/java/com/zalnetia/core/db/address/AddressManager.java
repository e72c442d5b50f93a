/*
 * Loads every row of the raw address resource into memory once, in the constructor, and answers
 * all queries by linear scans of that list. queryAddresses applies one filter, chosen by which
 * argument is non-empty; parentId wins when both are given. The lookups by id compare each row's
 * id as a decimal string.
 */
package com.zalnetia.core.db.address;

import android.content.Context;

import com.zalnetia.core.entity.city.AddressEntity;
import com.zalnetia.core.lib.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区地址库 (res/raw/core_addresses: 每行 id,名称,parent_id,child_id).
 * 省: parent_id 与 child_id 都为 0; 市: parent_id 为所属省; 区县: child_id 为所属市.
 */
public class AddressManager {
    private final List<AddressEntity> addresses = new ArrayList<>();

    public AddressManager(Context context) {
        // The reader is closed even when parsing fails. It decodes UTF-8 so the names are read
        // correctly.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.core_addresses), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.trim().split(",");
                // Lines with fewer than four comma-separated fields, such as blank lines, are
                // skipped, and any extra fields are ignored. A non-numeric number field throws
                // NumberFormatException out of the constructor.
                if (f.length < 4) continue;
                AddressEntity entity = new AddressEntity();
                entity.setAddress_id(Integer.parseInt(f[0]));
                entity.setAddress_name(f[1]);
                entity.setParent_id(Integer.parseInt(f[2]));
                entity.setChild_id(Integer.parseInt(f[3]));
                addresses.add(entity);
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so the constructor either loads the whole file
            // or fails.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 两者都为空: 省; parentId: 该省的市; childId: 该市的区县.
     */
    public List<AddressEntity> queryAddresses(String parentId, String childId) {
        List<AddressEntity> result = new ArrayList<>();
        for (AddressEntity a : addresses) {
            boolean match;
            // Both arguments must be non-null; pass "" for no filter. Example: ("", "") returns
            // rows whose parent_id and child_id are both 0, and ("12", "") returns rows whose
            // parent_id is 12.
            if (!parentId.isEmpty()) {
                match = String.valueOf(a.getParent_id()).equals(parentId);
            } else if (!childId.isEmpty()) {
                match = String.valueOf(a.getChild_id()).equals(childId);
            } else {
                match = a.getParent_id() == 0 && a.getChild_id() == 0;
            }
            if (match) result.add(a);
        }
        return result;
    }

    public AddressEntity getAddressById(String id) {
        for (AddressEntity a : addresses) {
            // The first row with a matching id is returned. Ids are compared as unpadded decimals,
            // so "012" never matches id 12.
            if (String.valueOf(a.getAddress_id()).equals(id)) return a;
        }
        return null;
    }

    public String getAddressName(String id) {
        AddressEntity a = getAddressById(id);
        // Null when no row has that id.
        return a == null ? null : a.getAddress_name();
    }
}
