/*
 * Serializable menu tree for a date. The top bean holds menu details and a list of MealListBean.
 * Each meal holds SkuDishTypeDishBean groups, which carry DishInfoBean lists directly and also
 * child SkuDishTypeBean groups with DishInfoBean lists of their own. Every level keeps its own
 * check flag. SkuDishTypeDishBean.getDishInfo is the only list getter that swaps null for an empty
 * list; the others can return null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MealByDateBean implements Serializable {
    /**
     * Null until set; the getter returns the stored list, so edits through it change this bean.
     */
    private List<MealListBean> mealList;
    private String menuName;
    private String reverseTime;
    private String mealWeekTime;
    /**
     * Both this bean and MealListBean have an isReserve string; they are separate fields and
     * nothing copies one into the other.
     */
    private String isReserve;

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
     * One meal within the date, holding its dish groups plus time, reservation and id strings.
     */
    public static class MealListBean implements Serializable {
        private List<SkuDishTypeDishBean> skuDishTypeDish;
        private String time;
        private String isReserve;
        /**
         * Defaults to false; each level of the tree keeps its own flag, and setting one never
         * changes a parent's or child's flag.
         */
        private boolean check;
        private String meal;
        private String mealId;
        private String value;

        public List<SkuDishTypeDishBean> getSkuDishTypeDish() {
            return skuDishTypeDish;
        }

        public void setSkuDishTypeDish(List<SkuDishTypeDishBean> skuDishTypeDish) {
            this.skuDishTypeDish = skuDishTypeDish;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIsReserve() {
            return isReserve;
        }

        public void setIsReserve(String isReserve) {
            this.isReserve = isReserve;
        }

        /**
         * getCheck and isCheck return the same field, so callers can use either name.
         */
        public boolean getCheck() {
            return check;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getMeal() {
            return meal;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public String getMealId() {
            return mealId;
        }

        public void setMealId(String mealId) {
            this.mealId = mealId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * A dish group. It carries dishes of its own and may also have child groups.
         */
        public static class SkuDishTypeDishBean implements Serializable {
            private List<DishInfoBean> dishInfo;
            /**
             * Child groups sit one level down, and SkuDishTypeBean has no children field, so the
             * nesting stops there.
             */
            private List<SkuDishTypeBean> children;
            private boolean check;
            private String name;

            public List<DishInfoBean> getDishInfo() {
                // When dishInfo is null, this returns a new empty ArrayList that is not stored:
                // with dishInfo null, getDishInfo().add(x) followed by getDishInfo().size() gives
                // 0. Once a list is set, the stored list is returned and additions stay.
                return dishInfo == null ? new ArrayList<>() : dishInfo;
            }

            public void setDishInfo(List<DishInfoBean> dishInfo) {
                this.dishInfo = dishInfo;
            }

            public List<SkuDishTypeBean> getChildren() {
                return children;
            }

            public void setChildren(List<SkuDishTypeBean> children) {
                this.children = children;
            }

            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Leaf group: dishes and a check flag, with no further children.
             */
            public static class SkuDishTypeBean implements Serializable {
                private boolean check;
                private List<DishInfoBean> dishInfo;
                private String name;

                public boolean getCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public List<DishInfoBean> getDishInfo() {
                    // Unlike the parent group's getter, this returns null when nothing is set, so
                    // callers must check before iterating.
                    return dishInfo;
                }

                public void setDishInfo(List<DishInfoBean> dishInfo) {
                    this.dishInfo = dishInfo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
