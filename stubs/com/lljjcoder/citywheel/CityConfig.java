// Stand-in for the lljjcoder CityPicker library (not served): how the picker looks and where it
// starts: title, visible rows, the names selected at start, which columns it shows (WheelType),
// the app's row layout and its TextView, whether Hong Kong / Macau / Taiwan are listed, and the
// confirm text colour. The cyclic switches are accepted but the lists do not wrap around.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private String title = "";
    private int visibleItems = 5;
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrict;
    private WheelType wheelType = WheelType.PRO_CITY_DIS;
    private Integer customItemLayout;
    private Integer customItemTextViewId;
    private boolean showGAT;
    private String confirmTextColorStr = "#0000FF";

    /**
     * All builder fields are copied except the three cyclic flags, so CityConfig has no getters
     * for them; the library's config keeps them and hands them to the wheels.
     */
    private CityConfig(Builder builder) {
        title = builder.title;
        visibleItems = builder.visibleItems;
        defaultProvinceName = builder.defaultProvinceName;
        defaultCityName = builder.defaultCityName;
        defaultDistrict = builder.defaultDistrict;
        wheelType = builder.wheelType;
        customItemLayout = builder.customItemLayout;
        customItemTextViewId = builder.customItemTextViewId;
        showGAT = builder.showGAT;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public Integer getCustomItemLayout() {
        return customItemLayout;
    }

    public Integer getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public String getConfirmTextColorStr() {
        return confirmTextColorStr;
    }

    public void setConfirmTextColorStr(String confirmTextColorStr) {
        this.confirmTextColorStr = confirmTextColorStr;
    }

    public static class Builder {
        private String title = "";
        private int visibleItems = 5;
        private String defaultProvinceName;
        private String defaultCityName;
        private String defaultDistrict;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private Integer customItemLayout;
        private Integer customItemTextViewId;
        private boolean showGAT;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        public Builder province(String province) {
            this.defaultProvinceName = province;
            return this;
        }

        public Builder city(String city) {
            this.defaultCityName = city;
            return this;
        }

        public Builder district(String district) {
            this.defaultDistrict = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public Builder setCustomItemLayout(Integer layoutId) {
            this.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(Integer textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
