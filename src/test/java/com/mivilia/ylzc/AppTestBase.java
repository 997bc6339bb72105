/*
 * Gives each Robolectric test a fresh in-process backend and cleared static state before it runs.
 * After it runs, every activity it started is torn down, newest first, and the backend is stopped.
 * Tests open screens through start(), which records their controllers for that teardown, and drive
 * the UI with tap, text and lastToast. waitFor polls the main looper for answers that requests
 * deliver from background threads.
 */
package com.mivilia.ylzc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.AppActivityManager;
import unnamed.ClickUtils;
import unnamed.SpUtils;
import unnamed.UserApi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as MyApplication starts it, against the backend stand-in started in-process on a free port.
 * signIn() stores what RegisterActivity stores after a sign-in (token and user), with the install flag.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Started anew for each test, so no two tests share backend data.
     */
    protected BackendServer server;
    /**
     * Controllers in the order they were started; stopBackend walks the list backwards.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    protected String token;

    @Before
    public void startBackend() throws Exception {
        // Static state outlives a test: the tap timer, and the screens that Robolectric never destroys.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // Port 0 lets the system pick a free port, and ApiConfig then points the app at it.
        server = BackendServer.start(0);
        ApiConfig.setServer("http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopBackend() {
        // Newest first, so a screen opened on top of another is torn down before the one beneath
        // it.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        AppActivityManager.getInstance().finishAllActivities();
        server.stop();
    }

    /** Signs the phone in as RegisterActivity does, and marks the app as installed. */
    protected void signIn(String phone) {
        token = server.signIn(phone);
        SpUtils.put("install", true);
        SpUtils.put("mobile", phone);
        SpUtils.put("userToken", token);
        // The user detail is fetched from the backend with the new token, blocking until it
        // answers, so the cached profile matches what the server holds.
        SpUtils.put("userDetail", new Gson().toJson(
                UserApi.getUserDetail(ApiConfig.token, ApiConstants.TOKEN_PREFIX + token).blockingFirst().getData()));
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; idle() then drains
        // posted main-thread work before the activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: requests answer on background threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time; each round idles the looper, checks the condition, then sleeps
        // 20 ms so background threads can post their answers.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
