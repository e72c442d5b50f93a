/*
 * Declares the igexin push service component as a plain PushService subclass that adds no
 * behavior.
 */
package com.zalnetia.wuye.view.activty;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
