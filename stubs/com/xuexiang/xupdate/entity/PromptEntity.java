// Stand-in for XUpdate 2.x (not served): how the update prompt looks (theme colour, top image,
// width as a share of the screen width).
package com.xuexiang.xupdate.entity;

public class PromptEntity {

    private int themeColor = -1;
    private int topResId = -1;
    private float widthRatio = -1F;

    public int getThemeColor() {
        return themeColor;
    }

    public PromptEntity setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    public int getTopResId() {
        return topResId;
    }

    public PromptEntity setTopResId(int topResId) {
        this.topResId = topResId;
        return this;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public PromptEntity setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }
}
