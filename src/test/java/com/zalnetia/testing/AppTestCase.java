package com.zalnetia.testing;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.zalnetia.stub.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: Robolectric with the manifest's Application, and the stand-in server of
 * stubs/ up on the address of the app's setting, emptied before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.shared();
        server.reset();
    }

    /** What reached RxJava's error handler (an answer's handler that threw): on a device each ends the app. */
    protected final java.util.List<Throwable> crashes = new java.util.ArrayList<>();

    @Before
    public void recordCrashes() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
    }

    /** RxJava's hooks are static: a test's error handler, or a scheduler it held, is not left to the next test. */
    @org.junit.After
    public void forgetCrashes() {
        io.reactivex.plugins.RxJavaPlugins.reset();
    }

    /** Nothing destroys the screens of earlier tests: they must not stay on the app's event buses and take this test's events. */
    @Before
    public void freshEventBuses() throws Exception {
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field front = com.zalnetia.wuye.base.MyEventBus.class.getDeclaredField("front");
        front.setAccessible(true);
        front.set(null, org.greenrobot.eventbus.EventBus.builder().build());
        Field subscribers = com.zalnetia.core.util.common.EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((java.util.List<?>) subscribers.get(com.zalnetia.core.util.common.EventBus.getInstance())).clear();
    }

    /**
     * Android keeps the last animation time it reported on the main thread, which outlives a test:
     * after a test whose clock ran further, a smooth scroll or fling would stand still (and wait
     * forever). Asked outside a frame, it takes this test's time.
     */
    @Before
    public void animationClockFromNow() {
        AnimationUtils.currentAnimationTimeMillis();
    }

    /**
     * ButterKnife ignores a click until a runnable it posts lets clicks through again; Robolectric drops
     * that runnable with the looper between tests, so a test ending on a click would leave the next
     * one's clicks ignored. Clicks are let through before each test and each tap.
     */
    @Before
    public void clicksAllowed() throws Exception {
        allowClicks();
    }

    protected static void allowClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps a view and lets the tap finish. */
    protected static void tap(View v) throws Exception {
        allowClicks();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a view tree shows, in order, each followed by "|". */
    protected static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** The texts a view tree shows on screen (empty ones, hidden views and what they hold left out), each followed by "|". */
    protected static String shownTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).length() == 0 ? "" : ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shownTexts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** A row for the stand-in server's tables: keys and values in turn. */
    protected static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Runs the main looper until the condition holds (answers from the server come on other threads; a slow machine gets 30 s). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 30 s");
    }

    /** Pushes up at the end of a list's content, as a finger does to load more. */
    protected static void pushUp(View refresh) {
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 300, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /** A port on this machine that nothing listens on, for a server that can't be reached. */
    protected static int closedPort() throws java.io.IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Lets pending work on the main looper and on the network threads finish. */
    protected void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
