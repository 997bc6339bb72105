/*
 * A numeric field capped at CODE_LENGTH characters. It hands the text to listener each time the
 * text reaches that length.
 */
package com.mivilia.ylzc.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：只收数字，最多六位，输满六位交给监听
 */
public class MyCodeEditTextView extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    public CodeCompleteListener listener;

    public interface CodeCompleteListener {
        void onCodeEntered(String code);
    }

    public MyCodeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text from ever exceeding six characters, so the check below
        // can only match a full code.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public void setBackData(CodeCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves the text at six characters, including replacing one
        // digit of a full code. Nothing is sent until setBackData has given a listener.
        if (listener != null && text.length() == CODE_LENGTH) {
            listener.onCodeEntered(text.toString());
        }
    }
}
