package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.disposables.CompositeDisposable;

/** Uploads files in one multipart request (common/oss/uploads); the answer lists each file's URL. */
public class ImageUploader {
    public FileUploadCallback callback;

    public ImageUploader(FileUploadCallback callback) {
        this.callback = callback;
    }

    /** kind 0 sends the files as images, any other kind as plain binary files. */
    public CompositeDisposable upload(String token, List<File> files, int kind) {
        MediaType type = MediaType.parse(kind == 0 ? "image/*" : "application/octet-stream");
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(type, file)));
        }
        return RequestRunner.bean(RetrofitClient.getRetrofit(ApiConfig.BASE_URL).create(ApiService2.class).uploadFiles(token, parts),
                callback::onFilesUploaded);
    }
}
