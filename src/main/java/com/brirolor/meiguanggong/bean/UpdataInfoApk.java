/*
 * Holds an update check's version, an int force flag, a note and a url. It has getters only, so
 * code outside can read but not set these fields.
 */
package com.brirolor.meiguanggong.bean;

/**
 * 版本更新信息 (the upgrade check's data, read by Gson)
 */
public class UpdataInfoApk {
    private String version;
    private int force;
    private String note;
    private String url;

    public String getVersion() {
        return version;
    }

    public int getForce() {
        return force;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }
}
