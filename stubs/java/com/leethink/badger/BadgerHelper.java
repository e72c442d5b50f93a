// Stand-in for the leethink BadgerHelper (com.leethink.badger, not served by any registry): sets or
// clears the unread count on the launcher icon, handing on to ShortcutBadger (served); a
// notification, when given, is posted with the count under the given id.
package com.leethink.badger;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgerHelper {

    public static void updateBadger(Notification notification, int notifyId, Context context, int count, int number) {
        if (notification != null) {
            notification.number = number;
            ShortcutBadger.applyNotification(context, notification, count);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(notifyId, notification);
            }
        } else {
            ShortcutBadger.applyCount(context, count);
        }
    }

    public static void clearBadgerCount(Context context) {
        ShortcutBadger.removeCount(context);
    }
}
