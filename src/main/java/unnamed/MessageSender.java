package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Binds the signed-in user's id to this device as its push alias: set on sign-in, deleted on
 * sign-out. Each operation carries a sequence number; the push receiver hands the SDK's answers
 * back here, and one that timed out or found the SDK busy is sent again a minute later.
 */
public class MessageSender {
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    /** The push SDK's error codes for a timed out and for a busy operation. */
    public static final int ERROR_TIMEOUT = 6002;
    public static final int ERROR_BUSY = 6014;
    public static final long RETRY_DELAY_MS = 60 * 1000L;

    private static MessageSender instance;

    public final SparseArray<MessageParams> pending = new SparseArray<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** One alias operation: action (ACTION_SET or ACTION_DELETE) and, to set, the alias. */
    public static class MessageParams {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }

    public static synchronized MessageSender getInstance() {
        if (instance == null) {
            instance = new MessageSender();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, MessageParams params) {
        // Only the alias is kept for this app: an operation on tags has nothing to send.
        if (params == null || !params.isAliasAction) {
            return;
        }
        Context app = context.getApplicationContext();
        switch (params.action) {
            case ACTION_SET:
                pending.put(sequence, params);
                JPushInterface.setAlias(app, sequence, params.alias);
                break;
            case ACTION_DELETE:
                pending.put(sequence, params);
                JPushInterface.deleteAlias(app, sequence);
                break;
            default:
                break;
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        onResult(context, message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        onResult(context, message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        onResult(context, message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        onResult(context, message);
    }

    public final void onResult(Context context, JPushMessage message) {
        int sequence = message.getSequence();
        MessageParams params = pending.get(sequence);
        if (params == null) {
            return;
        }
        pending.remove(sequence);
        int code = message.getErrorCode();
        if (code == ERROR_TIMEOUT || code == ERROR_BUSY) {
            handler.postDelayed(() -> handleAction(context, sequence, params), RETRY_DELAY_MS);
        }
    }
}
