/*
 * Edits a signed-in user's data and checks what the server stores, read fresh each time by stored.
 * The avatar test answers the photo picker with a red 400 by 300 PNG, runs the uCrop screen that
 * starts, and forwards its result. It waits for the upload to set an avatar id, then saves with a
 * new nickname. The other test first saves with nothing changed, then sets sex through a list
 * dialog, city through a picker result passed straight back, and birthday through the date dialog
 * and a confirm, and saves. Native graphics mode gives real bitmaps for the PNG and the crop;
 * press advances the looper a second before every tap.
 */
package com.mivilia.ylzc.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.user.UserDetailBean;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 27, my data: the avatar picked, cropped (uCrop, which needs real bitmaps) and uploaded; nickname, sex, city and birthday saved. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetsMyDataActivityTest extends AppTestBase {
    private static void press(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, id);
    }

    /**
     * Fetches the user detail from the server with the current token on every call, so each read
     * sees the latest save.
     */
    private UserDetailBean stored() {
        return UserApi.getUserDetail(ApiConfig.token, ApiConstants.TOKEN_PREFIX + token).blockingFirst().getData();
    }

    @Test
    public void aCroppedAvatarAndANicknameAreSaved() throws IOException {
        signIn("13800000027");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        SetsMyDataActivity activity = start(SetsMyDataActivity.class);
        press(activity, R.id.head_circleimage);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // A 400 by 300 red PNG written to the cache dir becomes the picked photo.
        File photo = new File(activity.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The picker answers with a list of paths under selectPaths, holding one path here.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectPaths", picked));

        // After the pick, the screen starts uCrop for a result.
        ShadowActivity.IntentForResult cropRequest = shadowOf(activity).getNextStartedActivityForResult();
        UCropActivity crop = start(UCropActivity.class, cropRequest.intent);
        Toolbar bar = crop.findViewById(com.yalantis.ucrop.R.id.toolbar);
        // The crop menu item is tapped only once it is visible.
        waitFor(() -> bar.getMenu().findItem(com.yalantis.ucrop.R.id.menu_crop).isVisible());
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // uCrop's result goes back to my data, which uploads the image; avatarId is set when the
        // upload returns.
        shadowOf(activity).receiveResult(cropRequest.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        waitFor(() -> activity.editInfo.getAvatarId() != null);

        ((EditText) activity.findViewById(R.id.et_nick)).setText("新名字");
        // Saving with changes shows 保存成功 and finishes the screen.
        press(activity, R.id.my_data_comment);
        waitFor(activity::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals("新名字", stored().getNickname());
        // The stored avatar address contains /files/.
        assertTrue(stored().getAvatar().contains("/files/"));
    }

    @Test
    public void sexCityAndABirthdaySetOnceAreSaved() {
        signIn("13800000027");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        SetsMyDataActivity activity = start(SetsMyDataActivity.class);
        // With nothing changed, the save is refused.
        press(activity, R.id.my_data_comment);
        assertEquals("您还没有修改任何资料", lastToast());

        press(activity, R.id.tv_sex_number);
        ListView sexes = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Lays out the dialog's list so that row 1 exists; row 1 is 女.
        idle();
        sexes.performItemClick(sexes.getChildAt(1), 1, 1);
        assertEquals("女", text(activity, R.id.tv_sex_number));
        press(activity, R.id.tv_city_number);
        ShadowActivity.IntentForResult city = shadowOf(activity).getNextStartedActivityForResult();
        // The city comes back in the picked_city extra.
        shadowOf(activity).receiveResult(city.intent, Activity.RESULT_OK, new Intent().putExtra("picked_city", "杭州市"));

        press(activity, R.id.tv_birthday_number);
        // The date dialog's 确定 is found by its text, and a confirm dialog follows before the
        // birthday is sent.
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog_yes).performClick();
        waitFor(() -> activity.userDetail.getBirthday() != null);
        // Setting the birthday does not close the screen.
        assertFalse(activity.isFinishing());
        // Once the birthday is set, a second tap on it is refused.
        press(activity, R.id.tv_birthday_number);
        assertEquals("生日设置后不可修改", lastToast());

        press(activity, R.id.my_data_comment);
        waitFor(activity::isFinishing);
        UserDetailBean user = stored();
        // 女 is stored as sex code W, and the birthday as the text the row shows.
        assertEquals("W", user.getSex().getCode());
        assertEquals("杭州市", user.getCity());
        assertEquals(text(activity, R.id.tv_birthday_number), user.getBirthday());
    }

    /** The date picker's buttons carry only their texts. */
    private static View byText(View view, String text) {
        // Searches depth-first. A TextView or subclass whose text equals the label is returned,
        // with contentEquals comparing any CharSequence; otherwise children are searched in order
        // and the first match is returned, or null if there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check in the loop condition ends the loop at once for a view that is not
        // a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
