package unnamed;

import android.content.Context;

import com.mivilia.ylzc.R;

/** A ConfirmDialog that asks to call: confirm calls onCall, which the caller overrides to dial. */
public class CallDialog extends ConfirmDialog {

    public CallDialog(Context context) {
        super(context);
        setTitle(context.getString(R.string.ui_call_title));
        setConfirmText(context.getString(R.string.ui_call));
    }

    @Override
    public void onConfirm() {
        onCall();
    }

    public void onCall() {
    }
}
