/*
 * Describes a menu as four nested levels. At the top is a window name with a list of menus; each
 * menu has a name, a time value and a list of meals; each meal has a name, a time and a list of
 * dishes; each dish holds only a name. Reaching a dish name means walking menuList, mealList and
 * skuDish in turn, and any of those lists may be null because nothing initialises them.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;
import java.util.List;

public class ShowMenuBean implements Serializable {
    /**
     * Null until set; the getter returns the stored list itself, so edits made through it change
     * this bean.
     */
    private List<MenuListBean> menuList;
    private String windowName;

    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
    }

    public String getWindowName() {
        return windowName;
    }

    public void setWindowName(String windowName) {
        this.windowName = windowName;
    }

    /**
     * Second level; reverseTime is a plain string that nothing here parses.
     */
    public static class MenuListBean implements Serializable {
        private String menuName;
        private String reverseTime;
        private List<ShowMenuBean.MenuListBean.MealListBean> mealList;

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

        public List<ShowMenuBean.MenuListBean.MealListBean> getMealList() {
            return mealList;
        }

        public void setMealList(List<ShowMenuBean.MenuListBean.MealListBean> mealList) {
            this.mealList = mealList;
        }

        /**
         * Third level; its meal and time fields are text, and skuDish holds the dishes listed
         * under it.
         */
        public static class MealListBean implements Serializable {
            private String meal;
            private String time;
            private List<ShowMenuBean.MenuListBean.MealListBean.SkuDishBean> skuDish;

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

            public List<ShowMenuBean.MenuListBean.MealListBean.SkuDishBean> getSkuDish() {
                return skuDish;
            }

            public void setSkuDish(List<ShowMenuBean.MenuListBean.MealListBean.SkuDishBean> skuDish) {
                this.skuDish = skuDish;
            }

            /**
             * Innermost level, carrying just the dish name.
             */
            public static class SkuDishBean implements Serializable {
                private String menuDishName;

                public String getMenuDishName() {
                    return menuDishName;
                }

                public void setMenuDishName(String menuDishName) {
                    this.menuDishName = menuDishName;
                }
            }
        }
    }
}
