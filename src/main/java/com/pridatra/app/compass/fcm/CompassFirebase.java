/*
 * Receives Firebase Cloud Messaging pushes and turns their data payload into a reminder
 * notification through NotificationHelper.showReminder. The title, description and link are copied
 * into fields before display. Any exception during handling is caught and printed, so it is not
 * thrown out of onMessageReceived.
 */
package com.pridatra.app.compass.fcm;

import app.notify.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public final class CompassFirebase extends FirebaseMessagingService {
    public String description;
    public String link;
    public String title;

    @Override
    public void onNewToken(String token) {
        // New tokens are not handled.
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Map < String, String > data = remoteMessage.getData();
            boolean hasDescription = false;
            // A message with an empty data map produces no reminder.
            if (!data.isEmpty()) {
                // A missing or empty description suppresses the reminder.
                this.title = Objects.toString(remoteMessage.getData().get("title"), "");
                this.description = remoteMessage.getData().get("description");
                this.link = String.valueOf(remoteMessage.getData().get("link"));
                String currentDescription = this.description;
                if (currentDescription != null && currentDescription.length() > 0) {
                    hasDescription = true;
                }
                if (hasDescription) {
                    String currentTitle = this.title;
                    String descriptionText = this.description;
                    String currentLink = this.link;
                    // The fields are read into locals just before the call, so the reminder uses
                    // the values from this message.
                    NotificationHelper.showReminder(this, currentTitle, descriptionText, currentLink);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
