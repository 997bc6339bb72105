package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;

import java.io.File;
import java.util.List;

/** Uploads a screen's pictures in one request and hands the stored files, in order, to it. */
public class UploadFilesPresenter extends BasePresenter implements FileUploadCallback {
    public ImageUploader model = new ImageUploader(this);
    public UploadFilesView view;

    public UploadFilesPresenter(UploadFilesView view) {
        this.view = view;
    }

    /** kind 0: images; any other kind: plain files. */
    public void uploadFiles(String token, List<File> files, int kind) {
        addDisposable(model.upload(token, files, kind));
    }

    @Override
    public void onFilesUploaded(ResponseBean<List<CourseFlieBean>> response) {
        view.onUploadResult(response);
    }
}
