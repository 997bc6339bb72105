package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivilia.ylzc.R;

/**
 * A question with cancel and confirm buttons. The buttons call onCancelClick and onConfirmClick,
 * which call onCancel and onConfirm; a subclass overrides either pair, and each closes the dialog
 * unless overridden. Title and subtitle show only when set.
 */
public class ConfirmDialog extends Dialog {
    public TextView titleView, subTitleView, contentView, cancelView, confirmView;

    public ConfirmDialog(Context context) {
        this(context, "");
    }

    public ConfirmDialog(Context context, String content) {
        this(context, content, 0);
    }

    /** style tells the caller's kind of question; all kinds look alike here. */
    public ConfirmDialog(Context context, String content, int style) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.dialog_confirm);
        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.tv_subtitle);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.btn_dialog_no);
        confirmView = findViewById(R.id.btn_dialog_yes);
        contentView.setText(content);
        cancelView.setOnClickListener(v -> onCancelClick());
        confirmView.setOnClickListener(v -> onConfirmClick());
    }

    /** For a subclass that shows a layout of its own. */
    protected ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setSubTitle(CharSequence subTitle) {
        subTitleView.setText(subTitle);
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setMessage(CharSequence message) {
        setContent(message);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setContentText(CharSequence content) {
        setContent(content);
    }

    public ConfirmDialog setConfirmText(CharSequence text) {
        confirmView.setText(text);
        return this;
    }

    public void setButtonText(CharSequence text) {
        setConfirmText(text);
    }

    public void onConfirmClick() {
        onConfirm();
    }

    public void onCancelClick() {
        onCancel();
    }

    public void onConfirm() {
        dismiss();
    }

    public void onCancel() {
        dismiss();
    }
}
