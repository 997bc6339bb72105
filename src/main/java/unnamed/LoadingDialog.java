package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.mivilia.ylzc.R;

/** A spinner with a line of text ("加载中…" unless given), shown while a request runs. */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        this(context, context.getString(R.string.ui_loading));
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCanceledOnTouchOutside(false);
    }
}
