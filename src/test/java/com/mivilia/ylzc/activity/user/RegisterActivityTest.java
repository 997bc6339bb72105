/*
 * Tests the sign-in screen against the test server, which records each SMS code it issues. Before
 * each test the device is given a connected Wi-Fi network and the screen is started. getCode fills
 * the phone field and the agreement box and taps send; enterCode types a code, which alone
 * triggers sign-in. Success is checked in shared preferences and by calling the user API with the
 * stored token. Failure is checked by the absence of a next activity and by an empty token.
 */
package com.mivilia.ylzc.activity.user;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.bean.user.UserDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.SpUtils;
import unnamed.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 2, sign in: phone, code from the backend, sign in; one-key sign-in falls back; refused inputs. */
public class RegisterActivityTest extends AppTestBase {
    private RegisterActivity activity;

    @Before
    public void openOnWifi() {
        // The active network is set before the screen starts, so any connectivity check it makes
        // sees Wi-Fi.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity = start(RegisterActivity.class);
    }


    private void getCode(String phone, boolean accept) {
        ((EditText) activity.findViewById(R.id.user_phone_num)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.is_accp)).setChecked(accept);
        // Pauses a second before each tap of the send-code button.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, R.id.tv_code);
    }

    private void enterCode(String code) {
        ((EditText) activity.findViewById(R.id.user_code)).setText(code);
    }

    @Test
    public void codeSignInStoresTheUserAndOpensMain() {
        // the one-key stand-in answers "not available": the screen falls back to the SMS code
        assertEquals(View.GONE, activity.findViewById(R.id.tv_onkey_login).getVisibility());

        getCode("13800000002", true);
        // The code panel shows only after the server accepts the request.
        waitFor(() -> activity.findViewById(R.id.code_bg).getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至13800000002", text(activity, R.id.register_codeTitle2));

        // The code is read from the server's record for that phone, exactly as issued.
        enterCode(server.lastCode("13800000002"));
        waitFor(() -> "登录成功".equals(lastToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored user detail is a JSON string, parsed back with Gson.
        UserDetailBean user = new Gson().fromJson(SpUtils.get("userDetail", "").toString(), UserDetailBean.class);
        assertEquals("陈一鸣", user.getNickname());
        assertEquals("13800000002", SpUtils.get("mobile", ""));
        // The token is stored without its prefix, so the prefix is added before calling the API.
        String stored = ApiConstants.TOKEN_PREFIX + SpUtils.get("userToken", "");
        assertEquals("陈一鸣", UserApi.getUserDetail(ApiConfig.token, stored).blockingFirst().getData().getNickname());
    }

    @Test
    public void emptyPhoneUncheckedAgreementAndWrongCodeAreRefused() {
        getCode("", true);
        assertEquals("请输入手机号", lastToast());
        getCode("13800000002", false);
        assertEquals("请先勾选同意后再发送验证码", lastToast());
        // Neither refusal reached the server, since no code exists for the phone yet.
        assertNull(server.lastCode("13800000002"));

        getCode("13800000002", true);
        waitFor(() -> server.lastCode("13800000002") != null);
        String code = server.lastCode("13800000002");
        // Chooses a code that cannot match: 111111 if the real one is 000000, otherwise 000000.
        enterCode(code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(lastToast()));
        // Runs pending work so a late start of the main screen would still be caught.
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No token is stored after the refusal.
        assertEquals("", SpUtils.get("userToken", ""));
    }
}
