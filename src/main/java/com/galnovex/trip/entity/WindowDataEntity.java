/*
 * Holds a list of window records. The outer class is Serializable and only wraps the list, while
 * each RecordsBean is Parcelable so a single record can travel through an Android Parcel. The
 * Parcel constructor and writeToParcel define the record's parcel layout together, and they must
 * handle the same fields in the same order with matching read and write methods. Android rebuilds
 * records through the static CREATOR. Nullable fields such as the Integer type and the lists use
 * Parcel methods that encode null.
 */
package com.galnovex.trip.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WindowDataEntity implements Serializable {
    /**
     * Null until setRecords is called; the getter hands back this same list object, so changes
     * made through it change this entity.
     */
    private List<WindowDataEntity.RecordsBean> records;

    public List<WindowDataEntity.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<WindowDataEntity.RecordsBean> records) {
        this.records = records;
    }

    /**
     * One window record. Its parcel layout is the exact sequence written by writeToParcel and read
     * back by the Parcel constructor.
     */
    public static class RecordsBean implements Parcelable {
        private String windowName;
        /**
         * A boxed Integer that may be null, which is why it goes through writeValue and readValue
         * instead of writeInt.
         */
        private Integer shopWindowType;
        private String logo;
        private String score;
        private String personAvg;
        /**
         * Written with writeList and read into a fresh ArrayList, so it never comes back from a
         * Parcel as null.
         */
        private List<Integer> mealWay;
        private String windowBrief;
        private String isCanOnlineOrder;
        private String sysDeptId;
        private String id;
        private String shopName;
        private String bookingRule;
        private String isBooking;
        private String bookingMealShowModel;
        /**
         * This list and takeAwayList use writeStringList and createStringArrayList, which write a
         * null list as -1 and read it back as null.
         */
        private List<String> selfGetList;
        private List<String> takeAwayList;
        private String parentId;
        private String windowLabel;

        public String getWindowName() {
            return windowName;
        }

        public void setWindowName(String windowName) {
            this.windowName = windowName;
        }

        public Integer getShopWindowType() {
            return shopWindowType;
        }

        public void setShopWindowType(Integer shopWindowType) {
            this.shopWindowType = shopWindowType;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getPersonAvg() {
            return personAvg;
        }

        public void setPersonAvg(String personAvg) {
            this.personAvg = personAvg;
        }

        public List<Integer> getMealWay() {
            return mealWay;
        }

        public void setMealWay(List<Integer> mealWay) {
            this.mealWay = mealWay;
        }

        public String getWindowBrief() {
            return windowBrief;
        }

        public void setWindowBrief(String windowBrief) {
            this.windowBrief = windowBrief;
        }

        public String getIsCanOnlineOrder() {
            return isCanOnlineOrder;
        }

        public void setIsCanOnlineOrder(String isCanOnlineOrder) {
            this.isCanOnlineOrder = isCanOnlineOrder;
        }

        public String getSysDeptId() {
            return sysDeptId;
        }

        public void setSysDeptId(String sysDeptId) {
            this.sysDeptId = sysDeptId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getBookingRule() {
            return bookingRule;
        }

        public void setBookingRule(String bookingRule) {
            this.bookingRule = bookingRule;
        }

        public String getIsBooking() {
            return isBooking;
        }

        public void setIsBooking(String isBooking) {
            this.isBooking = isBooking;
        }

        public String getBookingMealShowModel() {
            return bookingMealShowModel;
        }

        public void setBookingMealShowModel(String bookingMealShowModel) {
            this.bookingMealShowModel = bookingMealShowModel;
        }

        public List<String> getSelfGetList() {
            return selfGetList;
        }

        public void setSelfGetList(List<String> selfGetList) {
            this.selfGetList = selfGetList;
        }

        public List<String> getTakeAwayList() {
            return takeAwayList;
        }

        public void setTakeAwayList(List<String> takeAwayList) {
            this.takeAwayList = takeAwayList;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getWindowLabel() {
            return windowLabel;
        }

        public void setWindowLabel(String windowLabel) {
            this.windowLabel = windowLabel;
        }

        /**
         * Leaves every field null and mealWay unset; the object is then filled through the
         * setters.
         */
        public RecordsBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on only one side shifts every later read onto the wrong value, for
         * example putting logo's string into score.
         */
        protected RecordsBean(Parcel in) {
            windowName = in.readString();
            // readValue returns a boxed Integer or null, matching the type tag that writeValue
            // stored.
            shopWindowType = (Integer) in.readValue(Integer.class.getClassLoader());
            logo = in.readString();
            score = in.readString();
            personAvg = in.readString();
            // The list is created before reading. If mealWay was null when written, writeList
            // stores -1, readList adds nothing, and the field comes back as an empty list rather
            // than null.
            mealWay = new ArrayList<>();
            in.readList(mealWay, Integer.class.getClassLoader());
            windowBrief = in.readString();
            isCanOnlineOrder = in.readString();
            sysDeptId = in.readString();
            id = in.readString();
            shopName = in.readString();
            bookingRule = in.readString();
            isBooking = in.readString();
            bookingMealShowModel = in.readString();
            // Returns null when the writer stored a null list, so selfGetList and takeAwayList can
            // still be null after unparceling.
            selfGetList = in.createStringArrayList();
            takeAwayList = in.createStringArrayList();
            parentId = in.readString();
            windowLabel = in.readString();
        }

        /**
         * The order of these writes is the parcel layout; flags is not used, so parcelling behaves
         * the same whether or not the record is a return value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(windowName);
            // writeValue stores a type tag before the value, so a null shopWindowType survives the
            // round trip.
            dest.writeValue(shopWindowType);
            dest.writeString(logo);
            dest.writeString(score);
            dest.writeString(personAvg);
            dest.writeList(mealWay);
            dest.writeString(windowBrief);
            dest.writeString(isCanOnlineOrder);
            dest.writeString(sysDeptId);
            dest.writeString(id);
            dest.writeString(shopName);
            dest.writeString(bookingRule);
            dest.writeString(isBooking);
            dest.writeString(bookingMealShowModel);
            dest.writeStringList(selfGetList);
            dest.writeStringList(takeAwayList);
            dest.writeString(parentId);
            dest.writeString(windowLabel);
        }

        /**
         * Returns 0 because the record holds only strings, numbers and lists, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild records.
         * createFromParcel delegates to the Parcel constructor, and newArray supplies typed arrays
         * for lists of records.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
