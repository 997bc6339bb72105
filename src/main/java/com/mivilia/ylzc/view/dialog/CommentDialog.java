/*
 * A bottom-anchored, full-width dialog for typing a comment. onCreateDialog inflates the layout,
 * applies the hint and button text passed to the constructor, and registers the fragment as both
 * text watcher and click listener. Each edit enables the send button only while the text is
 * non-empty. A send trims the text, rejects it if empty, otherwise hands it to the callback and
 * dismisses. On dismissal the soft keyboard is hidden after a 200 ms delay.
 */
package com.mivilia.ylzc.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.mivilia.ylzc.R;

public class CommentDialog extends DialogFragment implements TextWatcher, View.OnClickListener {

    public String hintText;
    public String buttonText;
    public CommentCallback listener;

    public EditText commentInput;
    public TextView sendButton;

    public Dialog dialog;

    /**
     * With this constructor hintText, buttonText and listener stay null, so sending only dismisses
     * the dialog.
     */
    public CommentDialog() {
    }

    @SuppressLint("ValidFragment")
    public CommentDialog(String hintText, String buttonText, CommentCallback listener) {
        this.hintText = hintText;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    public interface CommentCallback {
        void onSend(String comment);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Whitespace-only text such as "  " still enables the button here, but submitComment rejects
     * it after trimming.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            sendButton.setEnabled(true);
            sendButton.setTextColor(getContext().getResources().getColor(2131099892));
        } else {
            sendButton.setEnabled(false);
            sendButton.setTextColor(getContext().getResources().getColor(2131099761));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send_comment) {
            submitComment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), 2131951856);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), 2131493106, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width docks the window along the bottom edge across the
        // full screen width.
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        commentInput = (EditText) view.findViewById(R.id.et_comment_text);
        commentInput.setHint(hintText);
        sendButton = (TextView) view.findViewById(R.id.tv_send_comment);
        sendButton.setText(buttonText);
        commentInput.addTextChangedListener(this);
        sendButton.setOnClickListener(this);
        // Focus is requested on the input so that typing can start as soon as the dialog shows.
        commentInput.setFocusable(true);
        commentInput.setFocusableInTouchMode(true);
        commentInput.requestFocus();
        final Handler h = new Handler();

        // Schedules hideKeyboard 200 ms after the dialog closes; the fragment's onDismiss below
        // schedules it as well.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideKeyboard();
                    }
                }, 200);
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 200);
    }

    public final void submitComment() {
        String comment = commentInput.getText().toString().trim();
        // The check runs on the trimmed text, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(comment)) {
            Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (listener != null) {
                listener.onSend(comment);
            }
            // The dialog closes only after a non-empty comment has been passed on.
            dismiss();
        }

    }

    public void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException e) {
            // no activity or no focused view: nothing to hide
        }
    }
}
