/*
 * Turns incoming Firebase data messages into a tappable notification that opens MainActivity.
 * onMessageReceived takes the "message" entry of the data payload and passes it to
 * showNotification. showNotification registers the channel first on Android 8.0 and above, then
 * builds the notification and posts it under a fixed ID.
 */
package com.melrevik.multiprintns;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * The builder and the channel must use this same ID, or on Android 8.0 and above the
     * notification is posted to a channel that doesn't exist and is not shown.
     */
    private final String CHANNEL_ID = "personal notification";
    /**
     * Because the ID never changes, each new message replaces the notification still on screen
     * instead of adding another.
     */
    private final int NOTIFICATION_ID = 234;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // If the payload has no "message" key, msgText is null and the notification shows no body
        // text.
        String msgText = remoteMessage.getData().get("message");

        showNotification(msgText);
    }

    //Function to display the notification
    private void showNotification(String msgText) {
        android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed instead of a
        // new copy being stacked on top.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent each time and only
        // refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This must run before notify; creating a channel whose ID already exists changes only its
        // name and description.
        createNotificationChannel();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle("MultiPrint")
                .setContentText(msgText)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    //function for create channel for oreo or above
    private void createNotificationChannel() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence CHANNEL_NAME = "Personal Notification";
            String DESCRIPTION = "Include Personal Notification";
            // On Android 8.0 and above this channel importance applies, and the builder's
            // PRIORITY_HIGH is ignored.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setDescription(DESCRIPTION);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
