/*
 * Keeps a long-running service in the foreground with a persistent notification. onCreate posts
 * the notification under id 1 and binds HelpService. When that binding connects, the connection
 * callback clears the handler queue, posts this service's notification again, has the helper post
 * and then remove a notification under the same id 1, and unbinds. buildNotification registers the
 * channel and its group on Android O and above, and builds the notification both services use.
 * START_STICKY asks the system to recreate the service after it is killed, and ServiceHandler
 * posts the notification again when it gets a message.
 */
package com.brirolor.meiguanggong.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.main2.TabMainActivity;
import com.un.utils_.XLogUtils;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class UnWsService extends Service {

    /**
     * Created during field initialisation with this service, which it holds only weakly so queued
     * messages do not keep a destroyed service alive.
     */
    public final ServiceHandler handler = new ServiceHandler(this);
    /**
     * Single-use connection: on its first connect it unbinds itself and sets this field to null.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            XLogUtils.i("onServiceConnected: Help服务连接成功", "UnWsService");

            HelpService helpService = ((HelpService.LocalBinder) service).getService();

            // Drops every pending handler message and callback, so a queued re-post cannot run
            // after the hand-off below.
            handler.removeCallbacksAndMessages(null);

            startForeground();

            // Order matters: the helper posts under the same id 1 while this service is already in
            // the foreground, then stopForeground(true) removes the helper's notification.
            helpService.startForeground(1, buildNotification());

            helpService.stopForeground(true);

            // unbindService needs the current connection object, so it has to run before the field
            // is set to null.
            unbindService(serviceConnection);

            serviceConnection = null;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; nothing binds again here.
            XLogUtils.i("onServiceDisconnected: Help服务连接断开", "UnWsService");
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public final Notification buildNotification() {

        final String CHANNEL_ID = "com.un.meiguangong_notification_channel_id_01";
        String CHANNEL_NAME = "消息服务通知";
        String channelGroup = "un_mgg_ws_group";

        NotificationManager notificationManager = null;
        NotificationCompat.Builder builder = null;

        // If getSystemService yields null, channel registration is skipped but the notification is
        // still built.
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O; on older versions the compat builder
        // ignores the channel id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannelGroup group = new NotificationChannelGroup(channelGroup, "消息服务");

            // High importance; registering the same id again on later builds reuses the existing
            // channel instead of adding a second one.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("消息服务,及时收到开门等消息");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(false);
            }

            channel.setBypassDnd(false);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            channel.setGroup(channelGroup);

            if (notificationManager != null) {
                notificationManager.createNotificationChannelGroup(group);
                notificationManager.createNotificationChannel(channel);
            }

        }

        builder = new NotificationCompat.Builder(this, CHANNEL_ID);

        builder.setAutoCancel(true);// 点击后自动清除
        builder.setSmallIcon(R.mipmap.ic_app_icon);//通知消息最上哪儿的小图标,一般是app的图标,黑白灰,文档要求,
        builder.setContentTitle("美关公消息服务");
        builder.setContentText("美关公消息服务常驻已开启,有消息会及时通知您");
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker("美关公消息服务");
        Intent intent = new Intent(this, TabMainActivity.class);
        // Tapping opens TabMainActivity. Request code 1 with FLAG_UPDATE_CURRENT makes every build
        // reuse and update the same pending intent, and FLAG_IMMUTABLE is added from Android M,
        // where the flag exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                1,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();

        // Added after build on top of the flags the builder produced, including auto-cancel, so
        // the notification is marked ongoing.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;

        return notification;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XLogUtils.i("onCreate UnWsService 服务开启", "UnWsService");
        // Posting here satisfies the rule that a service started through startForegroundService
        // must call startForeground soon after it starts.
        startForeground(1, buildNotification());
        // HelpService takes over the same notification once bound (see serviceConnection).
        bindService(new Intent(this, HelpService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        // Removes the notification before the framework tears the service down.
        stopForeground(true);
        super.onDestroy();
        XLogUtils.i("onDestroy UnWsService 服务关闭", "UnWsService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        XLogUtils.i("onStartCommand UnWsService 服务收到命令", "UnWsService");
        // The system restarts a sticky service after killing it, possibly with a null intent,
        // which does no harm because the intent is not read.
        return START_STICKY;
    }

    /**
     * Posts the same notification again under id 1; called from the connection callback and from
     * ServiceHandler.
     */
    public void startForeground() {

        XLogUtils.i("startForeground: 启动前台服务", "UnWsService");

        startForeground(1, buildNotification());
    }

    /**
     * Any message it handles, whatever its content, makes it post the foreground notification
     * again.
     */
    public static class ServiceHandler extends Handler {

        public WeakReference<UnWsService> serviceRef;

        public ServiceHandler(UnWsService service) {
            serviceRef = new WeakReference<>(service);
        }


        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            super.handleMessage(msg);
            UnWsService service = serviceRef.get();
            // The service may already have been collected; the message is then ignored.
            if (service != null) {
                service.startForeground();
            }
        }

    }
}
