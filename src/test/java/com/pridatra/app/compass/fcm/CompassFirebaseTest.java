/*
 * Feeds Firebase data messages to the messaging service, created the way Android creates it, and
 * checks the notifications it posts. receive packs alternating key and value arguments into a data
 * map and delivers it to a new service instance. Both tests then inspect the one
 * NotificationManager through its Robolectric shadow. The first test also checks that the manifest
 * routes the messaging event to this service and that the notification opens the link through an
 * immutable PendingIntent. The second checks that no notification appears without a non-empty
 * description.
 */
package com.pridatra.app.compass.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data messages handed to the messaging service the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class CompassFirebaseTest {
    /**
     * Obtained from the test's application, so its shadow sees the notifications posted during
     * this test.
     */
    private final NotificationManager notifications = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Arguments pair up as key then value. ("title", "Full moon") becomes {title=Full moon}, no
     * arguments give an empty map, and an odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private void receive(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // create() runs the service's onCreate before the message arrives, as the system does.
        CompassFirebase service = Robolectric.buildService(CompassFirebase.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("to").setData(data).build());
    }

    @Test
    public void aMessageWithTitleDescriptionAndLinkPostsAReminderThatOpensTheLink() {
        // Android finds the service through the manifest's MESSAGING_EVENT filter.
        assertEquals(CompassFirebase.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.pridatra.app.compass"), 0)
                .serviceInfo.name);
        receive("title", "Full moon", "description", "Tonight at 21:00", "link", "https://example.com/moon");

        // The loop checks every posted notification, so any extra one must carry the same title,
        // text and link.
        assertTrue(shadowOf(notifications).size() > 0);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            assertEquals("Full moon", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Tonight at 21:00", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
            // Android 12+ refuses a PendingIntent without a mutability flag from an app targeting it.
            assertTrue(shadowOf(notification.contentIntent).isImmutable());
            Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://example.com/moon", opened.getDataString());
        }
    }

    @Test
    public void anEmptyMessageOrAnEmptyOrMissingDescriptionPostsNothing() {
        // The three calls share one NotificationManager, so the single zero count covers all three
        // messages.
        receive();
        receive("title", "Full moon", "description", "", "link", "https://example.com/moon");
        receive("title", "Full moon", "link", "https://example.com/moon");
        assertEquals(0, shadowOf(notifications).size());
    }
}
