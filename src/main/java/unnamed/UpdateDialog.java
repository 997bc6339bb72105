package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.AppVersionBean;

/**
 * Offers a newer version: its name and what is new, with update and later buttons. A forced
 * update (upgrade type FORCE) has no later button and can't be dismissed. Update calls
 * onUpdateClick, which the caller overrides to download.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, AppVersionBean version) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.dialog_update);
        TextView title = findViewById(R.id.tv_update_title);
        TextView info = findViewById(R.id.tv_update_info);
        TextView later = findViewById(R.id.tv_update_later);
        title.setText(context.getString(R.string.settings_update_title, StringUtils.isEmpty(version.getVersionName())
                ? String.valueOf(version.getVersionCode()) : version.getVersionName()));
        info.setText(version.getVersionInfo());
        boolean force = version.getUpgradeType() == null || "FORCE".equals(version.getUpgradeType().getCode());
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        setCancelable(!force);
        findViewById(R.id.tv_update_now).setOnClickListener(v -> onUpdateClick());
    }

    public void onUpdateClick() {
        dismiss();
    }
}
