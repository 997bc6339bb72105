package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for JPush's JPushInterface (the push service can't be had): the registration and the
 * alias are kept on this machine, in shared preferences, and every result reaches the
 * app's JPushMessageReceiver as a broadcast, as the service's would on a phone. A push itself is a
 * broadcast with one of the ACTION_ values and the EXTRA_ keys below, sent to the app's package.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_OPERATOR_RESULT = "cn.jpush.android.intent.OPERATOR_RESULT";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_INTENT_URI = "cn.jpush.android.INTENT_URI";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";

    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";
    public static final String EXTRA_CHECK_TAG = "cn.jpush.android.CHECK_TAG";
    public static final String EXTRA_CHECK_RESULT = "cn.jpush.android.CHECK_RESULT";
    public static final String EXTRA_MOBILE = "cn.jpush.android.MOBILE";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAGS = "tags";
    public static final String OPERATION_CHECK = "check";
    public static final String OPERATION_MOBILE = "mobile";

    private static boolean debugMode;

    /**
     * The flag is only stored here and changes nothing the stub does, whereas in the JPush SDK
     * this call turns its debug logging on or off.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    /** Registers this install once and tells the receiver its registration id and connection. */
    public static void init(Context context) {
        // The JPush SDK gets the registration id from its push server. This stub makes one itself
        // the first time: a random UUID loses its four dashes, leaving 32 hex digits, and the
        // first 18 are kept. It stores that id in shared preferences, and later calls reuse it.
        String id = getRegistrationID(context);
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs(context).edit().putString("registration_id", id).apply();
        }
        send(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id));
        send(context, new Intent(ACTION_CONNECTION_CHANGE).putExtra(EXTRA_CONNECTION_CHANGE, true));
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    /**
     * The alias is only saved on this device, and the result broadcast goes out at once. The JPush
     * SDK sends the alias to its server and reports the outcome later, with an error code when it
     * fails.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        send(context, result(context, OPERATION_ALIAS, sequence).putExtra(EXTRA_ALIAS, alias));
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        send(context, result(context, OPERATION_ALIAS, sequence));
    }

    private static Intent result(Context context, String operation, int sequence) {
        return new Intent(ACTION_OPERATOR_RESULT).putExtra(EXTRA_OPERATION, operation).putExtra(EXTRA_SEQUENCE, sequence);
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
