package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver (the push service can't be had): driven by broadcasts
 * as on a phone (JPushInterface's ACTION_ values). For a notification push it does the service's
 * part first: it shows the notification, whose tap and dismissal come back here as broadcasts; a
 * tap starts the screen that the message's intent URI names, with the message's extras, before
 * onNotifyMessageOpened runs.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "jpush_stand_in";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction() == null ? "" : intent.getAction();
        switch (action) {
            case JPushInterface.ACTION_REGISTRATION_ID:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                onNotificationSettingsCheck(context, notificationManager(context).areNotificationsEnabled(), 0);
                break;
            case JPushInterface.ACTION_CONNECTION_CHANGE:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                onMessage(context, CustomMessage.fromIntent(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                NotificationMessage message = NotificationMessage.fromIntent(intent);
                notificationManager(context).notify(message.notificationId, buildNotification(context, intent, message));
                onNotifyMessageArrived(context, message);
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                NotificationMessage opened = NotificationMessage.fromIntent(intent);
                startTarget(context, opened);
                onNotifyMessageOpened(context, opened);
                break;
            case JPushInterface.ACTION_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, NotificationMessage.fromIntent(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION:
                onMultiActionClicked(context, intent);
                break;
            case JPushInterface.ACTION_OPERATOR_RESULT:
                operatorResult(context, intent);
                break;
            default:
                break;
        }
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Notification buildNotification(Context context, Intent push, NotificationMessage message) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager(context).createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        String title = message.notificationTitle != null ? message.notificationTitle : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        return builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(echo(context, push, JPushInterface.ACTION_NOTIFICATION_OPENED, message.notificationId))
                .setDeleteIntent(echo(context, push, JPushInterface.ACTION_NOTIFICATION_DISMISSED, message.notificationId))
                .build();
    }

    private PendingIntent echo(Context context, Intent push, String action, int requestCode) {
        Intent intent = new Intent(push).setAction(action).setClass(context, getClass());
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Starts the message's intent URI, its extras JSON added as string extras. */
    private static void startTarget(Context context, NotificationMessage message) {
        if (message.intentUri == null || message.intentUri.isEmpty()) {
            return;
        }
        try {
            Intent target = Intent.parseUri(message.intentUri, Intent.URI_INTENT_SCHEME);
            if (target.getData() == null) {
                target.setData(Uri.parse("jpush://notification/" + message.msgId));
            }
            if (message.notificationExtras != null && !message.notificationExtras.isEmpty()) {
                JSONObject extras = new JSONObject(message.notificationExtras);
                for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    target.putExtra(key, extras.optString(key));
                }
            }
            context.startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            android.util.Log.w("JPush", "cannot open " + message.intentUri, e);
        }
    }

    private void operatorResult(Context context, Intent intent) {
        String[] tags = intent.getStringArrayExtra(JPushInterface.EXTRA_TAGS);
        // Error code is always 0 here, so every alias, tag or mobile operation reads as a success;
        // the JPush SDK passes on the server's code, which is nonzero on failure.
        JPushMessage result = new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0), 0,
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS), tags == null ? null : new HashSet<>(Arrays.asList(tags)),
                intent.getStringExtra(JPushInterface.EXTRA_CHECK_TAG), intent.getBooleanExtra(JPushInterface.EXTRA_CHECK_RESULT, false),
                intent.getStringExtra(JPushInterface.EXTRA_MOBILE));
        String operation = String.valueOf(intent.getStringExtra(JPushInterface.EXTRA_OPERATION));
        switch (operation) {
            case JPushInterface.OPERATION_ALIAS:
                onAliasOperatorResult(context, result);
                break;
            case JPushInterface.OPERATION_TAGS:
                onTagOperatorResult(context, result);
                break;
            case JPushInterface.OPERATION_CHECK:
                onCheckTagOperatorResult(context, result);
                break;
            case JPushInterface.OPERATION_MOBILE:
                onMobileNumberOperatorResult(context, result);
                break;
            default:
                break;
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /** By default a tap on a notification without a target opens the app's launcher screen. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        if (message.intentUri == null || message.intentUri.isEmpty()) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
