/*
 * Keeps two local SQLite stores: a greenDAO session over the testing database and a statistics
 * table of page events. Both open lazily into static caches, and bind clears those caches whenever
 * a different application context arrives. Builder gathers one event's columns, and send stamps
 * the time and inserts the row. containsAct reports whether any row already holds a given act.
 */
package com.zalnetia.core.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.zalnetia.core.entity.testing.DaoMaster;
import com.zalnetia.core.entity.testing.DaoSession;

/**
 * core 的本地数据库: 测试记录 (greenDAO 的 DaoSession) 和页面统计事件 (只记录尚未记录过的 act).
 */
public class DatabaseManager {
    private static final String TESTING_DB = "core-testing.db";
    private static final String STATISTICS_DB = "core-statistics.db";
    private static Context appContext;
    private static DaoSession daoSession;
    private static StatisticsHelper statisticsHelper;

    /** The stores belong to one application; a new one (e.g. a restart) opens them anew. */
    private static void bind(Context context) {
        Context app = context.getApplicationContext();
        // Reference comparison, so calls from any activity of the same application keep the cached
        // stores.
        if (app != appContext) {
            appContext = app;
            daoSession = null;
            statisticsHelper = null;
        }
    }

    /**
     * Synchronized on the class together with statistics, so two threads can't both see null and
     * open a store twice.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        bind(context);
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context.getApplicationContext(), TESTING_DB)
                    .getWritableDb()).newSession();
        }
        return daoSession;
    }

    private static synchronized SQLiteDatabase statistics(Context context) {
        bind(context);
        if (statisticsHelper == null) {
            statisticsHelper = new StatisticsHelper(context.getApplicationContext());
        }
        // SQLiteOpenHelper runs onCreate on the first open and keeps the open database for later
        // calls.
        return statisticsHelper.getWritableDatabase();
    }

    /**
     * 该 act 是否已经记录过.
     */
    public static boolean containsAct(Context context, String act) {
        // A null act matches nothing, so it reads as not yet recorded.
        if (act == null) {
            return false;
        }
        Cursor cursor = statistics(context).rawQuery(
                "SELECT 1 FROM STATISTICS WHERE ACT = ?", new String[]{act});
        try {
            // True when at least one row has this act; the finally block closes the cursor in
            // every case.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * 一条统计事件: 页面、位置、act、描述和数据.
     */
    public static class Builder {
        private final Context context;
        private final ContentValues values = new ContentValues();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPageName(String pageName) {
            values.put("PAGE_NAME", pageName);
            return this;
        }

        public Builder setUserInfo(double lat, double lng) {
            values.put("LAT", lat);
            values.put("LNG", lng);
            return this;
        }

        public Builder setEventData(String act, String description, Object data) {
            values.put("ACT", act);
            values.put("DESCRIPTION", description);
            // The data is stored as its Gson JSON text, e.g. a map with id 3 goes in as {"id":3}.
            values.put("DATA", new Gson().toJson(data));
            return this;
        }

        public void send() {
            // TIME is the moment of sending, in epoch milliseconds, not the moment of building.
            values.put("TIME", System.currentTimeMillis());
            statistics(context).insert("STATISTICS", null, values);
        }
    }

    private static class StatisticsHelper extends SQLiteOpenHelper {
        StatisticsHelper(Context context) {
            super(context, STATISTICS_DB, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE STATISTICS (ACT TEXT, PAGE_NAME TEXT, LAT REAL, LNG REAL, "
                    + "DESCRIPTION TEXT, DATA TEXT, TIME INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
