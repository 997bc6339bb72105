/*
 * Exercises the upload form in its two kinds, chosen by the postionType extra (0 a resource, 1 a
 * project); a resourceDetailsId extra edits an existing record. The helpers supply the pauses and
 * answers the form needs. tapLater waits before each tap and returns the newest toast, pickPhotos
 * grants permissions and answers the photo picker, and choose takes a dictionary dialog's first
 * row. Each test walks the validation toasts one missing field at a time, then submits. It waits
 * for the screen to finish and reads the saved record back through the API to check what reached
 * the server.
 */
package com.mivilia.ylzc.activity.university;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.ProjectModelDetailsBean;
import com.mivilia.ylzc.bean.university.ResourceDetailsBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.ApiRequests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 14, resources and projects uploaded: the kinds, the two pages, dictionary choices, images; an edit keeps the server images. */
public class ResourceUploadActivityTest extends AppTestBase {
    /**
     * Grants the listed permissions to the application before launch; kind goes to postionType,
     * and id to resourceDetailsId, with null for a new entry.
     */
    private ResourceUploadActivity open(int kind, String id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        return start(ResourceUploadActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResourceUploadActivity.class)
                .putExtra("postionType", kind).putExtra("resourceDetailsId", id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view after a pause (ClickUtils refuses quick repeats) and returns the last toast. */
    private static String tapLater(Activity a, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View view = a.findViewById(id);
        (view instanceof RecyclerView ? ((RecyclerView) view).getChildAt(((RecyclerView) view).getChildCount() - 1) : view).performClick();
        // Work posted by the click runs first, so a toast it raises is already recorded when read.
        idle();
        return lastToast();
    }

    /** Taps the grid's "add" cell or the cover, grants the photo permission and answers the picker. */
    private static void pickPhotos(ResourceUploadActivity a, int tapped, int count) throws IOException {
        tapLater(a, tapped);
        // The permission result is delivered to the activity directly with the request code it
        // checks, one zero (granted) for each requested permission.
        a.onRequestPermissionsResult(10026, a.cameraStoragePermissions, new int[]{0, 0, 0});
        // The picker is answered by the helper in the contest upload test with count images.
        ContestWorksUploadActivityTest.answerPicker(a, count);
    }

    /** Taps a dictionary field and picks the first entry of the dialog it opens. */
    private static void choose(ResourceUploadActivity a, int field) {
        tapLater(a, field);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_list)).getChildAt(0).performClick();
    }

    /**
     * Reads a resource back from the server with the signed-in token, blocking until the first
     * response.
     */
    private ResourceDetailsBean resource(String id) {
        return ApiRequests.getResourceDetails(ApiConfig.BASE_URL + "resource/", ApiConstants.TOKEN_PREFIX + token, id).blockingFirst().getData();
    }

    @Test
    public void aResourceIsCheckedUploadedAndEditedKeepingItsServerImages() throws IOException {
        signIn("13800000001");
        ResourceUploadActivity upload = open(0, null);
        // Each tap on the right text validates the form in order and stops at the first empty
        // field, so filling one field per step walks through every message.
        assertEquals("影视资源请输入标题", tapLater(upload, R.id.right_text));
        type(upload, R.id.works_title, "建筑速写素材");
        assertEquals("请输入资源描述", tapLater(upload, R.id.right_text));
        type(upload, R.id.works_context, "四十张校园建筑速写");
        assertEquals("请输入适用行业", tapLater(upload, R.id.right_text));
        type(upload, R.id.resource_typeContext, "建筑设计");
        assertEquals("请选择地点", tapLater(upload, R.id.right_text));
        tapLater(upload, R.id.resource_addressContext);
        // The address screen's result carries a title, address and coordinates; the location later
        // reads back as longitude then latitude, with 121.50 stored as 121.5.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("title", "同济大学").putExtra("adress", "四平路1239号").putExtra("latitude", "31.28").putExtra("longitude", "121.50"));
        assertEquals("请上传图片", tapLater(upload, R.id.right_text));
        pickPhotos(upload, R.id.recyclerView, 2);
        // With every field set, the same tap submits; the toast is read only after the screen
        // finishes.
        tapLater(upload, R.id.right_text);
        waitFor(upload::isFinishing);
        assertEquals("上传成功", lastToast());
        // Row 0 of page 1 (page size 10) is taken as the record just created.
        String id = ApiRequests.getResourceList(ApiConfig.BASE_URL, ApiConstants.TOKEN_PREFIX + token, 10, 1).blockingFirst().getRows().get(0).getId();
        List<String> images = resource(id).getAttachmentList();
        assertEquals(2, images.size());
        assertEquals("121.5,31.28", resource(id).getLocation());

        // Reopening with the new id loads the record; waiting for the title ensures the form is
        // filled before it is changed.
        ResourceUploadActivity edit = open(0, id);
        waitFor(() -> text(edit, R.id.works_title).equals("建筑速写素材"));
        type(edit, R.id.works_title, "校园建筑速写素材");
        tapLater(edit, R.id.right_text);
        waitFor(edit::isFinishing);
        assertEquals("校园建筑速写素材", resource(id).getTitle());
        // Saving the edit without picking photos must leave the two server images unchanged and in
        // the same order.
        assertEquals(images, resource(id).getAttachmentList());
    }

    @Test
    public void aProjectTakesTwoPagesWithDictionaryChoicesAndACover() throws IOException {
        signIn("13800000001");
        // Kind 1 opens the project form, which has a second page.
        ResourceUploadActivity upload = open(1, null);
        type(upload, R.id.works_title, "宿舍改造图纸");
        type(upload, R.id.works_context, "六人间宿舍的收纳改造");
        pickPhotos(upload, R.id.recyclerView, 1);
        // For a project, the first submit validates page one and reveals the second page instead
        // of sending, and the right text becomes the submit label.
        tapLater(upload, R.id.right_text);
        waitFor(() -> upload.university_view.getVisibility() == View.VISIBLE);
        assertEquals("提交", text(upload, R.id.right_text));
        assertEquals("请选择作品类型", tapLater(upload, R.id.right_text));
        // Each dictionary field takes its dialog's first entry, and the first type field then
        // shows that entry's label.
        choose(upload, R.id.must_typeContext1);
        choose(upload, R.id.must_typeContext2);
        choose(upload, R.id.authorize_context);
        assertEquals("实体模型", text(upload, R.id.must_typeContext1));
        assertEquals("请上传封面图", tapLater(upload, R.id.right_text));
        // The cover is picked by tapping the cover image rather than the grid.
        pickPhotos(upload, R.id.university_image, 1);
        tapLater(upload, R.id.right_text);
        waitFor(upload::isFinishing);

        // The project list takes three extra filters, passed as null here.
        String id = ApiRequests.getProjectModelList(ApiConfig.BASE_URL, ApiConstants.TOKEN_PREFIX + token, 10, 1, null, null, null)
                .blockingFirst().getRows().get(0).getId();
        ProjectModelDetailsBean project = ApiRequests.getProjectModelDetails(ApiConfig.BASE_URL + "projectDesign/",
                ApiConstants.TOKEN_PREFIX + token, id).blockingFirst().getData();
        assertEquals("宿舍改造图纸", project.getTitle());
        assertEquals("PROJECT", project.getType().getCode());
        // The works type is stored as the dictionary value, while the field showed its label.
        assertEquals("model", project.getWorksTypeValue());
        assertEquals(1, project.getAttachmentList().size());
    }
}
