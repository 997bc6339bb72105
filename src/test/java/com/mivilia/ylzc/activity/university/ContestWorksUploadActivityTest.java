/*
 * Drives ContestWorksUploadActivity for contest 5002: a new work with title, text, grid photos and
 * a cover is sent, then reopened by its id and edited. A "contestDetailsId" extra starts a new
 * work, while "contestDetailsWorksId" loads an existing one into updateInfo first. Photos come
 * from answering the activity's picker launch with PNG files written to the cache directory. The
 * second test walks the checks in order (title, content, photos, cover) and then the server's need
 * for a sign-up. It ends, after signing in as another account, with an edit of work 5103 sent
 * unchanged.
 */
package com.mivilia.ylzc.activity.university;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.ApiRequests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 12, contest works: title, text, photos and cover uploaded and submitted; an edit keeps the images on the server. */
public class ContestWorksUploadActivityTest extends AppTestBase {
    /**
     * Camera and storage permissions are granted before each screen starts.
     */
    private ContestWorksUploadActivity open(String extra, String id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        return start(ContestWorksUploadActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContestWorksUploadActivity.class).putExtra(extra, id));
    }

    /** Taps a view, then answers the photo picker it opens with new pictures. */
    private static void pickPhotos(ContestWorksUploadActivity a, int tapped, int count) throws IOException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // For the grid, the last child is tapped because the add cell comes after the photos
        // already picked.
        if (tapped == R.id.recyclerView) {
            a.recyclerView.getChildAt(a.recyclerView.getChildCount() - 1).performClick();   // the "add" cell
        } else {
            tap(a, tapped);
        }
        // Each tap must open exactly one picker for a result, since answerPicker takes the next
        // one from the queue.
        answerPicker(a, count);
    }

    /** Answers the photo picker the activity opened with new pictures, as PhotoSelectorActivity does. */
    static void answerPicker(Activity a, int count) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // createTempFile gives each photo a new name, so later picks do not overwrite files an
            // earlier pick still points to.
            File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        // The result goes to the latest picker launch under "selectPaths"; if nothing was
        // launched, the queue is empty and there is no intent to answer.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectPaths", paths));
        // Idling lets the activity take in the picked paths before the next step.
        idle();
    }

    private static String submit(ContestWorksUploadActivity a) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(a, R.id.must_uploding);
        return lastToast();
    }

    /**
     * Reads the stored work through the API, the same way the checks after submit do.
     */
    private ContestMyWorksDetailsBean work(String id) {
        return ApiRequests.getContestMyWorksDetails(ApiConfig.MY_WORKS_DETAILS, ApiConstants.TOKEN_PREFIX + token, id).blockingFirst().getData();
    }

    @Test
    public void aNewWorkIsUploadedAndAnEditKeepsItsServerImages() throws IOException {
        signIn("13800000001");
        // The sign-up is posted straight to the API, since the second test shows that a work is
        // refused before it.
        ApiRequests.postJsonByMode(ApiConfig.CONTEST_INFO_C, ApiConstants.TOKEN_PREFIX + token, "{\"eventId\":\"5002\",\"name\":\"林雨\","
                + "\"mobile\":\"13800000001\",\"email\":\"lin@example.com\",\"schoolCode\":\"10247\"}", 0).blockingFirst();
        ContestWorksUploadActivity upload = open("contestDetailsId", "5002");
        ((EditText) upload.findViewById(R.id.works_title)).setText("共享书桌");
        ((EditText) upload.findViewById(R.id.works_context)).setText("宿舍里的共享书桌");
        pickPhotos(upload, R.id.recyclerView, 2);
        pickPhotos(upload, R.id.must_indexImage, 1);
        submit(upload);
        waitFor(upload::isFinishing);
        // The first row of page 1 (ten per page) is taken as the work just sent.
        String id = ApiRequests.getContestMyWorksList(ApiConfig.MY_WORKS_LIST_A, ApiConstants.TOKEN_PREFIX + token, "5002", 10, 1)
                .blockingFirst().getRows().get(0).getId();
        List<String> images = work(id).getAttachmentList();
        // Two grid photos and one cover were picked, yet two attachments are stored, so the cover
        // is not in this list.
        assertEquals(2, images.size());

        ContestWorksUploadActivity edit = open("contestDetailsWorksId", id);
        waitFor(() -> edit.updateInfo != null);
        assertEquals("共享书桌", text(edit, R.id.works_title));
        ((EditText) edit.findViewById(R.id.works_title)).setText("共享书桌二代");
        // One more photo is added to the two the edit loaded from the server.
        pickPhotos(edit, R.id.recyclerView, 1);
        submit(edit);
        waitFor(edit::isFinishing);
        ContestMyWorksDetailsBean edited = work(id);
        assertEquals("共享书桌二代", edited.getTitle());
        // 3 = the two kept plus the one new photo.
        assertEquals(3, edited.getAttachmentList().size());
        // The first two entries are the exact server entries from before, in the same order, so
        // the edit did not upload them again.
        assertEquals(images, edited.getAttachmentList().subList(0, 2));
    }

    @Test
    public void theFormIsCheckedAndAWorkNeedsASignUpAndAChange() throws IOException {
        signIn("13800000001");
        ContestWorksUploadActivity upload = open("contestDetailsId", "5002");
        // Nothing is filled yet, so the title is the first field checked.
        assertEquals("请输入作品名称", submit(upload));
        ((EditText) upload.findViewById(R.id.works_title)).setText("共享书桌");
        assertEquals("请输入作品内容", submit(upload));
        ((EditText) upload.findViewById(R.id.works_context)).setText("宿舍里的共享书桌");
        assertEquals("请上传作品图片", submit(upload));
        pickPhotos(upload, R.id.recyclerView, 1);
        assertEquals("请上传封面图片", submit(upload));
        pickPhotos(upload, R.id.must_indexImage, 1);
        submit(upload);
        // The server refuses a work from an account not signed up, so this toast is waited for.
        waitFor(() -> "请先报名该赛事".equals(lastToast()));

        // A second account is used from here on, so the refusal above does not carry over.
        signIn("13800000004");
        ContestWorksUploadActivity edit = open("contestDetailsWorksId", "5103");
        waitFor(() -> edit.updateInfo != null);
        // Work 5103 is sent exactly as loaded, so the refusal toast is read right after the tap.
        assertEquals("您此次作品内容未修改，请勿重复提交", submit(edit));
    }
}
