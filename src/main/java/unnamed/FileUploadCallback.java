package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;

import java.util.List;

/** Hears the uploaded files, each with the URL the server keeps it under. */
public interface FileUploadCallback {
    void onFilesUploaded(ResponseBean<List<CourseFlieBean>> response);
}
