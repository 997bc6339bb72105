/*
 * Plain data holder for one app release: a download address, names, an int version code, release
 * notes and an upgrade type, with no logic beyond getters and setters.
 */
package com.mivilia.ylzc.bean.commonality;

public class AppVersionBean {

    private String apkAttachmentUrl;
    private String appName;
    private String id;
    /**
     * Held as a TypeCodeBean, the same type several other beans here use for their type and status
     * fields.
     */
    private TypeCodeBean upgradeType;
    /**
     * This is the only numeric field, so it is the one that can be compared as an int without
     * parsing. It reads 0 when never set, while the String fields read null.
     */
    private int versionCode;
    private String versionInfo;
    private String versionName;

    public String getApkAttachmentUrl() {
        return apkAttachmentUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getId() {
        return id;
    }

    public TypeCodeBean getUpgradeType() {
        return upgradeType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkAttachmentUrl(String apkAttachmentUrl) {
        this.apkAttachmentUrl = apkAttachmentUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpgradeType(TypeCodeBean upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
