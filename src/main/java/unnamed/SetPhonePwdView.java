package unnamed;

import com.mivilia.ylzc.bean.ResponseBean;

/** The phone screen: hears whether the new phone number was bound. */
public interface SetPhonePwdView {
    void onChangePhoneResult(ResponseBean response);
}
