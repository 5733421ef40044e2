/*
 * Models a menu as a tree filled by setters or a deserializer: a LittleMarketMenu holds
 * MealListBean entries, each holds SkuDishTypeDishBean categories, and each category holds dish
 * lists plus MinnerDishTypeBean sub-categories that hold their own dish lists. Every level carries
 * its own check flag, so selection state is stored per node, and nothing here passes a change from
 * a parent to its children or back. The classes only store and return references. Callers walk the
 * lists themselves and must handle any list that was never set, which stays null.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class LittleMarketMenu {

    /**
     * reverseTime and mealWeekTime are kept as raw strings; nothing here parses or validates them.
     */
    private String reverseTime;
    private String mealWeekTime;
    private String menuName;
    /**
     * disableFlag is a String rather than a boolean, so callers compare it against whatever values
     * the data source sends; it has no default and is null until assigned.
     */
    private String disableFlag;
    /**
     * 是否选中
     */
    private boolean check;
    /**
     * shopWindowId and mealWeekDate are typed Object, so they keep whatever value type the
     * deserializer produced, and readers must check or cast before use.
     */
    private Object shopWindowId;
    private Object mealWeekDate;
    /**
     * Top of the tree; null until setMealList is called, and the setter keeps the given list
     * reference, so later changes to that list show through getMealList.
     */
    private List<MealListBean> mealList;

    public String getDisableFlag() {
        return disableFlag;
    }

    public void setDisableFlag(String disableFlag) {
        this.disableFlag = disableFlag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Object getShopWindowId() {
        return shopWindowId;
    }

    public void setShopWindowId(Object shopWindowId) {
        this.shopWindowId = shopWindowId;
    }

    public Object getMealWeekDate() {
        return mealWeekDate;
    }

    public void setMealWeekDate(Object mealWeekDate) {
        this.mealWeekDate = mealWeekDate;
    }

    public List<MealListBean> getMealList() {
        return mealList;
    }

    public void setMealList(List<MealListBean> mealList) {
        this.mealList = mealList;
    }

    /**
     * One entry of the menu's meal list, holding start, end and time strings and the list of dish
     * categories beneath it.
     */
    public static class MealListBean {
        private String meal;
        private String endTime;
        private String mealId;
        private String mealWeek;
        /**
         * startTime and endTime are independent strings; nothing here keeps start before end.
         */
        private String startTime;
        private String time;
        /**
         * vale is an untyped Object, so its value type depends on the incoming data.
         */
        private Object vale;
        /**
         * 是否选中
         */
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        private List<SkuDishTypeDishBean> skuDishTypeDish;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Object getVale() {
            return vale;
        }

        public void setVale(Object vale) {
            this.vale = vale;
        }

        public String getMealWeek() {
            return mealWeek;
        }

        public void setMealWeek(String mealWeek) {
            this.mealWeek = mealWeek;
        }

        public List<SkuDishTypeDishBean> getSkuDishTypeDish() {
            return skuDishTypeDish;
        }

        public void setSkuDishTypeDish(List<SkuDishTypeDishBean> skuDishTypeDish) {
            this.skuDishTypeDish = skuDishTypeDish;
        }

        /**
         * Dish category under a meal entry; it can hold dishes directly in dishInfo and further
         * sub-categories in minnerDishType, and either list may be null.
         */
        public static class SkuDishTypeDishBean {
            private String tenantId;
            private String name;
            /**
             * level and parentId are strings kept as received; nothing here links a category to a
             * parent object or checks the level value.
             */
            private String level;
            private String dishTypeId;
            private String parentId;

            /**
             * 是否选中
             */
            private boolean check;

            /**
             * Named getCheck instead of isCheck; JavaBeans introspection accepts a get prefix for
             * a primitive boolean too, so the property is still check.
             */
            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Dishes directly under this category, kept apart from those inside its
             * sub-categories, so a full walk over dishes must visit both lists.
             */
            private List<LittleMarketDishInfoBean> dishInfo;

            private List<MinnerDishTypeBean> minnerDishType;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTenantId() {
                return tenantId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public String getDishTypeId() {
                return dishTypeId;
            }

            public void setDishTypeId(String dishTypeId) {
                this.dishTypeId = dishTypeId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public List<LittleMarketDishInfoBean> getDishInfo() {
                return dishInfo;
            }

            public void setDishInfo(List<LittleMarketDishInfoBean> dishInfo) {
                this.dishInfo = dishInfo;
            }

            public List<MinnerDishTypeBean> getMinnerDishType() {
                return minnerDishType;
            }

            public void setMinnerDishType(List<MinnerDishTypeBean> minnerDishType) {
                this.minnerDishType = minnerDishType;
            }


            /**
             * Sub-category node whose own minnerDishType is typed Object rather than a list, so
             * the typed nesting stops here and any deeper data stays in whatever form the
             * deserializer built.
             */
            public static class MinnerDishTypeBean {
                private String tenantId;
                private String name;
                private String dishTypeId;
                private String level;
                private String parentId;

                private Object minnerDishType;

                /**
                 * 是否选中
                 */
                private boolean check;

                /**
                 * Selection flag for this sub-category only; setting it leaves the parent
                 * category's flag and the dishes below unchanged.
                 */
                public boolean getCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTenantId() {
                    return tenantId;
                }

                public void setTenantId(String tenantId) {
                    this.tenantId = tenantId;
                }

                public String getDishTypeId() {
                    return dishTypeId;
                }

                public void setDishTypeId(String dishTypeId) {
                    this.dishTypeId = dishTypeId;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public Object getMinnerDishType() {
                    return minnerDishType;
                }

                public void setMinnerDishType(Object minnerDishType) {
                    this.minnerDishType = minnerDishType;
                }

                /**
                 * Dishes of this sub-category, declared after the accessors; same element type as
                 * the parent category's dishInfo.
                 */
                private List<LittleMarketDishInfoBean> dishInfo;

                public List<LittleMarketDishInfoBean> getDishInfo() {
                    return dishInfo;
                }

                public void setDishInfo(List<LittleMarketDishInfoBean> dishInfo) {
                    this.dishInfo = dishInfo;
                }

            }
        }
    }
}
