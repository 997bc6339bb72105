/*
 * Fills the version line with this app's installed versionName, read from the package manager, or
 * with "-" when that lookup throws.
 */
package com.mivilia.ylzc.activity.mine;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;

/** 关于我们: the app's logo, name and installed version. */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        TextView version = findViewById(R.id.about_us_version);
        try {
            version.setText(getString(R.string.about_us_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // The screen still shows the version format string in this case, just with "-" in
            // place of the number.
            version.setText(getString(R.string.about_us_version, "-"));
        }
    }
}
