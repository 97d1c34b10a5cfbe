// Stand-in for EaseUI's EaseUI: holds the notifier that tells the user of new chat messages
// (vibration, the default notification sound and a status-bar notification).
package com.hyphenate.easeui.controller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private static final String CHANNEL = "chat";
    private final Notifier notifier = new Notifier();
    private Context appContext;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** EaseChatFragment hands its context here before messages come. */
    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public class Notifier {
        /** For a message of the open chat. */
        public void vibrateAndPlayTone(EMMessage message) {
            if (appContext == null) return;
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(200);
            Ringtone tone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (tone != null) tone.play();
        }

        /** For a message of another chat: a notification with its sender (or group) and text. */
        public void onNewMsg(EMMessage message) {
            if (appContext == null) return;
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
            }
            String who = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            manager.notify(String.valueOf(who).hashCode(), new NotificationCompat.Builder(appContext, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(who)
                    .setContentText(message.getBody() == null ? "" : message.getBody().getMessage())
                    .setAutoCancel(true)
                    .build());
            vibrateAndPlayTone(message);
        }
    }
}
