package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;

import java.util.List;

/** A screen that uploads one picture (avatar, student card): hears the stored file and its URL. */
public interface UploadFileView {
    void onUploadFileResult(ResponseBean<List<CourseFlieBean>> response);
}
