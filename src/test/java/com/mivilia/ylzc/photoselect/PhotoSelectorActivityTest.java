/*
 * Exercises the photo picker against a fake media store. Real PNG files sit under external
 * storage. A content provider answers image queries with their paths and any other query with one
 * video row, and a first frame is registered for that video. The tests cover picking across
 * folders and in the swiping large view, which hands its picks back through an activity result.
 * They also cover the feedback screen's limit and media types, an empty done for the avatar, and
 * deleting pages in the viewer of picked pictures. Helpers write files and lay out grids so that
 * cells exist to click.
 */
package com.mivilia.ylzc.photoselect;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.commonality.LoadImageActivity;
import com.mivilia.ylzc.activity.mine.SetsMyDataActivity;
import com.mivilia.ylzc.activity.mine.SuggestAddActivity;
import com.mivilia.ylzc.bean.commonality.up.MyPhoto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 39, photos: pick by folder from the media store within the caller's limit and types, view large and swipe, the picked pictures' viewer. */
public class PhotoSelectorActivityTest extends AppTestBase {
    /**
     * Writes a 40 by 30 PNG under external storage, creating parent folders, and returns the full
     * path, so decoders and File checks see a real image.
     */
    private static String file(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The device's media store: these pictures, and one video with a first frame. */
    private static void mediaStore(List<String> pictures, String video) {
        // Gives the video path a frame at time 1, from which the picker builds the video folder's
        // cover.
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // MatrixCursor rows are positional, so the values must follow the column order the picker
        // asks for: path, MIME type and, for the video, one more column.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(columns);
                // Only the external images URI returns the pictures; every other URI, including
                // any video query, returns the single video row.
                if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                    pictures.forEach(p -> rows.addRow(new Object[]{p, "image/png"}));
                } else {
                    rows.addRow(new Object[]{video, "video/mp4", 1});
                }
                return rows;
            }

