// Stand-in for Firebase Messaging: "gcm.notification.*" extras make the notification, the rest data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();
    private Notification notification;

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            // Every key not starting "gcm.notification." goes into getData in this stub, unlike
            // Firebase, which leaves out reserved keys such as "from".
            if (key.startsWith("gcm.notification."))
                notification = new Notification(extras);
            else
                data.put(key, extras.getString(key));
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final Bundle extras;

        Notification(Bundle extras) {
            this.extras = extras;
        }

        public String getIcon() {
            return extras.getString("gcm.notification.icon");
        }

        public String getTitle() {
            return extras.getString("gcm.notification.title");
        }

        public String getBody() {
            return extras.getString("gcm.notification.body");
        }

        public String getSound() {
            return extras.getString("gcm.notification.sound");
        }
    }
}
