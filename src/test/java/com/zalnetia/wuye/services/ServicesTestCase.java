package com.zalnetia.wuye.services;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.manager.HouseManager;

import org.junit.Before;


/** A signed-in resident of one house, as the service screens expect him. */
public abstract class ServicesTestCase extends AppTestCase {
    protected static final String SESSION = "s-resident";

    @Before
    public void signIn() throws Exception {
        AccountManager.getInstance().saveSession(SESSION, false, "k");
        HouseEntity house = new HouseEntity();
        house.setHouseId("h1");
        house.setCommunityName("Green Court");
        house.setLocation("1-2-301");
        HouseManager.getInstance().setCurrentHouse(house);
    }

    /** The rows the screen's paged list shows. */
    protected static int listed(Activity screen) {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row at the position of the screen's list, scrolled to and laid out. */
    protected static View rowAt(View screen, int position) {
        RecyclerView list = find(screen, RecyclerView.class);
        list.scrollToPosition(position);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // a frame
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The title bar's right button. */
    protected static View rightButton(Activity screen) {
        return find(screen.getWindow().getDecorView(), com.zalnetia.core.view.common.TitleBar.class).getRightCtv();
    }

    /** Confirms the question the screen asks. */
    protected static void confirm() {
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A screen of the app's to start the next one from, as the app does. */
    protected static Activity host() {
        return org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen the app opens next, started. */
    protected static <T extends Activity> T next(Class<T> type) {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** How many requests the server had on a path. */
    protected int requests(String path) {
        return server.where("_requests", "_path", path).size();
    }
}
