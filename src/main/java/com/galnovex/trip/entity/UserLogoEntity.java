/*
 * Holds the user's avatar and display image references, plus img_base, all as public fields that
 * also have accessors.
 */
package com.galnovex.trip.entity;

/**
 * 用户头像和展示 相应信息
 *
 */
public class UserLogoEntity {
    //注册返回值  headImg : "" showImg : ""

    public String headImg;
    public String showImg;

    /**
     * Not included in toString, so logs of this entity show only headImg and showImg.
     */
    public String img_base;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getImg_base() {
        return img_base;
    }

    public void setImg_base(String img_base) {
        this.img_base = img_base;
    }

    @Override
    public String toString() {
        return "UserLogoEntity{" +
                "headImg='" + headImg + '\'' +
                ", showImg='" + showImg + '\'' +
                '}';
    }
}
