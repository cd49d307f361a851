package com.pridatra.app.compass.fcm;

import app.notify.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;

import h8.t_2;

import java.util.Map;

public final class CompassFirebase extends FirebaseMessagingService {
    public String description;
    public String link;
    public String title;

    @Override
    public void d(String token) {
        // New tokens are not handled.
    }

    @Override
    public void c(t_2 remoteMessage) {
        try {
            Map < String, String > data = remoteMessage.o();
            boolean hasDescription = false;
            // An empty data map shows nothing.
            if (!data.isEmpty()) {
                // String.valueOf turns a missing key into the text "null", so a missing
                // description still passes the length check; only an empty description suppresses
                // the reminder.
                this.title = String.valueOf(remoteMessage.o().get("title"));
                this.description = String.valueOf(remoteMessage.o().get("description"));
                this.link = String.valueOf(remoteMessage.o().get("link"));
                String currentDescription = this.description;
                if (currentDescription.length() > 0) {
                    hasDescription = true;
                }
                if (hasDescription) {
                    String currentTitle = this.title;
                    String descriptionText = this.description;
                    String currentLink = this.link;
                    NotificationHelper.showReminder(this, currentTitle, descriptionText, currentLink);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
