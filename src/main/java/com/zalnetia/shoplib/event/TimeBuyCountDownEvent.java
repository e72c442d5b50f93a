package com.zalnetia.shoplib.event;

/**
 * One second of the time-limited buying countdown passed.
 */
public class TimeBuyCountDownEvent {
}
