package com.baidu.location;

/** Stand-in for Baidu location's listener base class (see LocationClient). */
public abstract class BDAbstractLocationListener implements BDLocationListener {
}
