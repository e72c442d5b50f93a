/*
 * Gives access to the single OrderGoodsInfoEntityDao, built from a DaoMaster's config map, with an
 * identity scope that belongs to this session alone.
 */
package com.zalnetia.shoplib.entity.order;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

	private final DaoConfig orderGoodsInfoEntityDaoConfig;

	private final OrderGoodsInfoEntityDao orderGoodsInfoEntityDao;

	public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);

		// The map must hold an entry for OrderGoodsInfoEntityDao, which the DaoMaster constructor
		// registers. Cloning keeps this session's entity cache apart from the caches of other
		// sessions.
		orderGoodsInfoEntityDaoConfig = daoConfigMap.get(OrderGoodsInfoEntityDao.class).clone();
		orderGoodsInfoEntityDaoConfig.initIdentityScope(type);

		orderGoodsInfoEntityDao = new OrderGoodsInfoEntityDao(orderGoodsInfoEntityDaoConfig, this);

		registerDao(OrderGoodsInfoEntity.class, orderGoodsInfoEntityDao);
	}

	/**
	 * Empties only this session's entity cache; stored rows stay untouched.
	 */
	public void clear() {
		orderGoodsInfoEntityDaoConfig.clearIdentityScope();
	}

	public OrderGoodsInfoEntityDao getOrderGoodsInfoEntityDao() {
		return orderGoodsInfoEntityDao;
	}

}
