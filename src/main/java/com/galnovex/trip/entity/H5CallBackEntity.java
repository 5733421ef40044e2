/*
 * Carries a title, an image string, a showShare int that starts at 1, and a list of
 * ShareInformationEntity items. The fields are public and also have accessors, so they can be
 * changed either way.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class H5CallBackEntity {
    public String title;
    public int showShare = 1;
    public String img;

    public String getTitle() {
        return title;
    }

    public int getShowShare() {
        return showShare;
    }

    public void setShowShare(int showShare) {
        this.showShare = showShare;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShareInformationEntity> getData() {
        return data;
    }

    public void setData(List<ShareInformationEntity> data) {
        this.data = data;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<ShareInformationEntity> data;

    /**
     * data may be null here; it is printed as "null" in that case.
     */
    @Override
    public String toString() {
        // Only title and data are printed; showShare and img are left out.
        return "H5CallBackEntity{" +
                "title='" + title + '\'' +
                ", data=" + data +
                '}';
    }
}
