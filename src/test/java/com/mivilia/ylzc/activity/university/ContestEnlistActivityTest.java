/*
 * Fills the ContestEnlistActivity sign-up form for contest 5002 and checks both the server result
 * and the checks made before sending. The school comes back from ChoseUniversitySchoolActivity as
 * JSON under "universityStudentStr", and the test supplies that result itself. After a sign-up the
 * contest details report isIsApply, a reopened form is filled from the last entry, and a second
 * send is refused by the server. The second test shows the order of the checks: name, then phone,
 * then email, then school.
 */
package com.mivilia.ylzc.activity.university;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.ApiRequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11, contest sign-up: the form is sent, kept for the next time, and checked before it goes out. */
public class ContestEnlistActivityTest extends AppTestBase {
    private ContestEnlistActivity open() {
        return start(ContestEnlistActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContestEnlistActivity.class)
                .putExtra("contestDetailsId", "5002").putExtra("titleStr", "校园创意设计大赛"));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The toast is read right after the tap, so only checks made before anything is sent can be
     * tested this way.
     */
    private static String submit(ContestEnlistActivity a) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(a, R.id.contest_uploding);
        return lastToast();
    }

    @Test
    public void signUpIsSentAndFillsTheNextFormWhichTheBackendRefusesTwice() {
        signIn("13800000001");
        ContestEnlistActivity form = open();
        type(form, R.id.user_authorName, "林雨");
        type(form, R.id.user_authorPhone, "13800000001");
        type(form, R.id.user_authorEmail, "lin@example.com");
        // The school field starts the chooser as a plain activity, and its result is supplied by
        // hand.
        tap(form, R.id.user_authorSchool);
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(ChoseUniversitySchoolActivity.class.getName(), chooser.getComponent().getClassName());
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("universityStudentStr", "{\"schoolCode\":\"10247\",\"schoolName\":\"同济大学\"}"));
        submit(form);
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The sign-up is confirmed through the API, not through the screen.
        assertTrue(ApiRequests.getContestDetails(ApiConfig.CONTEST_DETAILS, ApiConstants.TOKEN_PREFIX + token, "5002")
                .blockingFirst().getData().isIsApply());

        // A new form on the same contest shows the values from the last send.
        ContestEnlistActivity again = open();
        assertEquals("林雨", text(again, R.id.user_authorName));
        assertEquals("同济大学", text(again, R.id.user_authorSchool));
        submit(again);
        // The server's refusal arrives later, so this toast is waited for.
        waitFor(() -> "您已报名该赛事".equals(lastToast()));
    }

    @Test
    public void eachFieldIsCheckedBeforeSending() {
        signIn("13800000001");
        ContestEnlistActivity form = open();
        assertEquals("请输入姓名", submit(form));
        type(form, R.id.user_authorName, "林雨");
        // Seven digits fail the phone check; the eleven-digit number then passes.
        type(form, R.id.user_authorPhone, "1380000");
        assertEquals("您的手机号不符合规则", submit(form));
        type(form, R.id.user_authorPhone, "13800000001");
        // An address with no dot after the @ fails the email check.
        type(form, R.id.user_authorEmail, "lin@example");
        assertEquals("您的邮箱不符合规则", submit(form));
        type(form, R.id.user_authorEmail, "lin@example.com");
        assertEquals("请选择学校", submit(form));
    }
}
