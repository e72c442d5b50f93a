package com.zalnetia.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README's start command, not part of the test suite): launches the manifest's
 * LAUNCHER activity with its Application, the stand-in server up, follows the screens that open one
 * after the other and prints what each shows.
 */
public class StartTour extends AppTestCase {

    @Test
    public void tour() throws Exception {
        // what a back office would have entered: two communities to choose from
        server.insert("shop_community", row("id", "21", "name", "金水花园", "city", "郑州", "isShow", true));
        server.insert("shop_community", row("id", "22", "name", "二七新村", "city", "郑州", "isShow", true));

        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        System.out.println("application: " + app.getClass().getName());
        launch.setClassName(app, info.activityInfo.name);
        for (int step = 0; step < 6 && launch != null; step++) {
            Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            Intent next = null;
            long end = System.currentTimeMillis() + 4000;
            while (next == null && System.currentTimeMillis() < end) {
                settle();
                next = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("\n== screen " + (step + 1) + ": " + screen.getClass().getName());
            print(screen.getWindow().getDecorView(), "  ");
            launch = next;
        }
        System.out.println("\n(no further screen opens by itself)");
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }
}
