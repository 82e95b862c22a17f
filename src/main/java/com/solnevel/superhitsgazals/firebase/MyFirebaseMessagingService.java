/*
 * Turns each incoming Firebase Cloud Messaging message that has a notification payload into a
 * system notification that opens MainActivity. onMessageReceived copies the payload's icon, title,
 * body and sound, plus a numeric "id" from the data map, into a NotificationData. sendNotification
 * then builds the notification and posts it under that id. The body also travels unchanged as the
 * "TEXT" extra on the launch intent.
 */
package com.solnevel.superhitsgazals.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solnevel.superhitsgazals.R;
import com.solnevel.superhitsgazals.activity.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final static String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // getNotification() returns null for data-only messages, which have nothing to show.
        if (remoteMessage.getNotification() == null)
            return;
        String icon = remoteMessage.getNotification().getIcon();
        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();
        String sound = remoteMessage.getNotification().getSound();

        int id;
        // Data {"id":"7"} gives id 7 and a missing id gives 0; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        Object object = remoteMessage.getData().get("id");
        if (object != null)
            id = Integer.valueOf(object.toString());
        else
            id = 0;


        // Icon and sound travel with the data, but sendNotification uses the launcher icon and the
        // default notification sound.
        NotificationData notificationData = new NotificationData(icon, id, title, message, sound);
        sendNotification(notificationData);

    }

    private void sendNotification(NotificationData notificationData) {

        // CLEAR_TOP removes any activities above an existing MainActivity in the task.
        Intent intent = new Intent(this, MainActivity.class);
        // The extra holds the raw body; only the displayed text is URL-decoded.
        intent.putExtra("TEXT", notificationData.getTextMessage());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent be sent only once. The notification id is the
        // request code, so each notification keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationData.getId(), intent,
                PendingIntent.FLAG_ONE_SHOT);

        // Starts as null so the code after the try can tell whether building succeeded.
        NotificationCompat.Builder notificationBuilder = null;
        try {
            // Title and body are URL-decoded, so "+" and "%20" become spaces; a missing one stays
            // empty. UTF-8 is always supported, so the catch branch should not run.
            notificationBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(notificationData.getTitle() == null ? null : URLDecoder.decode(notificationData.getTitle(), "UTF-8"))
                            .setContentText(notificationData.getTextMessage() == null ? null : URLDecoder.decode(notificationData.getTextMessage(), "UTF-8"))
                            .setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setContentIntent(pendingIntent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The builder is null only if decoding threw.
        if (notificationBuilder != null) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Posting under an id already on screen replaces that notification, so all messages
            // without an id share id 0 and replace each other.
            notificationManager.notify(notificationData.getId(), notificationBuilder.build());
        } else
            Log.d(TAG, " ");
    }

}
