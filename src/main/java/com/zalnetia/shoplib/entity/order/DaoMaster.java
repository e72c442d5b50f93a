/*
 * Sets up the greenDAO database that stores OrderGoodsInfoEntity rows. The open helpers create the
 * table on first open, and the master registers the one DAO class and hands out sessions, each
 * with its own copy of that DAO's config. A caller opens a helper, takes a writable Database,
 * wraps it in a DaoMaster and asks that for a DaoSession; newDevSession does all of this in one
 * call.
 */
package com.zalnetia.shoplib.entity.order;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
	public static abstract class OpenHelper extends DatabaseOpenHelper {

		public OpenHelper(Context context, String name) {
			super(context, name, SCHEMA_VERSION);
		}

		public OpenHelper(Context context, String name, CursorFactory factory) {
			super(context, name, factory, SCHEMA_VERSION);
		}

		@Override
		public void onCreate(Database db) {
			Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
			// This runs on a new database file and, in DevOpenHelper, right after every table is
			// dropped, so the table is never already there and ifNotExists can be false.
			createAllTables(db, false);
		}
	}

	public static class DevOpenHelper extends OpenHelper {
		public DevOpenHelper(Context context, String name) {
			super(context, name);
		}

		public DevOpenHelper(Context context, String name, CursorFactory factory) {
			super(context, name, factory);
		}

		/**
		 * Runs when SCHEMA_VERSION is higher than the version stored in the file. It drops the
		 * table and creates it again, so every stored row is lost on upgrade.
		 */
		@Override
		public void onUpgrade(Database db, int oldVersion, int newVersion) {
			Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
			dropAllTables(db, true);
			onCreate(db);
		}
	}

	/**
	 * Passed to both open helpers; raising it sends an existing database through onUpgrade the
	 * next time it opens.
	 */
	public static final int SCHEMA_VERSION = 1;

	public static void createAllTables(Database db, boolean ifNotExists) {
		OrderGoodsInfoEntityDao.createTable(db, ifNotExists);
	}

	public static void dropAllTables(Database db, boolean ifExists) {
		OrderGoodsInfoEntityDao.dropTable(db, ifExists);
	}

	public static DaoSession newDevSession(Context context, String name) {
		DevOpenHelper helper = new DevOpenHelper(context, name);
		Database db = helper.getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		return daoMaster.newSession();
	}

	public DaoMaster(SQLiteDatabase db) {
		this(new StandardDatabase(db));
	}

	public DaoMaster(Database db) {
		super(db, SCHEMA_VERSION);
		registerDaoClass(OrderGoodsInfoEntityDao.class);
	}

	@Override
	public DaoSession newSession() {
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	@Override
	public DaoSession newSession(IdentityScopeType type) {
		return new DaoSession(db, type, daoConfigMap);
	}

}
