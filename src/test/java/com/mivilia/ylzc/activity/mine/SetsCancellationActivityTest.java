/*
 * Cancels the account of a signed-in user. A confirm without the agreement ticked is refused with
 * a toast; a ticked and confirmed one opens the register screen and clears the stored token. The
 * last check calls the user detail API with the old token and expects code 40001, so the server no
 * longer accepts that token.
 */
package com.mivilia.ylzc.activity.mine;

import android.widget.CheckBox;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.SpUtils;
import unnamed.UserApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 29, cancel the account: only with the agreement ticked and confirmed; then the user is signed out. */
public class SetsCancellationActivityTest extends AppTestBase {
    @Test
    public void theAgreedAndConfirmedCancellationSignsTheUserOut() {
        signIn("13800000029");
        SetsCancellationActivity activity = start(SetsCancellationActivity.class);
        // 13800000029 shows masked as 138****0029.
        assertEquals("138****0029", text(activity, R.id.user_phone));
        tap(activity, R.id.confirm);
        assertEquals("请选同意协议", lastToast());

        ((CheckBox) activity.findViewById(R.id.iv_xieyi)).setChecked(true);
        // Advances the clock a second before the second tap on confirm.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, R.id.confirm);
        // The cancellation only goes ahead after the dialog's yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtils.get("userToken", ""));
        assertEquals(40001, UserApi.getUserDetail(ApiConfig.token, ApiConstants.TOKEN_PREFIX + token).blockingFirst().getCode());
    }
}
