/*
 * Serializable weekly menu. The top bean holds a check flag, menu details and a list of meals.
 * Each meal holds a flat skuDish list of DishInfoBean, with no group level between meal and dish.
 * Its MealListBean is a separate class from MealByDateBean.MealListBean despite the same simple
 * name, so imports must pick the right one.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class MealByWeekBean implements Serializable {
    /**
     * Defaults to false; the only getter for it is getCheck, with no isCheck form.
     */
    private boolean check;
    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<MealListBean> mealList;
    private String menuName;
    private String reverseTime;
    private String mealWeekTime;
    private String isReserve;

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<MealListBean> getMealList() {
        return mealList;
    }

    public void setMealList(List<MealListBean> mealList) {
        this.mealList = mealList;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getReverseTime() {
        return reverseTime;
    }

    public void setReverseTime(String reverseTime) {
        this.reverseTime = reverseTime;
    }

    public String getMealWeekTime() {
        return mealWeekTime;
    }

    public void setMealWeekTime(String mealWeekTime) {
        this.mealWeekTime = mealWeekTime;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    /**
     * One meal of the week: its dishes plus meal, time, id, reservation and value strings.
     */
    public static class MealListBean implements Serializable {
        private boolean check;
        /**
         * Null until set, and the getter returns null rather than an empty list, so callers must
         * check before looping.
         */
        private List<DishInfoBean> skuDish;
        private String meal;
        private String time;
        private String mealId;
        /**
         * Separate from the menu-level isReserve; neither setter updates the other.
         */
        private String isReserve;
        /**
         * Plain string with no format or range check.
         */
        private String value;

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<DishInfoBean> getSkuDish() {
            return skuDish;
        }

        public void setSkuDish(List<DishInfoBean> skuDish) {
            this.skuDish = skuDish;
        }

        public String getMeal() {
            return meal;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMealId() {
            return mealId;
        }

        public void setMealId(String mealId) {
            this.mealId = mealId;
        }

        public String getIsReserve() {
            return isReserve;
        }

        public void setIsReserve(String isReserve) {
            this.isReserve = isReserve;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
