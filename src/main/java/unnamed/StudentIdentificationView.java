package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** Hears the answer to the student identification form, or the code and message of a failure. */
public interface StudentIdentificationView {
    void onSubmitResult(ResponseBean bean);
}
