package com.zalnetia.wuye.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.util.GsonUitl;

/**
 * The house the service screens work on (door, repair, complaint, fees): the one last chosen, else
 * the user's default house. Kept across runs.
 */
public class HouseManager {
    private static HouseManager instance;
    private HouseEntity currentHouse;

    public static synchronized HouseManager getInstance() {
        if (instance == null) {
            instance = new HouseManager();
            instance.reload();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences("wuye_house", Context.MODE_PRIVATE);
    }

    public HouseEntity getCurrentHouse() {
        if (currentHouse == null) {
            return UserManager.getInstance().getUser().getDefaultHouse();
        }
        return currentHouse;
    }

    public void setCurrentHouse(HouseEntity house) {
        currentHouse = house;
        prefs().edit().putString("current_house", house == null ? null : GsonUitl.toJson(house)).apply();
    }

    /** Reads the chosen house again from storage. */
    public void reload() {
        String json = prefs().getString("current_house", null);
        currentHouse = TextUtils.isEmpty(json) ? null : GsonUitl.fromJson(json, HouseEntity.class);
    }
}
