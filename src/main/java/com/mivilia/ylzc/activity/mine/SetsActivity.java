/*
 * Settings screen. It shows the app version name and the image cache size, holds two push switches
 * whose state is saved in SpUtils as "1" or "0", and offers a version check, cache clearing, a
 * dial dialog, logout and a link to account safety. The version check sends the installed
 * versionCode, read in initView, to AppVersionPresenter. onAppVersionResult shows an UpdateDialog
 * only when the server's versionCode is higher. The version row is disabled when a check starts,
 * and every result path turns it back on, including a null response, a non-200 code and missing
 * data. Dialogs are created on first use and reused afterwards.
 */
package com.mivilia.ylzc.activity.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.AppVersionBean;
import com.mivilia.ylzc.view.cuse.SwitchButton;

import unnamed.ApkUpdater;
import unnamed.AppVersionPresenter;
import unnamed.AppVersionView;
import unnamed.CallDialog;
import unnamed.ClickUtils;
import unnamed.ConfirmDialog;
import unnamed.ImageLoader;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UpdateDialog;

/**
 * 设置
 */

public class SetsActivity extends BaseActivity implements AppVersionView {

    @BindView(R.id.tv_app_info)
    public TextView tv_app_info;
    @BindView(R.id.tv_huancun)
    public TextView tv_huancun;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.tv_logout)
    public TextView tv_logout;
    @BindView(R.id.tv_push_on_off)
    public SwitchButton tv_push_on_off;
    @BindView(R.id.tv_push_user_on_off)
    public SwitchButton tv_push_user_on_off;
    /**
     * Each is built on first tap and kept, so later taps show the same instance.
     */
    public ConfirmDialog logoutDialog, clearCacheDialog;
    public CallDialog callDialog;
    public String tag = "SetsActivity";
    /**
     * Filled at the end of initView and sent with every version check. onAppVersionResult compares
     * the server's code against it.
     */
    public int versionCode;
    public AppVersionBean appVersion;
    public boolean forceUpdate;

    @Override
    public int getLayoutResId() {
        return 2131492933;
    }

    @Override
    public void initView() {
        setTitle2(getString(2131886255));
        // The logout row appears only when a non-empty token is present.
        if (StringUtils.isEmpty(userToken)) {
            tv_logout.setVisibility(View.GONE);
        } else {
            tv_logout.setVisibility(View.VISIBLE);
        }

        // A tap does nothing unless getIsfinish() returns true. Otherwise it flips the switch and
        // saves the new state under "getuserallpush", "1" for on and "0" for off.
        tv_push_on_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_push_on_off.getIsfinish()) {
                    if (tv_push_on_off.getChecked()) {
                        tv_push_on_off.setChecked(false);
                        SpUtils.put("getuserallpush", "0");

                    } else {
                        tv_push_on_off.setChecked(true);
                        SpUtils.put("getuserallpush", "1");
                    }
                }
            }
        });
        // An absent key reads as the default "0", so the switch starts off. Any stored value other
        // than "0" starts it on.
        if (SpUtils.get("getuserallpush", "0").toString() == null || SpUtils.get("getuserallpush", "0").toString().equals("0")) {
            tv_push_on_off.setChecked(false);
        } else {
            tv_push_on_off.setChecked(true);
        }

        tv_push_user_on_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_push_user_on_off.getIsfinish()) {
                    if (tv_push_user_on_off.getChecked()) {
                        tv_push_user_on_off.setChecked(false);
                        SpUtils.put("getuserpush", "0");
                    } else {
                        tv_push_user_on_off.setChecked(true);
                        SpUtils.put("getuserpush", "1");
                    }
                }
            }
        });
        if (SpUtils.get("getuserpush", "0").toString() == null || SpUtils.get("getuserpush", "0").toString().equals("0")) {
            tv_push_user_on_off.setChecked(false);
        } else {
            tv_push_user_on_off.setChecked(true);
        }

        // If the package lookup fails, versionName stays empty and the label reads just "V ".
        String versionName = "";
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText("V " + versionName);
        tv_huancun.setText(ImageLoader.getInstance().getCacheSize(this));

        PackageManager pm = this.getPackageManager();
        PackageInfo packinfo = null;
        try {
            packinfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // From API 28 the long version code is used. The int cast keeps only its low 32 bits,
        // which equal versionCode whenever the major part is 0.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = (int) packinfo.getLongVersionCode();
        } else {
            versionCode = packinfo.versionCode;
        }
    }

    @OnClick({2131297722, 2131297768, 2131297783, 2131297797, 2131297808})
    public void click(View v) {
        if (!ClickUtils.isNotFastClick()) return;
        switch (v.getId()) {
            case 2131297722:
                // The row stays disabled until onAppVersionResult turns it back on, so a second
                // check cannot start while one is pending.
                tv_app_info.setEnabled(false);
                checkAppVersion();
                break;
            case 2131297768:
                if (clearCacheDialog == null) {
                    clearCacheDialog = new ConfirmDialog(this, getString(2131886273), 2) {
                        @Override
                        public void onConfirm() {
                            dismiss();
                            ImageLoader.getInstance().clearCache(getApplicationContext());//清除ImageLoader缓存
                            // The label is set to "0K" directly instead of measuring the cache
                            // again.
                            tv_huancun.setText("0K");
                        }

                        @Override
                        public void onCancel() {
                            dismiss();
                        }
                    };
                }
                clearCacheDialog.show();

                break;
            case 2131297797:

                if (callDialog == null) {
                    callDialog = new CallDialog(this) {
                        @Override
                        public void onCall() {
                            super.onCall();
                            // Fast repeated taps are ignored. ACTION_DIAL only opens the dialer
                            // with the number from a string resource, so the user still has to
                            // place the call.
                            if (ClickUtils.isNotFastClick()) {
                                SetsActivity.this.callDialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + SetsActivity.this.getString(2131886271));
                                intent.setData(data);
                                SetsActivity.this.startActivity(intent);
                            }

                        }
                    };
                }
                callDialog.show();
                break;
            case 2131297783:
                if (logoutDialog == null) {
                    logoutDialog = new ConfirmDialog(this
                            , getString(2131886272), 2) {
                        @Override
                        public void onConfirm() {
                            dismiss();
                            // logoutUser only delegates to logout().
                            logoutUser();
                        }

                        @Override
                        public void onCancel() {
                            dismiss();
                        }
                    };
                }
                logoutDialog.show();
                break;
            case 2131297808:
                openActivity(SetsAccountSafeActivity.class);
                break;
            default:
                break;
        }

    }

    /**
     * 检测版本更新
     */
    public final void checkAppVersion() {
        new AppVersionPresenter(this).fetchAppVersion(userToken, versionCode);
    }

    public final void logoutUser() {
        logout();
    }

    @Override
    public void onAppVersionResult(ResponseBean<AppVersionBean> appVersionResponse) {
        if (appVersionResponse != null) {
            if (appVersionResponse.getCode() != 200) {
                ToastUtils.show(appVersionResponse.getMsg());
            } else {
                if (appVersionResponse.getData() == null) {
                    tv_app_info.setEnabled(true);
                    return;
                }
                appVersion = appVersionResponse.getData();
                if (appVersionResponse.getData().getUpgradeType() != null) {
                    // A missing upgradeType counts as forced. Otherwise the update is forced only
                    // when its code equals "FORCE".
                    forceUpdate = appVersionResponse.getData().getUpgradeType().getCode().equals("FORCE");
                } else {
                    forceUpdate = true;
                }
                // For example, with an installed code of 12, a server code of 13 opens the update
                // dialog, while 12 or lower shows the "已是最新版本" toast.
                if (appVersionResponse.getData().getVersionCode() > versionCode) {
                    new UpdateDialog(this, appVersionResponse.getData()) {
                        @Override
                        public void onUpdateClick() {
                            dismiss();
                            // The APK URL comes from the stored appVersion. The download title is
                            // the app_name string, referenced through org.litepal.R.
                            ApkUpdater.downloadApk(SetsActivity.this,
                                    appVersion.getApkAttachmentUrl(), SetsActivity.this.getString(org.litepal.R.string
                                            .app_name));
                        }
                    }.show();
                } else {
                    ToastUtils.show("已是最新版本");
                }
            }
            tv_app_info.setEnabled(true);
        } else {
            tv_app_info.setEnabled(true);
            ToastUtils.show("网络异常");
        }
    }
}
