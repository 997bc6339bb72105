/*
 * Fills the student identification form one field at a time, checking after each step that
 * submitting stops at the next missing field. It then submits and confirms the new state on the
 * main screen's mine tab. tapField pauses before each tap. The education and entry-year wheels are
 * driven by pick, the school by answering the chooser screen, and the card photo by granting
 * permissions and returning a generated image from the photo selector. The activity field is set
 * once the screen starts and is shared by the helpers.
 */
package com.mivilia.ylzc.activity.university;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.fragment.MineFragment;
import com.mivilia.ylzc.photoselect.PhotoSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 17, student identification: the form checks each field, then the card is uploaded and the state shows on the mine tab. */
public class StudentIdentificationActivityTest extends AppTestBase {
    private StudentIdentificationActivity activity;

    private void tapField(int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, id);
    }

    /** Turns the picker's wheel to the row (unless negative) and taps its confirm button (the title bar's last view). */
    private static void pick(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds one root; its child 0 is the title bar and child 2
        // wraps the NumberPicker.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // A negative row leaves the wheel at its starting value, which the year picker relies on.
        if (row >= 0) ((NumberPicker) ((ViewGroup) content.getChildAt(2)).getChildAt(0)).setValue(row);
        ViewGroup bar = (ViewGroup) content.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        idle();
    }

    @Test
    public void filledFormIsVerifiedAndShowsOnTheMineTab() throws Exception {
        signIn("13800000002");
        activity = start(StudentIdentificationActivity.class);

        tapField(R.id.must_uploding);
        assertEquals("请输入真实姓名", lastToast());
        activity.student_identificationNameContext.setText("陈一鸣");
        tapField(R.id.must_uploding);
        assertEquals("请选择学历", lastToast());

        // Education labels come from the server, so the picker is opened only after they arrive;
        // indexOf then gives the row to turn to.
        waitFor(() -> activity.educationLabels.size() > 0);
        tapField(R.id.student_identificationEducationContext);
        pick(activity.educationLabels.indexOf("本科"));
        assertEquals("本科", text(activity, R.id.student_identificationEducationContext));

        tapField(R.id.student_identificationSchoolContext);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoseUniversitySchoolActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser answers with a JSON string holding schoolCode and schoolName; the field then
        // shows schoolName.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("universityStudentStr",
                "{\"schoolCode\":\"10003\",\"schoolName\":\"清华大学\"}"));
        assertEquals("清华大学", text(activity, R.id.student_identificationSchoolContext));

        tapField(R.id.student_identificationJoinTimeContext);
        pick(-1); // the current year is shown first
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), text(activity, R.id.student_identificationJoinTimeContext));

        tapField(R.id.must_uploding);
        assertEquals("请上传学生证照片", lastToast());

        tapField(R.id.student_identificationJoinCredentialImage); // asks for the camera and storage first
        // The dialog's yes button leads to the runtime permission request, whose request code is
        // checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        assertEquals(10026, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric shows no system prompt, so permissions are granted on the application and
        // the result is delivered by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(activity.cameraStoragePermissions);
        activity.onRequestPermissionsResult(10026, activity.cameraStoragePermissions, new int[]{0, 0, 0});
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File card = new File(activity.getCacheDir(), "card.png");
        // A real 40 by 30 PNG is written to the cache so the selected path points at a decodable
        // file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", card);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectPaths", new ArrayList<>(List.of(card.getPath()))));
        // The delete icon appearing shows the image was accepted.
        assertEquals(View.VISIBLE, activity.student_identificationDeleteImage.getVisibility());

        tapField(R.id.must_uploding);
        // With every field filled, this submit uploads the card and finishes the screen.
        waitFor(activity::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());

        MainActivity main = start(MainActivity.class);
        tap(main, R.id.home_five_view);
        // The mine fragment is read from index 3 of the main screen's fragment array after
        // home_five_view is tapped.
        MineFragment mine = (MineFragment) main.fragments[3];
        waitFor(() -> mine.studentDetail != null);
        // A VERIFIED status hides the identify button and shows the school image.
        assertEquals("VERIFIED", mine.studentDetail.getStatus().getCode());
        assertEquals(View.GONE, mine.mine_studentIdentficationButton.getVisibility());
        assertEquals(View.VISIBLE, mine.mine_userSchoolImage.getVisibility());
    }
}