            // ContentProvider declares these methods abstract, so each one returns a neutral
            // value.
            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
    }

    /**
     * Measures and lays out the grid at 1080 by 1920 so that adapter views become children.
     * getChildAt returns null past the last cell, which ends the folder loop in the second test.
     */
    private static View cell(ViewGroup grid, int position) {
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        return grid.getChildAt(position);
    }

    @Test
    public void pickByFolderPreviewAndSwipe() throws IOException {
        // b has no extension, for the title check in the large view. a and b share the Trip
        // folder, and c sits in another folder.
        List<String> pictures = Arrays.asList(file("Pictures/Trip/a.png"), file("Pictures/Trip/b"), file("DCIM/Camera/c.png"));
        mediaStore(pictures, file("Movies/clip.mp4"));
        File own = new File(file("DCIM/clip.jpg")); // the user's photo, named like the video
        ActivityController<PhotoSelectorActivity> screen = Robolectric.buildActivity(PhotoSelectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoSelectorActivity.class).putStringArrayListExtra("selectedPaths", new ArrayList<>())).setup();
        PhotoSelectorActivity picker = screen.get();
        waitFor(() -> picker.gridView.getAdapter() != null);
        // Four items: the three pictures plus the one video.
        assertEquals("所有图片(4)", picker.titleText.getText().toString());
        // The video's folder gets its first frame, saved as a picture in the app's cache, for a cover.
        assertTrue(new File(picker.folderMap.get("视频").coverPath).isFile());

        ((CheckBox) cell(picker.gridView, 1).findViewById(R.id.checkbox)).performClick();
        ((CheckBox) cell(picker.gridView, 0).findViewById(R.id.checkbox)).performClick();
        // Ticking cells 1 and then 0 mixes a picture with the video. The second tick is refused,
        // so the count stays at one of the default nine.
        assertEquals("不能同时选择图片和视频", lastToast());
        assertEquals("完成(1/9)", picker.doneText.getText().toString());

        picker.rl_phosel_title.performClick();
        ViewGroup folders = picker.folderPopup.getContentView().findViewById(R.id.lv_folders);
        // In this store the Trip folder is row 3 of the folder list, holding a.png and b.
        assertEquals("Trip", ((TextView) cell(folders, 3).findViewById(R.id.tv_folder_name)).getText().toString());
        assertEquals("2 个", ((TextView) cell(folders, 3).findViewById(R.id.tv_folder_count)).getText().toString());
        cell(folders, 3).performClick();
        assertEquals(2, picker.gridView.getAdapter().getCount());

        cell(picker.gridView, 0).findViewById(R.id.item_image).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        ImageSwitcherActivity large = start(ImageSwitcherActivity.class, preview);
        // The large view opens on the tapped cell, which is the first of the folder's two
        // pictures.
        assertEquals("1/2", large.tv_count.getText().toString());
        large.viewPager.setCurrentItem(1);
        idle();
        assertEquals("2/2", large.tv_count.getText().toString());
        assertEquals("b(2/2)", large.tv_title.getText().toString());   // a file name without an extension
        ((CheckBox) large.viewPager.getChildAt(1).findViewById(R.id.switcher_checkbox)).performClick();
        // The tick on b adds to the pick made in the grid, giving two of nine.
        assertEquals("完成(2/9)", large.tv_right.getText().toString());
        large.findViewById(R.id.tv_right).performClick();
        // The large view's result is handed back to the picker explicitly, as onActivityResult
        // would deliver it.
        shadowOf(picker).receiveResult(preview, shadowOf(large).getResultCode(), shadowOf(large).getResultIntent());
        idle();
        assertTrue(picker.isFinishing());
        // Done in the large view finishes the picker as well, which returns a and b in order under
        // selectPaths.
        assertEquals(pictures.subList(0, 2), shadowOf(picker).getResultIntent().getStringArrayListExtra("selectPaths"));
        screen.pause().stop().destroy();
        // Tearing the picker down must leave the user's photo that shares the video's name in
        // place.
        assertTrue(own.isFile());
    }

    @Test
    public void theCallersLimitAndMediaTypesAreKeptAcrossFolders() throws IOException {
        // Two folders of two pictures each, so the limit of three leaves one slot when the Club
        // folder is opened after three ticks.
        List<String> pictures = Arrays.asList(file("Notes/board.png"), file("Notes/list.png"), file("Club/poster1.png"), file("Club/poster2.png"));
        mediaStore(pictures, file("Movies/clip.mp4"));
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        SuggestAddActivity feedback = start(SuggestAddActivity.class);
        waitFor(() -> feedback.recyclerView.getChildCount() == 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        feedback.recyclerView.getChildAt(0).performClick();
        // The feedback screen starts the picker for a result; that Intent carries the limit and
        // types checked below.
        PhotoSelectorActivity picker = start(PhotoSelectorActivity.class, shadowOf(feedback).getNextStartedActivityForResult().intent);
        waitFor(() -> picker.gridView.getAdapter() != null);
        assertEquals("所有图片(4)", picker.titleText.getText().toString()); // feedback asks for pictures only
        for (int i = 0; i < 4; i++) {
            ((CheckBox) cell(picker.gridView, i).findViewById(R.id.checkbox)).performClick();
        }
        // Four ticks against a limit of three: the fourth is refused with a toast and the count
        // stays full.
        assertEquals("图片只能最多选择3张", lastToast());
        assertEquals("完成(3/3)", picker.doneText.getText().toString());

        // The Club folder's large view counts the ticks in Notes; poster1 is unticked there.
        picker.rl_phosel_title.performClick();
        ViewGroup folders = picker.folderPopup.getContentView().findViewById(R.id.lv_folders);
        // Walks the laid-out rows until cell returns null and opens Club by name, since its index
        // depends on folder order.
        for (int i = 0; cell(folders, i) != null; i++) {
            if (((TextView) cell(folders, i).findViewById(R.id.tv_folder_name)).getText().toString().equals("Club")) {
                cell(folders, i).performClick();
            }
        }
        cell(picker.gridView, 0).findViewById(R.id.item_image).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        ImageSwitcherActivity large = start(ImageSwitcherActivity.class, preview);
        assertEquals("完成(1/1)", large.tv_right.getText().toString());
        large.viewPager.setCurrentItem(1);
        idle();
        ((CheckBox) large.viewPager.getChildAt(1).findViewById(R.id.switcher_checkbox)).performClick();
        // Ticking poster2 would exceed the single slot left, so it is refused.
        assertEquals("选择总数不能超过1张", lastToast());
        ((CheckBox) large.viewPager.getChildAt(0).findViewById(R.id.switcher_checkbox)).performClick();
        // Back, not done, still returns the large view's picks, so unticking poster1 there removes
        // it from the picker's selection.
        large.onBackPressed();
        shadowOf(picker).receiveResult(preview, shadowOf(large).getResultCode(), shadowOf(large).getResultIntent());
        assertEquals(pictures.subList(0, 2), picker.getSelectedPaths());
        // Each path keeps a type entry in step with it; both picks are pictures, typed P.
        assertEquals(Arrays.asList("P", "P"), picker.getSelectedTypes());
    }

    @Test
    public void anEmptyDoneHandsTheAvatarNoPick() throws IOException {
        mediaStore(Arrays.asList(file("Pictures/a.png")), file("Movies/clip.mp4"));
        signIn("13800000027");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        SetsMyDataActivity data = start(SetsMyDataActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(data, R.id.head_circleimage);
        Intent request = shadowOf(data).getNextStartedActivityForResult().intent;
        PhotoSelectorActivity picker = start(PhotoSelectorActivity.class, request);
        waitFor(() -> picker.gridView.getAdapter() != null);
        // Done with nothing ticked still finishes the picker and returns a result.
        tap(picker, R.id.done);
        assertTrue(picker.isFinishing());
        shadowOf(data).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The avatar screen must start nothing further for an empty pick.
        assertNull(shadowOf(data).getNextStartedActivityForResult());
    }

    @Test
    public void thePickedPicturesSwipeAndOneIsDeleted() throws IOException {
        List<MyPhoto> photos = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            MyPhoto photo = new MyPhoto();
            photo.setPath(file("Pictures/" + name + ".png"));
            photos.add(photo);
        }
        // The photos travel as Gson JSON. myPotion 2 is one-based, so the pager must open at index
        // 1.
        LoadImageActivity viewer = start(LoadImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoadImageActivity.class)
                .putExtra("myPhotoUrls", new Gson().toJson(photos)).putExtra("myPotion", 2));
        assertEquals(1, viewer.mViewPager.getCurrentItem());
        viewer.mViewPager.setCurrentItem(2);
        // The counter reads position plus one over the total, followed by a trailing space.
        assertEquals("3/3 ", text(viewer, R.id.picture_iv_index));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Deleting page 3 of 3 leaves two, and the pager moves to the new last page, so it shows
        // 2/2.
        tap(viewer, R.id.icon_set);
        assertEquals("2/2 ", text(viewer, R.id.picture_iv_index));
        viewer.mViewPager.setCurrentItem(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(viewer, R.id.icon_set); // the page stays the first: the counter still shows the new total
        assertEquals("1/1 ", text(viewer, R.id.picture_iv_index));
        viewer.onBackClick();
        String kept = shadowOf(viewer).getResultIntent().getStringExtra("myPhotoUrls");
        // Deleting c and then a leaves only b, index 1 of the originals. Back returns it under the
        // same extra as JSON.
        assertEquals(new Gson().toJson(photos.subList(1, 2)), kept);
    }
}
