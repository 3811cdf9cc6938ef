/*
 * Feeds two push messages straight into the app's messaging service and checks the notifications
 * it posts. The test first asks the package manager which service handles the messaging event,
 * which also checks the manifest entry. It then builds that service under Robolectric and reads
 * back what the shadow NotificationManager recorded.
 */
package com.lorrovik.english_grammar_book;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.lorrovik.english_grammar_book.Service.MyFirebaseInstanceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Wraps a plain Bundle of notification keys in a RemoteMessage, so no message has to arrive
     * over the network. title and body become the message's notification texts.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void eachPushMessageBecomesANotificationWithItsTitleAndBody() {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentServices(event, 0);
        // handlers.get(0) throws if no service in the manifest answers the messaging event.
        assertEquals(MyFirebaseInstanceService.class.getName(), handlers.get(0).serviceInfo.name);

        MyFirebaseInstanceService service = Robolectric.buildService(MyFirebaseInstanceService.class, event).create().get();
        service.onMessageReceived(message("New lesson", "The present perfect is ready."));
        service.onMessageReceived(message("Quiz", "Try level 3 today."));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(2, notifications.size());
        // The test does not rely on the order in which the manager returns the two notifications,
        // so it picks the New lesson one by its title.
        Notification first = notifications.get(0).extras.getString(Notification.EXTRA_TITLE).equals("New lesson")
                ? notifications.get(0) : notifications.get(1);
        assertEquals("thomas.learn_english", first.getChannelId());
        assertEquals("The present perfect is ready.", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The small icon is compared by resource id against the app's own drawable.
        assertEquals(R.drawable.ic_cloud_queue, first.getSmallIcon().getResId());
    }
}
