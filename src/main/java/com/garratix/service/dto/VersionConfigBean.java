/*
 * Serializable holder for four unrelated string settings: a download animation image URL and three
 * version strings. Each field is read and written only through its plain getter and setter, with
 * no checks, defaults or links between fields, so every value stays null until set.
 */
package com.garratix.service.dto;

import java.io.Serializable;

public class VersionConfigBean implements Serializable{
    /**
     * A null set here is stored as is; setting one field never changes another.
     */
    private String downloadAnimationImgsURL;
    private String txtVersion;
    private String dictVersion;
    private String bottomBtnsVersion;

    public String getDownloadAnimationImgsURL() {
        return downloadAnimationImgsURL;
    }

    public void setDownloadAnimationImgsURL(String downloadAnimationImgsURL) {
        this.downloadAnimationImgsURL = downloadAnimationImgsURL;
    }

    public String getTxtVersion() {
        return txtVersion;
    }

    public void setTxtVersion(String txtVersion) {
        this.txtVersion = txtVersion;
    }

    public String getDictVersion() {
        return dictVersion;
    }

    public void setDictVersion(String dictVersion) {
        this.dictVersion = dictVersion;
    }

    public String getBottomBtnsVersion() {
        return bottomBtnsVersion;
    }

    public void setBottomBtnsVersion(String bottomBtnsVersion) {
        this.bottomBtnsVersion = bottomBtnsVersion;
    }
}
