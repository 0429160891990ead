// Shared by the push SDK stand-ins: shows a pushed notification in the status bar; tapping it fires the intent the push carried.
package standin.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PushNotifications {

    private static final String CHANNEL = "push_stand_in";
    private static final AtomicInteger ids = new AtomicInteger();

    private PushNotifications() {
    }

    /** A notification whose tap opens the activity named by intentUri (an "intent:" URI of the push). */
    public static void showOpening(Context context, String title, String intentUri) {
        Context app = context.getApplicationContext();
        Intent intent;
        try {
            intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        int id = ids.incrementAndGet();
        show(app, id, title, PendingIntent.getActivity(app, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /** A notification whose tap sends the broadcast (the SDK telling the app's receiver of the click). */
    public static void showBroadcasting(Context context, String title, Intent broadcast) {
        Context app = context.getApplicationContext();
        int id = ids.incrementAndGet();
        show(app, id, title, PendingIntent.getBroadcast(app, id, broadcast,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private static void show(Context app, int id, String title, PendingIntent onTap) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(app, CHANNEL);
        } else {
            builder = new Notification.Builder(app);
        }
        manager.notify(CHANNEL, id, builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentIntent(onTap).setAutoCancel(true).build());
    }
}
