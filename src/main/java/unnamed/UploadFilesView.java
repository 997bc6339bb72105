package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;

import java.util.List;

/** A screen that uploads several pictures at once: hears the stored files, each with its URL. */
public interface UploadFilesView {
    void onUploadResult(ResponseBean<List<CourseFlieBean>> response);
}
