/*
 * Empty serializable base type that event classes extend, carrying no data.
 */
package com.zalnetia.core.entity.event;

import java.io.Serializable;

public class BaseEvent implements Serializable{
}
