/*
 * Drives the phone-change screen end to end against the test server. The safety screen opens it
 * for a result, and it first refuses a short number. A valid number gets a code and starts a
 * 60-second countdown on the button. An empty code and then a wrong one are refused before the
 * server's real code is accepted. The screen's result is then handed back to the safety screen,
 * which must show the new number masked.
 */
package com.mivilia.ylzc.activity.mine;

import android.app.Activity;
import android.widget.EditText;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 28, phone and password: the bound phone is changed with a code sent to the new number. */
public class SetsPhonePwdActivityTest extends AppTestBase {
    /**
     * Lets the main looper run a second of fake time before tapping, so queued work finishes and
     * the tap is spaced well after any earlier one.
     */
    private static void press(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, id);
    }

    @Test
    public void theBoundPhoneChangesOnlyWithTheRightCode() {
        signIn("13800000028");
        SetsAccountSafeActivity safe = start(SetsAccountSafeActivity.class);
        press(safe, R.id.tv_phone);
        ShadowActivity.IntentForResult request = shadowOf(safe).getNextStartedActivityForResult();
        SetsPhonePwdActivity activity = start(SetsPhonePwdActivity.class, request.intent);
        assertEquals("13800000028", text(activity, R.id.user_phonenum));
        EditText phone = activity.findViewById(R.id.user_phonenum);
        EditText code = activity.findViewById(R.id.yz_code);

        phone.setText("1390000");
        press(activity, R.id.get_code);
        assertEquals("手机号不正确", lastToast());
        phone.setText("13900000028");
        press(activity, R.id.get_code);
        // Waits until the server has recorded a code for the new number and the button's label
        // counts down from 60.
        waitFor(() -> server.lastCode("13900000028") != null && text(activity, R.id.get_code).startsWith("60"));
        // While the countdown runs, the send-code button stays disabled.
        assertFalse(activity.get_code.isEnabled());

        press(activity, R.id.confirm);
        assertEquals("请输入验证码", lastToast());
        // Picks a code that surely differs from the real one: if the server's code is "000000",
        // "111111" is typed instead.
        code.setText("000000".equals(server.lastCode("13900000028")) ? "111111" : "000000");
        press(activity, R.id.confirm);
        waitFor(() -> "验证码错误".equals(lastToast()));
        code.setText(server.lastCode("13900000028"));
        press(activity, R.id.confirm);
        waitFor(activity::isFinishing);

        // Hands the phone screen's result back to the safety screen by hand, because each activity
        // was started on its own in the test.
        shadowOf(safe).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The new number 13900000028 shows its first three and last four digits, with the middle
        // four replaced by asterisks.
        waitFor(() -> "139****0028".equals(text(safe, R.id.tv_phone_number)));
    }
}
