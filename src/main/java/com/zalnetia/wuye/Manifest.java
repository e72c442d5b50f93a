/*
 * Holds one permission-name string constant under a nested permission class.
 */
package com.zalnetia.wuye;

public final class Manifest {
  public static final class permission {
    public static final String wuye = "getui.permission.GetuiService.com.ydh.wuye";
  }
}
