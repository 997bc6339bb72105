/*
 * Sends JPush broadcasts to the app's own package and checks what the push receiver does with
 * each. A received notification with id 7 must be posted with its title and text. Sending that
 * notification's content intent must reach AllCustomPushMessageActivity, which opens
 * NewsDetailsActivity for the id in the extras and finishes. An opened call notification, sent
 * while no main screen runs, must start WelcomeActivity.
 */
package com.mivilia.ylzc.jpush;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.activity.WelcomeActivity;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 38, push: a notification push shows a notification; opening it opens the news it names. */
public class PushMessageReceiverTest extends AppTestBase {
    @Test
    public void notificationOpensTheNewsItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app's receivers. EXTRA_INTENT_URI carries the
        // activity to open, encoded with URI_INTENT_SCHEME, and EXTRA_EXTRA carries the type and
        // id as JSON.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m1").putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "新资讯").putExtra(JPushInterface.EXTRA_ALERT, "春日露营季开始报名")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"zixun\",\"id\":\"1001\"}")
                .putExtra(JPushInterface.EXTRA_INTENT_URI, new Intent(app, AllCustomPushMessageActivity.class).toUri(Intent.URI_INTENT_SCHEME)));
        idle();
        // The notification id from the broadcast, 7, is the key under which the posted
        // notification is looked up.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals("新资讯", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("春日露营季开始报名", shown.extras.getString(Notification.EXTRA_TEXT));

        // Sending the PendingIntent only records the start, so the test launches the activity
        // itself from the recorded Intent.
        shown.contentIntent.send();
        idle();
        AllCustomPushMessageActivity opened = start(AllCustomPushMessageActivity.class, shadowOf(app).getNextStartedActivity());
        Intent news = shadowOf(opened).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("1001", news.getStringExtra("newsDetailsId"));
        // After handing the id on, the activity must finish itself.
        assertTrue(opened.isFinishing());
    }

    @Test
    public void aCallNotificationStartsTheAppWhenItsMainScreenIsClosed() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m2").putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 8)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"CALL_CHAT\",\"param\":\"104\"}"));
        idle();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
