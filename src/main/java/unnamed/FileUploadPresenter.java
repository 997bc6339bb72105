package unnamed;

import java.io.File;
import java.util.List;

/** Uploads files through ImageUploader (kind 0: images); the answer lists each file's URL. */
public class FileUploadPresenter extends BasePresenter {
    public final ImageUploader model;

    public FileUploadPresenter(FileUploadView view) {
        model = new ImageUploader(view::onUploadResult);
    }

    public void uploadFiles(String token, List<File> files, int kind) {
        disposables.add(model.upload(token, files, kind));
    }
}
