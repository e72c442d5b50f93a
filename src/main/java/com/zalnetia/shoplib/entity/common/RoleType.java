/*
 * Integer role codes; UserInfoEntity.roleType returns only TYPE_TALENT or TYPE_OWNER.
 */
package com.zalnetia.shoplib.entity.common;

public class RoleType
{
    /** 服务达人 */
    public static final int TYPE_TALENT = 2;

    /** 服务站 */
    public static final int TYPE_SERVICE_STATION = 1;
    
    /** 业主 */
    public static final int TYPE_OWNER = 3;
}
