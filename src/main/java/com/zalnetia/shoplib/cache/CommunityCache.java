package com.zalnetia.shoplib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

/**
 * The community the user chose (NewCommunitySwitchActivity and the other pickers), kept across the
 * app's runs: the splash and the shop read it on the next start.
 */
public class CommunityCache {
    private static final String PREFS = "shop_community_cache";
    private static final String KEY = "current_community";
    private static CommunityCache instance;

    private AddressCommunityEntity community;

    public static synchronized CommunityCache getInstance() {
        if (instance == null) {
            instance = new CommunityCache();
            instance.restore();
        }
        return instance;
    }

    /** Reads the stored community again (a new run, or another process wrote it). */
    public void restore() {
        String json = prefs().getString(KEY, null);
        community = json == null ? null : new Gson().fromJson(json, AddressCommunityEntity.class);
    }

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void store() {
        prefs().edit().putString(KEY, community == null ? null : new Gson().toJson(community)).apply();
    }

    public AddressCommunityEntity getCommunity() {
        return community;
    }

    public AddressCommunityEntity getCurrentCommunity() {
        return getCommunity();
    }

    public AddressCommunityEntity getCurrent() {
        return getCommunity();
    }

    public void setCommunity(AddressCommunityEntity community) {
        this.community = community;
        store();
    }

    public void setCurrentCommunity(AddressCommunityEntity community) {
        setCommunity(community);
    }

    /** The chosen community's id (the distribution community the shop's calls name), or null. */
    public String getCommunityId() {
        return community == null ? null : community.getId();
    }

    public String getCurrentCommunityId() {
        return getCommunityId();
    }

    public String getCommunityName() {
        return community == null ? null : community.getName();
    }

    /** The user's authorization state in the chosen community, as the login answered it. */
    public void setAuthorizationStatus(String status) {
        if (community != null) {
            community.setAuthorizationStatus(status);
            store();
        }
    }

    /** Records a new authorization state when the community is the chosen one. */
    public void save(String communityId, String status) {
        if (community != null && communityId != null
                && (communityId.equals(community.getId()) || communityId.equals(community.getCommunityId()))) {
            setAuthorizationStatus(status);
        }
    }

    public void setAuthStatus(String communityId, String status) {
        save(communityId, status);
    }
}
