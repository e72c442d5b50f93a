/*
 * Maps TestingInfo records to the TESTING_INFO SQLite table through greenDAO. Properties numbers
 * the twenty columns, and createTable builds the table in the same order. bindValues writes an
 * entity into an insert or update statement, and the two readEntity methods rebuild one from a
 * cursor row. The string id is the primary key and comes from the entity, not from SQLite's row
 * id. All these parts share one column order, so adding or moving a column means changing
 * Properties, createTable, bindValues and both readEntity methods together.
 */
package com.zalnetia.core.entity.testing;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TESTING_INFO", in the shape greenDAO's generator gives it.
 */
public class TestingInfoDao extends AbstractDao<TestingInfo, String> {

    /**
     * The table's name. createTable and dropTable repeat it as a literal, so a rename must change
     * all three.
     */
    public static final String TABLENAME = "TESTING_INFO";

    /**
     * Properties of entity TestingInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property marked as primary key. The ordinals are also the cursor
         * offsets readEntity uses, e.g. ReadTimes at 19 is read from offset + 19.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Booleans are stored in an INTEGER column as 0 or 1.
         */
        public final static Property IsFromViewer = new Property(1, boolean.class, "isFromViewer", false, "IS_FROM_VIEWER");
        public final static Property ErrorType = new Property(2, int.class, "errorType", false, "ERROR_TYPE");
        public final static Property AppVersionCode = new Property(3, String.class, "appVersionCode", false, "APP_VERSION_CODE");
        public final static Property AppVersionName = new Property(4, String.class, "appVersionName", false, "APP_VERSION_NAME");
        public final static Property TimeFommater = new Property(5, String.class, "timeFommater", false, "TIME_FOMMATER");
        public final static Property MobileModel = new Property(6, String.class, "mobileModel", false, "MOBILE_MODEL");
        public final static Property SystemVersion = new Property(7, String.class, "systemVersion", false, "SYSTEM_VERSION");
        public final static Property NetworkType = new Property(8, String.class, "networkType", false, "NETWORK_TYPE");
        public final static Property IpAddress = new Property(9, String.class, "ipAddress", false, "IP_ADDRESS");
        public final static Property Lat = new Property(10, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(11, String.class, "lng", false, "LNG");
        public final static Property ParamJson = new Property(12, String.class, "paramJson", false, "PARAM_JSON");
        public final static Property Url = new Property(13, String.class, "url", false, "URL");
        public final static Property ResponseJson = new Property(14, String.class, "responseJson", false, "RESPONSE_JSON");
        public final static Property ErrorCode = new Property(15, String.class, "errorCode", false, "ERROR_CODE");
        public final static Property ErrorMsg = new Property(16, String.class, "errorMsg", false, "ERROR_MSG");
        public final static Property PageFullName = new Property(17, String.class, "pageFullName", false, "PAGE_FULL_NAME");
        public final static Property StatisticsName = new Property(18, String.class, "statisticsName", false, "STATISTICS_NAME");
        /**
         * The last ordinal is 19, so each row has 20 columns in all.
         */
        public final static Property ReadTimes = new Property(19, int.class, "readTimes", false, "READ_TIMES");
    }

    /**
     * Both constructors only pass their arguments to AbstractDao. The second also ties the DAO to
     * the given DaoSession.
     */
    public TestingInfoDao(DaoConfig config) {
        super(config);
    }

