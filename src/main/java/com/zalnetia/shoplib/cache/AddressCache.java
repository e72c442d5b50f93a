package com.zalnetia.shoplib.cache;

import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses as last loaded, for this run.
 */
public class AddressCache {
    private static final List<UserAddressEntity> addresses = new ArrayList<>();

    public static synchronized void save(List<UserAddressEntity> list) {
        addresses.clear();
        if (list != null) addresses.addAll(list);
    }

    public static void setAddressList(List<UserAddressEntity> list) {
        save(list);
    }

    /** Keeps a chosen or edited address, replacing the cached copy of it. */
    public static synchronized void save(UserAddressEntity address) {
        if (address == null) return;
        int i = addresses.indexOf(address);
        if (i >= 0) addresses.set(i, address);
        else addresses.add(address);
    }

    /** Drops the address; true when the cache held it. */
    public static synchronized boolean removeAddress(UserAddressEntity address) {
        return addresses.remove(address);
    }

    /** Forgets the addresses (another user signed in). */
    public static synchronized void clear() {
        addresses.clear();
    }
}
