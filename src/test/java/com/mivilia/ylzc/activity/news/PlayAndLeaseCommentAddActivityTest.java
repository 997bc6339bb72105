/*
 * Posts a comment with two photos on the user's own reservation through
 * PlayAndLeaseCommentAddActivity, then checks what the server stored. The reservation is made
 * directly through ApiRequests for the first date and time offered by activity 3001, and the id in
 * that response becomes the "playAndLeaseId" extra. On the screen, the grid's add cell opens a
 * source dialog whose first entry launches PhotoSelectorActivity. The test answers that launch
 * itself with files it writes, submits, and reads the comment back over HTTP. A second screen on
 * the same reservation is refused by the server, so each reservation takes one comment.
 */
package com.mivilia.ylzc.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.StoreAppointmentOfflineTypeTimeBean;
import com.mivilia.ylzc.photoselect.PhotoSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.ApiRequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9, a comment with photos on an own reservation: text, photos picked, compressed, uploaded, posted. */
public class PlayAndLeaseCommentAddActivityTest extends AppTestBase {
    /**
     * Moves the main looper one second ahead between the load, the grid click and each tap.
     */
    private static void later() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A photo on disk; a big one is over Luban's 100 KB and gets compressed. */
    private static String photo(String name, int width, int height) throws IOException {
        // The file goes into the app's external files directory, and its path is what the picker
        // result carries.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality of 100, so width and height are the only things that differ
            // between the photos this test writes.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private PlayAndLeaseCommentAddActivity open(String reservationId) {
        // Each screen here uses position type 0 and only differs by the reservation id.
        return start(PlayAndLeaseCommentAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayAndLeaseCommentAddActivity.class)
                .putExtra("playAndLeaseId", reservationId).putExtra("playAndLeasePostionType", 0));
    }

    @Test
    public void commentWithTwoPhotosThenOnlyOnce() throws Exception {
        signIn("13800000001");
        // The same header value the app sends: TOKEN_PREFIX followed by the token that signIn
        // stored.
        String auth = ApiConstants.TOKEN_PREFIX + token;
        // The reservation time is the first date joined by a space to that date's first time, for
        // example "<date> <time>".
        StoreAppointmentOfflineTypeTimeBean day = ApiRequests.getPlayDetails(ApiConfig.BASE_URL + "activity/", auth, "3001")
                .blockingFirst().getData().getDateList().get(0);
        ResponseBean<?> reserved = ApiRequests.postJsonBody(ApiConfig.BASE_URL + "activityReservation", auth,
                "{\"activityId\":\"3001\",\"reservationTime\":\"" + day.getDate() + " " + day.getTimeList().get(0) + "\"}").blockingFirst();
        // ResponseBean<?> leaves the data untyped, so it is read as a Map and its "id" turned into
        // a string for the extra.
        String reservationId = ((Map<?, ?>) reserved.getData()).get("id").toString();
        // Camera and storage permissions are granted before the screen opens, ahead of the photo
        // cell being tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

        PlayAndLeaseCommentAddActivity screen = open(reservationId);
        // With the text still empty, the submit is refused with a toast.
        tap(screen, R.id.comment_add);
        assertEquals("请填写评价内容", lastToast());
        screen.suggest_add_title_editView.setText("主持人很用心，下次还来");
        RecyclerView grid = screen.recyclerView;
        // RecyclerView makes no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        later();
        // With no photos yet, position 0 is the grid's only cell, the add cell.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The source dialog's ListView also has no children until it is laid out, so the same
        // measure and layout follow.
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        sources.measure(1080, 1920);
        sources.layout(0, 0, 1080, 1920);
        later();
        sources.performItemClick(sources.getChildAt(0), 0, 0);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // With no photo chosen yet, the picker is offered the full nine.
        assertEquals(9, pick.getIntExtra("maxSelectable", 0));

        // What the picker answers (its own test picks them): one small photo, one to compress.
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo("small.png", 40, 30));
        picked.add(photo("large.png", 600, 400));
        // The result carries the chosen paths under "selectPaths", the same key answerPicker in
        // ContestWorksUploadActivityTest uses.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectPaths", picked));
        idle();
        // 3 = the two photos plus the add cell, which stays in the grid.
        assertEquals(3, screen.photoAdapter.getItemCount());
        later();
        tap(screen, R.id.comment_add);
        // The screen finishes itself once the comment is posted, which is what the wait watches
        // for.
        waitFor(screen::isFinishing);
        assertEquals("新增评论成功", lastToast());

        JsonObject comment;
        // The stored comment is read straight from the server's list endpoint for activity 3001,
        // not through the app's own requests.
        try (InputStream in = new URL(server.baseUrl() + "evaluate/list?activityId=3001").openStream()) {
            comment = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject();
        }
        assertEquals("主持人很用心，下次还来", comment.get("content").getAsString());
        // The small photo goes up as it is, the large one as Luban's JPEG.
        String attachments = comment.getAsJsonArray("attachmentList").toString();
        // Two attachments for two photos; one ending ".png" and one ".jpg" shows the two files
        // were not sent the same way.
        assertEquals(2, comment.getAsJsonArray("attachmentList").size());
        assertTrue(attachments, attachments.contains(".png\"") && attachments.contains(".jpg\""));

        // A new screen on the same reservation, whose submit must now be refused.
        PlayAndLeaseCommentAddActivity again = open(reservationId);
        again.suggest_add_title_editView.setText("再评一次");
        later();
        tap(again, R.id.comment_add);
        // The refusal comes back from the server, so the toast is waited for rather than read at
        // once.
        waitFor(() -> "您已评价过了".equals(lastToast()));
    }
}