    public TestingInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it when
        // the table already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals and the bind indexes below,
        // where bind index = ordinal + 1. ID is TEXT PRIMARY KEY NOT NULL, so a record whose id is
        // null is rejected on insert. The boolean and int columns are NOT NULL, while the text
        // columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TESTING_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"IS_FROM_VIEWER\" INTEGER NOT NULL ," + // 1: isFromViewer
                "\"ERROR_TYPE\" INTEGER NOT NULL ," + // 2: errorType
                "\"APP_VERSION_CODE\" TEXT ," + // 3: appVersionCode
                "\"APP_VERSION_NAME\" TEXT ," + // 4: appVersionName
                "\"TIME_FOMMATER\" TEXT ," + // 5: timeFommater
                "\"MOBILE_MODEL\" TEXT ," + // 6: mobileModel
                "\"SYSTEM_VERSION\" TEXT ," + // 7: systemVersion
                "\"NETWORK_TYPE\" TEXT ," + // 8: networkType
                "\"IP_ADDRESS\" TEXT ," + // 9: ipAddress
                "\"LAT\" TEXT ," + // 10: lat
                "\"LNG\" TEXT ," + // 11: lng
                "\"PARAM_JSON\" TEXT ," + // 12: paramJson
                "\"URL\" TEXT ," + // 13: url
                "\"RESPONSE_JSON\" TEXT ," + // 14: responseJson
                "\"ERROR_CODE\" TEXT ," + // 15: errorCode
                "\"ERROR_MSG\" TEXT ," + // 16: errorMsg
                "\"PAGE_FULL_NAME\" TEXT ," + // 17: pageFullName
                "\"STATISTICS_NAME\" TEXT ," + // 18: statisticsName
                "\"READ_TIMES\" INTEGER NOT NULL);"); // 19: readTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQL error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TESTING_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestingInfo entity) {
        // The same statement is reused for many entities. Clearing first means a null text field
        // stays unbound and is stored as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Parameter indexes start at 1, one above the property ordinal: id has ordinal 0 and
            // binds at 1.
            stmt.bindString(1, id);
        }
        // true is stored as 1 and false as 0. readEntity turns any non-zero value back into true.
        stmt.bindLong(2, entity.getIsFromViewer() ? 1L : 0L);
        // errorType is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(3, entity.getErrorType());

        String appVersionCode = entity.getAppVersionCode();
        if (appVersionCode != null) {
            stmt.bindString(4, appVersionCode);
        }

        String appVersionName = entity.getAppVersionName();
        if (appVersionName != null) {
            stmt.bindString(5, appVersionName);
        }

        String timeFommater = entity.getTimeFommater();
        if (timeFommater != null) {
            stmt.bindString(6, timeFommater);
        }

        String mobileModel = entity.getMobileModel();
        if (mobileModel != null) {
            stmt.bindString(7, mobileModel);
        }

        String systemVersion = entity.getSystemVersion();
        if (systemVersion != null) {
            stmt.bindString(8, systemVersion);
        }

        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(9, networkType);
        }

        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(10, ipAddress);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(11, lat);
        }

        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(12, lng);
        }

        String paramJson = entity.getParamJson();
        if (paramJson != null) {
            stmt.bindString(13, paramJson);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }

        String responseJson = entity.getResponseJson();
        if (responseJson != null) {
            stmt.bindString(15, responseJson);
        }

        String errorCode = entity.getErrorCode();
        if (errorCode != null) {
            stmt.bindString(16, errorCode);
        }

        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(17, errorMsg);
        }

        String pageFullName = entity.getPageFullName();
        if (pageFullName != null) {
            stmt.bindString(18, pageFullName);
        }

        String statisticsName = entity.getStatisticsName();
        if (statisticsName != null) {
            stmt.bindString(19, statisticsName);
        }
        // readTimes binds at index 20, unconditionally, like the other primitive columns.
        stmt.bindLong(20, entity.getReadTimes());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TestingInfo entity) {
        // Wraps the Android SQLiteStatement and reuses the DatabaseStatement version, so both
        // paths bind the same way.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row that begins at offset. offset lets the row start
        // partway into a cursor that also holds other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public TestingInfo readEntity(Cursor cursor, int offset) {
        // Builds the entity through the all-fields constructor, whose argument order must follow
        // the column order. Each text column that is NULL in the cursor becomes null, and the
        // boolean is read as a short compared with 0.
        TestingInfo entity = new TestingInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isFromViewer
            cursor.getInt(offset + 2), // errorType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appVersionCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // appVersionName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timeFommater
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobileModel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // systemVersion
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // networkType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ipAddress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lat
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lng
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // paramJson
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // responseJson
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // errorCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // errorMsg
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pageFullName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // statisticsName
            cursor.getInt(offset + 19) // readTimes
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TestingInfo entity, int offset) {
        // Fills an existing entity in place instead of creating a new one, column for column with
        // the same offsets as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Read as a short and compared with 0, matching the 1/0 written by bindValues.
        entity.setIsFromViewer(cursor.getShort(offset + 1) != 0);
        entity.setErrorType(cursor.getInt(offset + 2));
        entity.setAppVersionCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppVersionName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimeFommater(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobileModel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSystemVersion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetworkType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIpAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLng(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setParamJson(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setResponseJson(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setErrorCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setErrorMsg(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPageFullName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatisticsName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReadTimes(cursor.getInt(offset + 19));
    }

    @Override
    protected final String updateKeyAfterInsert(TestingInfo entity, long rowId) {
        // The primary key is the entity's own id, so the rowid that SQLite gives the insert is not
        // used.
        return entity.getId();
    }

    @Override
    public String getKey(TestingInfo entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TestingInfo entity) {
        // Unlike getKey, this needs a non-null entity. An entity whose id is null counts as having
        // no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update and refresh operations on this DAO's entities.
        return true;
    }

}
