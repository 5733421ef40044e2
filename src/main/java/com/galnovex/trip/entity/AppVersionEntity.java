/*
 * Describes one app release: build and version strings, release text, file size, a download URL
 * and an int flag named coerce. It extends RootBean parameterised with itself, so whatever
 * RootBean supplies is typed to this class. The members declared here are only plain getters and
 * setters.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class AppVersionEntity extends RootBean<AppVersionEntity> implements Serializable {
    private String build;
    private String version;
    private String content_cn;
    private String file_size;
    private String url;
    /**
     * An int that is 0 on a new instance; this class does not define what other values mean.
     */
    private int coerce;

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent_cn() {
        return content_cn;
    }

    public void setContent_cn(String content_cn) {
        this.content_cn = content_cn;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCoerce() {
        return coerce;
    }

    public void setCoerce(int coerce) {
        this.coerce = coerce;
    }
}
