/*
 * Lets the user pick photos and videos from the device's media store, grouped into folders, and
 * returns the picked paths and their "P"/"V" types to the caller. loadMedia fills folderMap on a
 * background thread, then binds the "所有图片" folder to the grid on the UI thread, and the title bar
 * opens a popup for switching folders. Each MediaFolder keeps checkedPaths and checkedTypes, and
 * every check is mirrored between "所有图片" and the item's own folder ("视频" for videos, the parent
 * directory for photos), so "所有图片" holds the whole selection. Tapping a thumbnail opens
 * ImageSwitcherActivity, whose result rewrites the checks. maxCount, the caller's earlier paths
 * and the rule against mixing photos and videos limit what can be checked.
 */
package com.mivilia.ylzc.photoselect;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.view.MyGirdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ConfirmDialog;
import unnamed.FilterBuilder;
import unnamed.FolderPopupWindow;
import unnamed.MediaFolder;
import unnamed.ToastUtils;

public class PhotoSelectorActivity extends BaseActivity {
    @BindView(R.id.rl_phosel_title)
    public RelativeLayout rl_phosel_title;

    /**
     * The folder shown in the grid; openPreview sends its lists and onActivityResult writes the
     * preview's result back into it.
     */
    public MediaFolder currentFolder;
    /**
     * Keyed by "所有图片", by "视频", and by the parent directory path of each photo.
     */
    public HashMap<String, MediaFolder> folderMap = new HashMap<>();

    public MyGirdView gridView;
    public TextView titleText;
    public TextView doneText;

    public FolderPopupWindow folderPopup;

    public View anchorView;

    /**
     * The "视频" folder's cover image in the cache directory, deleted in onDestroy.
     */
    public File tempFile;

    public ConfirmDialog exitDialog;

    /**
     * Paths the caller already holds. They are put into no folder's checks; they only reduce the
     * room left and stop a video from being added.
     */
    ArrayList<String> selectedPaths;
    /**
     * The caller's maximum (FilterBuilder's "maxSelectable", else 9) while photos are selected, and
     * 1 once a video is selected.
     */
    private int maxCount = 9;
    /**
     * Keeps the caller's maximum so maxCount can return to it after a video is unchecked.
     */
    private int photoMax = 9;
    /** The caller's MIME types (FilterBuilder's "mimeTypes"); without them every kind is offered. */
    private ArrayList<String> mimeTypes;

    // 1：显示“所有图片”；2：显示其他文件夹
    int pickState = 1;

