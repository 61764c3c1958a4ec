/*
 * Robolectric tests that feed data maps to FirebaseMessagingService.onMessageReceived and then
 * read back the notification posted under id 234 from the shadow NotificationManager. They check
 * its text, title, channel and the intent it opens, and that a later push replaces an earlier one.
 */
package com.melrevik.multiprintns;

import static android.app.Notification.EXTRA_TEXT;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets a fresh service and
     * notification manager.
     */
    private final FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
    private final NotificationManager manager = service.getSystemService(NotificationManager.class);

    private Notification push(Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf(manager).getNotification(234);
    }

    @Test
    public void eachPushReplacesTheNotificationThatOpensTheApp() {
        // This first push exists only so the next one can show that it replaces this one.
        push(singletonMap("message", "first"));
        Notification notification = push(singletonMap("message", "Print job done"));

        // Two pushes leave one notification, because both are posted under the same id.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("MultiPrint", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Print job done", notification.extras.getString(EXTRA_TEXT));
        assertEquals("personal notification", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("personal notification"));
        // getSavedIntent returns the Intent wrapped inside the notification's PendingIntent.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The mask isolates the CLEAR_TOP bit, so any other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void pushWithoutMessageShowsNoText() {
        // An empty map has no message key, so the notification carries no text.
        assertNull(push(Map.of()).extras.getCharSequence(EXTRA_TEXT));
    }
}
