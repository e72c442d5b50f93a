package com.zalnetia.shoplib.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.shoplib.entity.UserInfoEntityFromApp;

/**
 * The signed-in user as the app handed it to the shop (phone number for new addresses), kept across
 * runs.
 */
public class UserManager {
    private static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) instance = new UserManager();
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences("shop_user", Context.MODE_PRIVATE);
    }

    /** The app's user; an empty one before any was handed on. */
    public UserInfoEntityFromApp getCurrentUser() {
        String json = prefs().getString("user", null);
        UserInfoEntityFromApp user = json == null ? null : new Gson().fromJson(json, UserInfoEntityFromApp.class);
        return user == null ? new UserInfoEntityFromApp() : user;
    }

    public void setCurrentUser(UserInfoEntityFromApp user) {
        prefs().edit().putString("user", user == null ? null : new Gson().toJson(user)).apply();
    }
}
