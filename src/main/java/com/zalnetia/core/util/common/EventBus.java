/*
 * Subscribers are kept in a list without duplicates. post runs on the main thread and calls the
 * matching methods, found by reflection, on each subscriber in turn. postSticky also keeps the
 * event, one per exact class, for objects that register later.
 */
package com.zalnetia.core.util.common;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus. A registered object receives each posted event in its public one-argument
 * methods named onEvent, onEventMainThread or onEventBusCome whose parameter type the event is an
 * instance of, on the main thread. A sticky event is also handed to objects registered later.
 */
public class EventBus {
    private static final String[] NAMES = {"onEvent", "onEventMainThread", "onEventBusCome"};
    private static final EventBus INSTANCE = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    /**
     * One event per exact class: a second sticky post of the same class replaces the first.
     */
    private final Map<Class<?>, Object> sticky = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (subscriber == null || subscribers.contains(subscriber)) return;
        subscribers.add(subscriber);
        // Kept sticky events are delivered at once on the thread that calls register, not moved to
        // the main thread.
        for (Object event : sticky.values()) deliver(subscriber, event);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(final Object event) {
        if (event == null) return;
        // A post from another thread is queued to the main looper and returns at once, so delivery
        // happens later, in posting order.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    post(event);
                }
            });
            return;
        }
        // Delivering over a copy means subscribers that register or unregister during this post do
        // not change who receives it.
        for (Object s : new ArrayList<>(subscribers)) deliver(s, event);
    }

    public void postSticky(Object event) {
        if (event == null) return;
        sticky.put(event.getClass(), event);
        post(event);
    }

    private static void deliver(Object subscriber, Object event) {
        for (Method m : subscriber.getClass().getMethods()) {
            if (m.getParameterTypes().length != 1 || !Modifier.isPublic(m.getModifiers())) continue;
            // isInstance lets a method whose parameter is a supertype, such as Object, receive
            // every event that reaches it.
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            String name = m.getName();
            if (!name.equals(NAMES[0]) && !name.equals(NAMES[1]) && !name.equals(NAMES[2])) continue;
            try {
                m.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                // A subscriber's exception is rethrown unwrapped, which stops delivery to the
                // remaining methods and subscribers of this post.
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new IllegalStateException(t);
            }
        }
    }
}
