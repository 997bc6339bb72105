package unnamed;

import android.content.Context;
import android.widget.AdapterView;

import com.mivilia.ylzc.R;

import java.util.List;

/**
 * A CallDialog-like question about a phone number, or, made with a list, a bottom list of choices
 * (such as "呼叫 number") like PickerDialog's.
 */
public class PhoneDialog extends ConfirmDialog {

    public PhoneDialog(Context context) {
        super(context);
        setTitle(context.getString(R.string.ui_call_title));
        setConfirmText(context.getString(R.string.ui_call));
    }

    public PhoneDialog(Context context, int themeResId, OnPhoneItemClickListener listener, List<String> items) {
        super(context, themeResId);
        PickerDialog.showList(this, listener, items);
    }

    public void setPhoneNumber(String number) {
        setContent(number);
    }

    public interface OnPhoneItemClickListener extends AdapterView.OnItemClickListener {
    }
}
