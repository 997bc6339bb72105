package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;

import java.io.File;
import java.util.List;

/** Uploads a screen's picture (common/oss/uploads) and hands the stored file to it. */
public class UploadFilePresenter extends BasePresenter implements FileUploadCallback {
    public ImageUploader model = new ImageUploader(this);
    public UploadFileView view;

    public UploadFilePresenter(UploadFileView view) {
        this.view = view;
    }

    /** kind 0: images; any other kind: plain files. */
    public void uploadFiles(String token, List<File> files, int kind) {
        addDisposable(model.upload(token, files, kind));
    }

    @Override
    public void onFilesUploaded(ResponseBean<List<CourseFlieBean>> response) {
        view.onUploadFileResult(response);
    }
}
