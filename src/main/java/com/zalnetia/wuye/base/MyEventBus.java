package com.zalnetia.wuye.base;

import com.zalnetia.wuye.model.event.Event;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * The app's event bus (EventBus's default bus). The goods lists' and spec pop-ups' events (a goods'
 * "+" 20 and 384, a spec value chosen 8 and 389 or matched 9, the number of specs 512, the quantity
 * 50 and 390) go on a bus of their own that a page hears only while it is in front (resumed), so that
 * a choice made on one page never reaches the pages behind it.
 */
public class MyEventBus {

    private static final List<Integer> FRONT_CODES = Arrays.asList(8, 9, 20, 50, 384, 389, 390, 512);
    private static EventBus front = EventBus.builder().build();

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** A page in front hears the pop-ups' events too. */
    public static void registerFront(Object subscriber) {
        if (!front.isRegistered(subscriber)) {
            front.register(subscriber);
        }
    }

    public static void unregisterFront(Object subscriber) {
        if (front.isRegistered(subscriber)) {
            front.unregister(subscriber);
        }
    }

    public static void sendEvent(Event event) {
        (FRONT_CODES.contains(event.getCode()) ? front : EventBus.getDefault()).post(event);
    }

    public static void sendStickyEvent(Event event) {
        EventBus.getDefault().postSticky(event);
    }
}
