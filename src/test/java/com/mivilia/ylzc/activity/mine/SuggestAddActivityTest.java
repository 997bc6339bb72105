/*
 * Covers feedback from the question list (list type 8). The add screen refuses empty text, counts
 * typed characters against a limit of 500, and takes a photo through the picker's result. On
 * submit it finishes. The test then reads the server's issue list over HTTP with the session
 * token, to confirm the stored text and an uploaded file path. Finally it reopens the list and
 * opens an answered question's details.
 */
package com.mivilia.ylzc.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 30, feedback: text and a photo submitted; the own questions listed (type 8, newest first) with their answers. */
public class SuggestAddActivityTest extends AppTestBase {
    /**
     * Spaces each tap a second of fake time after the last, with the main looper drained first.
     */
    private static void press(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, id);
    }

    @Test
    public void aQuestionWithAPhotoIsSubmittedAndListed() throws IOException {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intent questions = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("postionType", 8);
        NewsListActivity list = start(NewsListActivity.class, questions);
        press(list, R.id.submit_tv);
        SuggestAddActivity activity = start(SuggestAddActivity.class, shadowOf(list).getNextStartedActivity());
        press(activity, R.id.right_text);
        assertEquals("请描述具体问题", lastToast());

        ((EditText) activity.findViewById(R.id.suggest_add_title_editView)).setText("页面加载太慢了");
        // "页面加载太慢了" has seven characters, so the counter reads 7 out of 500.
        assertEquals("7/500", text(activity, R.id.suggest_add_title_etHint));
        RecyclerView photos = activity.recyclerView;
        // The photo grid starts with one cell, the one that opens the picker.
        waitFor(() -> photos.getChildCount() == 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        photos.getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Writes a real 600×400 PNG into the cache directory, so the screen has an actual file to
        // show and upload.
        File photo = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Returns the picker's result with the file path listed under "selectPaths".
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectPaths", picked));
        // A second cell appears once the picked photo is taken in.
        waitFor(() -> photos.getChildCount() == 2);

        press(activity, R.id.right_text);
        waitFor(activity::isFinishing);
        // Queries the issue list directly, page 1 with up to 10 entries and the token in the
        // Authorization header. This checks what the server stored rather than what a screen
        // shows.
        HttpURLConnection issues = (HttpURLConnection) new URL(server.baseUrl() + "issue/list?pageNum=1&pageSize=10").openConnection();
        issues.setRequestProperty("Authorization", token);
        String held = new String(issues.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The body must hold the submitted text and a path under /files/, which shows that the
        // photo was uploaded; the body doubles as the failure message.
        assertTrue(held, held.contains("页面加载太慢了") && held.contains("/files/"));

        NewsListActivity again = start(NewsListActivity.class, questions);
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        // After the new question the list has three rows; the one at index 2 carries an answer.
        waitFor(() -> rows.getChildCount() == 3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rows.getChildAt(2).performClick();
        SuggestDetailsActivity answered = start(SuggestDetailsActivity.class, shadowOf(again).getNextStartedActivity());
        assertEquals("积分兑换的商品多久能发货？", text(answered, R.id.suggest_questionContext));
        assertEquals("您好，兑换成功后3个工作日内发货，可在兑换记录中查看物流。", text(answered, R.id.suggest_answerContext));
    }
}
