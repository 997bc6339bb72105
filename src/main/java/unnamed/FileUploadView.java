/*
 * Receives upload results; FileUploadPresenter hands its onUploadResult to ImageUploader.
 */
package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;

import java.util.List;

public interface FileUploadView {
    void onUploadResult(ResponseBean<List<CourseFlieBean>> responseBean);
}
