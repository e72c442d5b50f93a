/*
 * Maps OrderGoodsInfoEntity to the ORDER_GOODS_INFO_ENTITY table for greenDAO, keyed by the text
 * column GOODS_ID. Several parts describe the same ten-column layout: the Properties ordinals, the
 * column order in createTable, the 1-based bind indices in both bindValues overloads and the
 * 0-based cursor offsets in readEntity. A change to one must be made in all of them. AbstractDao
 * drives the calls: bindValues for writes, readEntity and readKey for loads, and getKey, hasKey
 * and updateKeyAfterInsert for identity.
 */
package com.zalnetia.shoplib.entity.order;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class OrderGoodsInfoEntityDao extends AbstractDao<OrderGoodsInfoEntity, String> {

    /**
     * createTable and dropTable spell this name out again inside quoted SQL rather than using the
     * constant, so a rename must be made in all three places.
     */
    public static final String TABLENAME = "ORDER_GOODS_INFO_ENTITY";

    /**
     * Properties of entity OrderGoodsInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column position that readEntity reads, and the bind index is
         * that ordinal plus one. The boolean marks the primary key.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Imager = new Property(1, String.class, "imager", false, "IMAGER");
        public final static Property Price = new Property(2, int.class, "price", false, "PRICE");
        public final static Property Unit = new Property(3, String.class, "unit", false, "UNIT");
        /**
         * The only property flagged as primary key, matching GOODS_ID TEXT PRIMARY KEY NOT NULL in
         * createTable.
         */
        public final static Property GoodsId = new Property(4, String.class, "goodsId", true, "GOODS_ID");
        public final static Property CategoryId = new Property(5, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Amount = new Property(6, int.class, "amount", false, "AMOUNT");
        public final static Property TotalAmount = new Property(7, int.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property IsNewUserGood = new Property(8, String.class, "isNewUserGood", false, "IS_NEW_USER_GOOD");
        public final static Property OriginalPriceFlag = new Property(9, String.class, "originalPriceFlag", false, "ORIGINAL_PRICE_FLAG");
    }

    ;


    /**
     * Builds the DAO without a DaoSession.
     */
    public OrderGoodsInfoEntityDao(DaoConfig config) {
        super(config);
    }

    public OrderGoodsInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes a no-op on an existing table instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // String fields become nullable TEXT columns. The int fields become INTEGER NOT NULL,
        // since a Java int is never null. GOODS_ID carries the primary key and NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_GOODS_INFO_ENTITY\" (" +
                "\"NAME\" TEXT," + // 0: name
                "\"IMAGER\" TEXT," + // 1: imager
                "\"PRICE\" INTEGER NOT NULL ," + // 2: price
                "\"UNIT\" TEXT," + // 3: unit
                "\"GOODS_ID\" TEXT PRIMARY KEY NOT NULL ," + // 4: goodsId
                "\"CATEGORY_ID\" TEXT," + // 5: categoryId
                "\"AMOUNT\" INTEGER NOT NULL ," + // 6: amount
                "\"TOTAL_AMOUNT\" INTEGER NOT NULL ," + // 7: totalAmount
                "\"IS_NEW_USER_GOOD\" TEXT," + // 8: isNewUserGood
                "\"ORIGINAL_PRICE_FLAG\" TEXT);"); // 9: originalPriceFlag
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_GOODS_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderGoodsInfoEntity entity) {
        // The statement is reused across entities. Clearing it first means a null field binds as
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // Bind indices are 1-based, one above the column ordinal. For example, name (ordinal 0)
        // binds at 1 and goodsId (ordinal 4) binds at 5.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String imager = entity.getImager();
        if (imager != null) {
            stmt.bindString(2, imager);
        }
        // The int fields are always bound, as longs, because they cannot be null and their columns
        // are NOT NULL.
        stmt.bindLong(3, entity.getPrice());

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }

        // A null goodsId leaves index 5 as NULL, which the NOT NULL primary key rejects on insert.
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(5, goodsId);
        }

        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(6, categoryId);
        }
        stmt.bindLong(7, entity.getAmount());
        stmt.bindLong(8, entity.getTotalAmount());

        String isNewUserGood = entity.getIsNewUserGood();
        if (isNewUserGood != null) {
            stmt.bindString(9, isNewUserGood);
        }

        String originalPriceFlag = entity.getOriginalPriceFlag();
        if (originalPriceFlag != null) {
            stmt.bindString(10, originalPriceFlag);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderGoodsInfoEntity entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement wrapper. The two
        // bodies must stay identical in indices and null handling.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String imager = entity.getImager();
        if (imager != null) {
            stmt.bindString(2, imager);
        }
        stmt.bindLong(3, entity.getPrice());

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }

        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(5, goodsId);
        }

        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(6, categoryId);
        }
        stmt.bindLong(7, entity.getAmount());
        stmt.bindLong(8, entity.getTotalAmount());

        String isNewUserGood = entity.getIsNewUserGood();
        if (isNewUserGood != null) {
            stmt.bindString(9, isNewUserGood);
        }

        String originalPriceFlag = entity.getOriginalPriceFlag();
        if (originalPriceFlag != null) {
            stmt.bindString(10, originalPriceFlag);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 4. The offset lets this entity's columns start partway through
        // a cursor row; with offset 0, column 4 is read.
        return cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    /**
     * @inheritdoc
     */
    @Override
    public OrderGoodsInfoEntity readEntity(Cursor cursor, int offset) {
        // Reads columns in ordinal order straight into the ten-argument constructor. Each text
        // column turns SQL NULL into null. The int columns are declared NOT NULL and are read
        // without a null check.
        OrderGoodsInfoEntity entity = new OrderGoodsInfoEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imager
                cursor.getInt(offset + 2), // price
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unit
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goodsId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // categoryId
                cursor.getInt(offset + 6), // amount
                cursor.getInt(offset + 7), // totalAmount
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // isNewUserGood
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // originalPriceFlag
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, OrderGoodsInfoEntity entity, int offset) {
        // Refills an existing instance in place through the setters, using the same column layout
        // as the constructor path above.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setImager(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrice(cursor.getInt(offset + 2));
        entity.setUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAmount(cursor.getInt(offset + 6));
        entity.setTotalAmount(cursor.getInt(offset + 7));
        entity.setIsNewUserGood(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOriginalPriceFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(OrderGoodsInfoEntity entity, long rowId) {
        // The key is the entity's own text goodsId, so the SQLite rowId from the insert is not
        // used.
        return entity.getGoodsId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(OrderGoodsInfoEntity entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getGoodsId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(OrderGoodsInfoEntity entity) {
        // Expects a non-null entity. It reports true once goodsId is set, which is what greenDAO
        // checks before key-based operations.
        return entity.getGoodsId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entity objects may be modified, for example
        // refreshed through the three-argument readEntity.
        return true;
    }

}
