/*
 * Serializable bean of two strings, key and session; both start null and each accessor stores or
 * returns its field unchanged.
 */
package com.zalnetia.shoplib.entity.common;

import java.io.Serializable;

/**
 * 用户退出
 * 
 */
public class LogoutData implements Serializable
{

    /** 客户端与服务端传输的key */
    private String key;
    private String session;
    
    
    public String getKey()
    {
        return key;
    }
    
    public String getSession()
    {
        return session;
    }
    
    public void setKey(String key)
    {
        this.key = key;
    }
    
    public void setSession(String session)
    {
        this.session = session;
    }
    
}
