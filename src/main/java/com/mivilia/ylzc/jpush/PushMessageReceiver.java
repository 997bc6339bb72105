/*
 * Receives JPush callbacks and acts on a few of them. Opened notifications are parsed from their
 * JSON extras, and a "CALL_CHAT" type starts the app through its launch intent when
 * AppActivityManager reports no MainActivity. Tag, alias and mobile-number operation results go to
 * the MessageSender singleton before the base receiver handles them. Arrived notifications have
 * their type checked against a set of pickup names, and custom messages are passed to
 * handleCustomMessage.
 */
package com.mivilia.ylzc.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.mivilia.ylzc.activity.MainActivity;

import org.json.JSONObject;

import unnamed.AppActivityManager;
import unnamed.MessageSender;
import unnamed.StringUtils;

public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onRegister(Context context, String registrationId) {
        new StringBuilder().append("[onRegister] ").append(registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        new StringBuilder().append("[onConnected] ").append(isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        new StringBuilder().append("[onCommandResult] ").append(cmdMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        new StringBuilder().append("[onMessage] ").append(customMessage);
        handleCustomMessage(context, customMessage);
    }

    public final void handleCustomMessage(Context context, CustomMessage customMessage) {
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        new StringBuilder().append("[onNotifyMessageArrived] ").append(message);
        try {
            // notificationExtras must be a JSON object string with a "type" key; otherwise the
            // constructor or getString throws, and the empty catch ends the method without any
            // other effect.
            JSONObject extrasJson = new JSONObject(message.notificationExtras);
            String type = extrasJson.getString("type");
            // Matches type by hash first and then by equals, since different strings can share a
            // hash. Each listed pickup name returns at once, and any other value breaks out to the
            // end of the method.
            switch (type.hashCode()) {
                case -1964502513:
                    if (type.equals("UMS_PICKUP_ARRIVE_ORIGIN")) {
                        return;
                    }
                    break;
                case -1875935663:
                    if (type.equals("UMS_PICKUP_BEGIN_PICKUP")) {
                        return;
                    }
                    break;
                case -1148900576:
                    if (type.equals("UMS_PICKUP_NEIGHBOR_FINISHED")) {
                        return;
                    }
                    break;
                case -686468530:
                    if (type.equals("UMS_PICKUP_ORDER_CANCELED_REFUND")) {
                        return;
                    }
                    break;
                case 852633504:
                    if (type.equals("UMS_PICKUP_NEIGHBOR_ARRIVE_ORIGIN")) {
                        return;
                    }
                    break;
                case 1032118201:
                    if (type.equals("UMS_PICKUP_ORDER_MATCH_SUCCESS")) {
                        return;
                    }
                    break;
                case 1117009745:
                    if (type.equals("UMS_PICKUP_FINISHED")) {
                        return;
                    }
                    break;
                case 1338768284:
                    if (type.equals("UMS_PICKUP_ORDER_PAY_SUCCESS")) {
                        return;
                    }
                    break;
                case 1650322985:
                    if (type.equals("UMS_PICKUP_ORDER_CANCELED")) {
                        return;
                    }
                    break;
                case 2080870247:
                    if (type.equals("UMS_PICKUP_ORDER_TIMEOUT_CANCELED")) {
                        return;
                    }
                    break;
                case 2094264992:
                    if (type.equals("UMS_PICKUP_NEIGHBOR_BEGIN_PICKUP")) {
                        return;
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        new StringBuilder().append("[onNotifyMessageOpened] ").append(message);
        try {
            // Parses the same way as for arrived notifications, but here a failure is caught and
            // written into a message string in the catch below.
            JSONObject extrasJson = new JSONObject(message.notificationExtras);
            // getString throws when "type" is missing, unlike the optString call below, so a
            // notification without a type goes straight to the catch.
            String type = extrasJson.getString("type");
            // A missing "param" key yields an empty string; param is only logged.
            String param = extrasJson.optString("param");
            new StringBuilder().append("[onNotifyMessageOpened] okok   ").append(type).append("  ----  ").append(param);
            if (!StringUtils.isEmpty(type)) {
                // i stays -1 for unknown types, NEW_MESSAGE gives 0, SYSTEM_NOTIFY gives 1 and
                // CALL_CHAT gives 2, and only 2 leads to any action. For example, "CALL_CHAT"
                // fails the first two hash tests, matches the third, is confirmed by equals, and
                // sets i to 2.
                int i = -1;
                int hashCode = type.hashCode();
                if (hashCode != -1996365784) {
                    if (hashCode != -810311847) {
                        if (hashCode == 1769577625 && type.equals("CALL_CHAT")) {
                            i = 2;
                        }
                    } else if (type.equals("SYSTEM_NOTIFY")) {
                        i = 1;
                    }
                } else if (type.equals("NEW_MESSAGE")) {
                    i = 0;
                }
                // A call notification starts the app when its main screen is not open
                if (i == 2 && !AppActivityManager.getInstance().containsActivity(MainActivity.class)) {
                    // Uses the app's own launcher entry. If the package manager has none, the null
                    // result makes the next call throw, and the catch below handles it.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launchIntent.setFlags(337641472);
                    context.startActivity(launchIntent);
                }
            }
        } catch (Exception e) {
            new StringBuilder().append("[onNotifyMessageOpened] yichang").append(e);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        new StringBuilder().append("[onNotifyMessageDismiss] ").append(message);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Calls getExtras without a null check, so this expects an intent that carries extras; a
        // missing action extra ends the method early.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {
        } else if (nActionExtra.equals("my_extra3")) {
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        new StringBuilder().append("[onNotificationSettingsCheck] isOn:").append(isOn).append(",source:").append(source);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Each operation result goes to MessageSender first and then to the base receiver, so
        // MessageSender sees it before any default handling.
        MessageSender.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        MessageSender.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        MessageSender.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        MessageSender.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
