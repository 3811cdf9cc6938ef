/*
 * Receives Firebase Cloud Messaging messages and shows each one's notification title and body as a
 * system notification. On Android O and later it first registers a notification channel, because a
 * notification posted to a channel needs that channel to exist; creating it again on later
 * messages does not make a second channel. Each notification gets a random id, so new messages are
 * added beside earlier ones.
 */
package com.lorrovik.english_grammar_book.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorrovik.english_grammar_book.R;

import java.util.Random;

public class MyFirebaseInstanceService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The new registration token is not stored or sent anywhere here.
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only the notification payload's title and body are read; no data fields of the message
        // are used.
        showNotification(remoteMessage.getNotification().getTitle(),
                remoteMessage.getNotification().getBody());
    }

    /*
        Show Notification
     */


    private void showNotification(String title, String message) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26 (O); on older versions the builder ignores
        // the channel id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel("thomas.learn_english",
                    "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Notification for: Learn English");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(getResources().getColor(android.R.color.holo_orange_light));
            // Timings are in milliseconds: no delay, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0,1000,500,1000});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // This uses the same channel id as the channel created above, so the notification goes to
        // that channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                "thomas.learn_english");

        // DEFAULT_ALL turns on the default sound, vibration and lights, and setAutoCancel removes
        // the notification once it is tapped.
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_cloud_queue)
                .setContentTitle(title)
                .setContentText(message)
                .setContentInfo("Information");
        // With a random id, two messages seldom share an id and show as separate entries; if they
        // do share one, the newer notification replaces the older.
        notificationManager.notify(new Random().nextInt(),builder.build());
    }
}
