/*
 * Carries one push notification's icon, id, title, text and sound, all set only by the
 * constructor; getters expose just the id, title and text.
 */
package com.solnevel.superhitsgazals.firebase;

/**
 * What MyFirebaseMessagingService reads from a push message to post its notification.
 */
public class NotificationData {

    private String icon;
    private int id;
    private String title;
    private String textMessage;
    private String sound;

    public NotificationData(String icon, int id, String title, String textMessage, String sound) {
        this.icon = icon;
        this.id = id;
        this.title = title;
        this.textMessage = textMessage;
        this.sound = sound;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTextMessage() {
        return textMessage;
    }
}