    /**
     * Set on the UI thread once loading ends; until then the title bar does not open the folder
     * popup.
     */
    private boolean mediaLoaded;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_photoselector;
    }

    @Override
    public void initView() {
        selectedPaths = new ArrayList<>();
        // The intent must carry a "selectedPaths" list (empty is fine), since addAll throws on
        // null.
        selectedPaths.addAll(getIntent().getStringArrayListExtra("selectedPaths"));
        photoMax = maxCount = getIntent().getIntExtra(FilterBuilder.EXTRA_MAX_SELECTABLE, 9);
        mimeTypes = getIntent().getStringArrayListExtra(FilterBuilder.EXTRA_MIME_TYPES);
        gridView = findViewById(R.id.gridview);

        titleText = (TextView) findViewById(R.id.texttitle);
        doneText = (TextView) findViewById(R.id.done);

        // Loading runs asynchronously, so the grid is bound later, from loadMedia, not here.
        loadMedia();

        // The popup spans the full screen width and two thirds of its height.
        folderPopup = new FolderPopupWindow(this, MyApplication.screenWidth, MyApplication.screenHeight * 2 / 3);
        folderPopup.setOutsideTouchable(true);
        anchorView = findViewById(R.id.tv3);
        folderPopup.setOnPopClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaFolder folder = (MediaFolder) v.getTag();
                currentFolder = folder;
                titleText.setText(folder.name);
                bindGrid(currentFolder);

                folderPopup.dismiss();
                // pickState decides whether goBack leaves the screen or returns to "所有图片".
                if (folder.name.equals("所有图片")) {
                    pickState = 1;
                } else {
                    pickState = 2;
                }
            }
        });
        rl_phosel_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (folderPopup.isShowing()) {
                    folderPopup.dismiss();
                } else if (mediaLoaded) {
                    folderPopup.showFolders(folderMap, anchorView);
                }
            }
        });
    }

    /**
     * Reads only "所有图片", because every check made in another folder is mirrored into it.
     */
    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> selected = new ArrayList<String>();
        selected.addAll(folderMap.get("所有图片").checkedPaths);
        return selected;
    }

    public int getSelectedCount() {
        return folderMap.get("所有图片").checkedPaths.size();
    }

    public ArrayList<String> getSelectedTypes() {
        ArrayList<String> selectedType = new ArrayList<String>();
        selectedType.addAll(folderMap.get("所有图片").checkedTypes);
        return selectedType;
    }
    /**
     * Shows checked count over room left: with maxCount 9 and 2 earlier paths, 3 checked gives
     * "完成(3/7)".
     */
    public void updateDoneText() {
        doneText.setText("完成(" + getSelectedCount() + "/" + (maxCount - selectedPaths.size()) + ")");
    }

    /** With nothing checked the caller gets no result, since it reads an OK answer as a pick. */
    public void goNext(View v) {
        if (getSelectedCount() > 0) {
            Intent intent = new Intent();
            intent.putExtra("selectPaths", getSelectedPaths());
            intent.putExtra("selecttype", getSelectedTypes());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * In "所有图片" with something checked, a confirm dialog guards leaving; from any other folder,
     * back returns to "所有图片" instead of finishing.
     */
    public void goBack(View v) {
        if (pickState == 1) {
            if (folderMap.get("所有图片") != null && folderMap.get("所有图片").checkedPaths.size() > 0) {
                if (exitDialog == null) {
                    exitDialog = new ConfirmDialog(this, "") {
                        @Override
                        public void onConfirm() {
                            dismiss();

                            PhotoSelectorActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {
                            dismiss();
                        }
                    };
                }
                exitDialog.show();
            } else {
                finish();
            }
        } else {
            currentFolder = folderMap.get("所有图片");
            titleText.setText("所有图片");
            bindGrid(currentFolder);
            pickState = 1;
        }

    }

    @Override
    public void onBackPressed() {
        goBack(null);
    }

    /**
     * A new adapter per bind makes every cell read the folder's current checks again.
     */
    private void bindGrid(MediaFolder folder) {
        PhotoAdapter adapter = new PhotoAdapter(this, folder);
        gridView.setAdapter(adapter);
        updateDoneText();
        adapter.setListener(new PhotoAdapter.SelectListener() {
            @Override
            public void onCheckChanged(CompoundButton checkbox, boolean isChecked, MediaFolder folder, String path, String type) {
                if (isChecked) {
                    // Rejects a check whose type differs from the first selected item's type, and
                    // any video while the caller already holds paths.
                    if (getSelectedCount() > 0 && getSelectedTypes().get(0).equals("P") && type.equals("V") || (getSelectedCount() > 0 && getSelectedTypes().get(0).equals("V") && type.equals("P")) || (selectedPaths.size()>0&&type.equals("V"))) {
                        ToastUtils.show("不能同时选择图片和视频");
                        checkbox.setChecked(false);
                    } else {
                        // Room is maxCount minus the caller's earlier paths: with maxCount 9 and 2
                        // earlier paths, a 7th check is allowed and an 8th is refused.
                        if (getSelectedCount() < maxCount - selectedPaths.size()) {
                            folder.checkedPaths.add(path);
                            folder.checkedTypes.add(type);
                           // Mirrors the new check so "所有图片" and the item's own folder agree: from
                           // "所有图片" into "视频" or the parent directory folder, otherwise into
                           // "所有图片".
                           if (folder.name.equals("所有图片")) {
                                if (type.equals("V")) {
                                    folderMap.get("视频").checkedPaths.add(path);
                                    folderMap.get("视频").checkedTypes.add(type);

                                } else {
                                    File f = new File(path);
                                    File parent = f.getParentFile();
                                    folderMap.get(parent.getAbsolutePath()).checkedPaths.add(path);
                                    folderMap.get(parent.getAbsolutePath()).checkedTypes.add(type);
                                }
                            } else {
                                folderMap.get("所有图片").checkedPaths.add(path);
                                folderMap.get("所有图片").checkedTypes.add(type);
                            }
                        } else {
                            if (type.equals("V")) {
                                ToastUtils.show("视频只能选择" + maxCount + "个");
                            } else {
                                ToastUtils.show("图片只能最多选择" + maxCount + "张");
                            }
                            checkbox.setChecked(false);
                        }
                        // Once a video is checked, maxCount drops to 1, so the room left becomes 1
                        // minus 1 = 0 and nothing more fits; with nothing checked it returns to
                        // the caller's maximum.
                        if (getSelectedCount() > 0) {
                            if (type.equals("V"))
                                maxCount = 1;
                            else
                                maxCount = photoMax;

                        } else {
                            maxCount = photoMax;
                        }
                        updateDoneText();
                    }
                } else {
                    // Undoes the check in both the current folder and its mirror; removing a type
                    // takes out its first equal entry, which is enough since all checked items
                    // share one type.
                    folder.checkedPaths.remove(path);
                    folder.checkedTypes.remove(type);
                    if (folder.name.equals("所有图片")) {
                        if (type.equals("V")) {
                            folderMap.get("视频").checkedPaths.remove(path);
                            folderMap.get("视频").checkedTypes.remove(type);

                        } else {
                            File f = new File(path);
                            File parent = f.getParentFile();
                            folderMap.get(parent.getAbsolutePath()).checkedPaths.remove(path);
                            folderMap.get(parent.getAbsolutePath()).checkedTypes.remove(type);
                        }
                    } else {
                        folderMap.get("所有图片").checkedPaths.remove(path);
                        folderMap.get("所有图片").checkedTypes.remove(type);
                    }

                    // While items remain checked they all share one type, so the type of the item
                    // just unchecked sets the limit.
                    if (getSelectedCount() > 0) {
                        if (type.equals("V"))
                            maxCount = 1;
                        else
                            maxCount = photoMax;
                    } else {
                        maxCount = photoMax;
                    }
                    updateDoneText();
                }
            }

            @Override
            public void onPathClick(String p) {
                openPreview(p);
            }
        });
    }

    // 加载所有图片和视频
    private void loadMedia() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Videos, sorted by modification time; any MIME type is kept here and filtered
                // later by offered.
                Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                                MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE,
                                MediaStore.Video.Media._ID}, null, null,
                        MediaStore.Files.FileColumns.DATE_MODIFIED);
                // Photos are limited to JPEG and PNG before the caller's own MIME filter applies.
                Cursor cursorImage = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE},
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"}, MediaStore.Files.FileColumns.DATE_MODIFIED);

                try {
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            if (!offered(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)))) continue;
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                            File file = new File(path);
                            // Each add*Folder call appends the path and addType then appends its
                            // type, keeping paths and types aligned by index.
                            getAllFolder(file).addType("V");
                            getVideoFolder(file).addType("V");

                        }
                    }

                    if (cursorImage != null) {

                        while (cursorImage.moveToNext()) {
                            if (!offered(cursorImage.getString(cursorImage.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)))) continue;
                            String path = cursorImage
                                    .getString(cursorImage.getColumnIndex(MediaStore.Images.Media.DATA));
                            File file = new File(path);
                            getAllFolder(file).addType("P");
                            getParentFolder(file).addType("P");
                        }
                    }
                } finally {
                    if (cursorImage != null) {
                        cursorImage.close();
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Stays null when no media matched, and then no grid is bound.
                currentFolder = folderMap.get("所有图片");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mediaLoaded = true;
                        if (currentFolder != null) {
                            titleText.setText("所有图片(" + currentFolder.files.size()+")");
                            bindGrid(currentFolder);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Without a caller list, every MIME type is accepted.
     */
    private boolean offered(String mimeType) {
        return mimeTypes == null || mimeTypes.contains(mimeType);
    }

    /**
     * The first file added becomes the folder's cover; every later file is only appended.
     */
    private MediaFolder getAllFolder(File file) {
        MediaFolder folder = null;
        if (!folderMap.containsKey("所有图片")) {
            folder = new MediaFolder("所有图片");
            folder.name = "所有图片";
            folderMap.put(folder.name, folder);
            folder.coverPath = file.getPath();
            folder.addPath(file.toString());
        } else {
            folder = folderMap.get("所有图片");
            folder.addPath(file.toString());
        }
        return folder;
    }

    /**
     * Keyed by the parent directory's path but named by its last segment, with the first photo
     * found there as its cover.
     */
    private MediaFolder getParentFolder(File file) {
        MediaFolder folder = null;
        File imageFile = file;
        file = file.getParentFile();
        String key = file.getPath();

        if (!folderMap.containsKey(key)) {
            folder = new MediaFolder(key);
            folder.name = file.getName();
            folderMap.put(key, folder);
            folder.coverPath = imageFile.getPath();
            folder.addPath(imageFile.toString());
        } else {
            folder = folderMap.get(key);
            folder.addPath(imageFile.toString());
        }
        return folder;
    }

    /**
     * Only the first video builds the folder and its cover; later videos are just appended.
     */
    private MediaFolder getVideoFolder(File file) {
        MediaFolder folder = null;
        if (!folderMap.containsKey("视频")) {
            folder = new MediaFolder("视频");
            folder.name = "视频";
            folderMap.put(folder.name, folder);

            // 用第一个视频的首帧作为文件夹封面
            String videoName = file.getName();
            // "clip.mp4" gives "clip.jpg", while ".clip" has its dot at index 0 and keeps the
            // whole name, giving ".clip.jpg".
            int dot = videoName.lastIndexOf('.');
            tempFile = new File(getCacheDir(),
                    (dot > 0 ? videoName.substring(0, dot) : videoName) + ".jpg");
            // A cover left in the cache with the same base name is reused instead of being
            // extracted again.
            if (!tempFile.exists()) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(file.getAbsolutePath());
                    Bitmap bm = media.getFrameAtTime();
                    if (bm != null) {
                        FileOutputStream fileos = new FileOutputStream(tempFile);
                        boolean written;
                        try {
                            written = bm.compress(Bitmap.CompressFormat.JPEG, 60, fileos);
                            fileos.flush();
                        } finally {
                            fileos.close();
                        }
                        // A failed compress can leave a partial file, so it is removed and the
                        // folder keeps no cover.
                        if (!written) {
                            tempFile.delete();
                        }
                    }
                } catch (IOException e) {
                    tempFile.delete();
                } finally {
                    try {
                        media.release();
                    } catch (Exception e) {
                    }
                }
            }
            // If no frame could be saved, coverPath is left unset.
            if (tempFile.exists()) {
                folder.coverPath = tempFile.getAbsolutePath();
            }
            folder.addPath(file.toString());
        } else {
            folder = folderMap.get("视频");
            folder.addPath(file.toString());
        }
        return folder;
    }

    /**
     * Sends the current folder's full lists and checks, so the preview can page through the folder
     * and toggle items itself.
     */
    public void openPreview(String p) {
        MediaFolder folder = currentFolder;
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("paths", (ArrayList<String>) folder.getPaths());
        bundle.putStringArrayList("fileType", (ArrayList<String>) folder.getTypes());
        bundle.putString("currentPath", p);
        bundle.putStringArray("selectedPaths", folder.checkedPaths.toArray(new String[0]));
        bundle.putStringArray("selectedType", folder.checkedTypes.toArray(new String[0]));
        // Lets the preview apply the same remaining-slot limit: the caller's earlier paths and
        // what is checked in other folders.
        bundle.putInt("selectedpathednum", selectedPaths.size() + getSelectedCount() - folder.checkedPaths.size());
        bundle.putInt(FilterBuilder.EXTRA_MAX_SELECTABLE, photoMax);

        Intent intent = new Intent(this, ImageSwitcherActivity.class);
        intent.putExtra("params", bundle);
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 is the request code used by openPreview.
        switch (requestCode) {
            case 2000:
                String[] selectPaths = data.getStringArrayExtra("selectPaths");
                String[] selectType = data.getStringArrayExtra("selectType");

                // A sub-folder result replaces only that folder's checks. Its earlier checks are
                // taken out of "所有图片" (one type per path) and the new ones added there.
                if (!currentFolder.name.equals("所有图片")) {
                    folderMap.get("所有图片").checkedPaths.removeAll(currentFolder.checkedPaths);
                    for (String type : currentFolder.checkedTypes) {
                        folderMap.get("所有图片").checkedTypes.remove(type);
                    }
                    currentFolder.checkedPaths.clear();
                    currentFolder.checkedTypes.clear();
                    for (int i = 0; i < selectPaths.length; i++) {
                        currentFolder.checkedPaths.add(selectPaths[i]);
                        currentFolder.checkedTypes.add(selectType[i]);
                    }
                    folderMap.get("所有图片").checkedPaths.addAll(currentFolder.checkedPaths);
                    folderMap.get("所有图片").checkedTypes.addAll(currentFolder.checkedTypes);
                } else {
                    // A result from "所有图片" is the full selection, so every folder's checks are
                    // cleared and rebuilt, with each item also placed in "视频" or its parent
                    // directory folder.
                    currentFolder.checkedPaths.clear();
                    currentFolder.checkedTypes.clear();
                    for (MediaFolder folder : folderMap.values()) {
                        folder.checkedPaths.clear();
                        folder.checkedTypes.clear();
                    }
                    for (int i = 0; i < selectPaths.length; i++) {
                        currentFolder.checkedPaths.add(selectPaths[i]);
                        currentFolder.checkedTypes.add(selectType[i]);
                        if (selectType[i].equals("V")) {
                            folderMap.get("视频").checkedPaths.add(selectPaths[i]);
                            folderMap.get("视频").checkedTypes.add(selectType[i]);
                        } else {
                            File file = new File(selectPaths[i]);
                            File parent = file.getParentFile();
                            folderMap.get(parent.getAbsolutePath()).checkedPaths.add(selectPaths[i]);
                            folderMap.get(parent.getAbsolutePath()).checkedTypes.add(selectType[i]);
                        }
                    }
                }
                // RESULT_OK redraws the grid with the new checks; 7777 returns the selection to
                // the caller at once.
                if (resultCode == RESULT_OK) {
                    bindGrid(currentFolder);
                } else if (resultCode == 7777) {
                    goNext(null);
                }

                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the last generated video cover so it does not remain in the cache.
        if (tempFile != null && tempFile.exists()) {
            tempFile.delete();
        }
    }

}
