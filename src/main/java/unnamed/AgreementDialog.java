/*
 * Shows the user-agreement and privacy dialog from its own layout. As written, both buttons just
 * dismiss it, so a subclass overrides onConfirm or onCancel to act on the choice; the two
 * agreement links open the web page activity with a title and URL.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.YiSiWebLoadActivity;

/**
 * 用户协议与隐私政策弹窗：首次启动时展示，同意或不同意，两个协议可点开查看
 */
public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context) {
        super(context, R.style.Comment_Dialog);
        // Not cancelable, so back presses and outside taps leave it open until a button is
        // pressed.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.we_come_yin_si_dialog);
        findViewById(R.id.btn_dialog_yes).setOnClickListener(v -> onConfirm());
        findViewById(R.id.btn_dialog_no).setOnClickListener(v -> onCancel());
        findViewById(R.id.tv_xieyi).setOnClickListener(v -> openPolicy(R.string.agreement1, ApiConfig.PRIVACY_ONE_URL));
        findViewById(R.id.tv_yinsi).setOnClickListener(v -> openPolicy(R.string.agreement2, ApiConfig.PRIVACY_TWO_URL));
    }

    /**
     * Puts the page title under navTitle and the URL under webUrl; the URL comes from
     * ApiConfig.setServer, so it is null if no server was set before the tap.
     */
    public final void openPolicy(int titleRes, String url) {
        Intent intent = new Intent(getContext(), YiSiWebLoadActivity.class);
        intent.putExtra("navTitle", getContext().getString(titleRes));
        intent.putExtra("webUrl", url);
        getContext().startActivity(intent);
    }

    /** 同意 */
    public void onConfirm() {
        dismiss();
    }

    /** 不同意 */
    public void onCancel() {
        dismiss();
    }
}
