/*
 * Gives each session its own TestingInfoDao. The constructor copies the shared TestingInfo DAO
 * configuration, gives the copy the requested identity scope, builds the DAO on it and registers
 * it for the TestingInfo entity.
 */
package com.zalnetia.core.entity.testing;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig testingInfoDaoConfig;

    private final TestingInfoDao testingInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set on the next line local to this session, instead of
        // on the map that every session from the same DaoMaster shares.
        testingInfoDaoConfig = daoConfigMap.get(TestingInfoDao.class).clone();
        testingInfoDaoConfig.initIdentityScope(type);

        testingInfoDao = new TestingInfoDao(testingInfoDaoConfig, this);

        registerDao(TestingInfo.class, testingInfoDao);
    }
    
    /**
     * Empties only this session's identity scope cache and leaves the rows in the database
     * untouched.
     */
    public void clear() {
        testingInfoDaoConfig.clearIdentityScope();
    }

    public TestingInfoDao getTestingInfoDao() {
        return testingInfoDao;
    }

}
