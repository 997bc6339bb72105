package unnamed;

import com.hyphenate.EMCallBack;

/** The answer to a chat sign-in (EMClient.login): onSuccess or onError with the chat client's code. */
public interface ChatLoginCallback extends EMCallBack {
}
