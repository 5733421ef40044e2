/*
 * Carries one dish as it appears in menus, meal slots and orders, together with price, stock,
 * nutrition values and its list of spec variants in the nested SpecDishesBean. Identity is set by
 * equals and hashCode, which compare only six fields: menuId, mealName, foodTypeName,
 * secondFoodTypeName, dishId and unit. Two beans for the same dish and unit in the same meal
 * context are therefore equal even when price, num or order fields differ. myclone builds an
 * independent deep copy by writing the whole object graph to Java serialization and reading it
 * back. The graph includes the spec list, so every object reachable from a bean must be
 * serializable for the copy to succeed.
 */
package com.galnovex.trip.entity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * No serialVersionUID is declared, so serialization uses one computed from the class shape.
 * myclone writes and reads within the same class version, so this does not affect it.
 */
public class DishInfoBean implements Serializable {
    /**
     * Plain double price, not part of equality; the nested SpecDishesBean keeps its own boxed
     * price per variant.
     */
    private double price;
    private String sysDishId;
    private String shopWindowId;
    private String shopWindowName;
    private String dishCode;
    private String menuDishName;
    private String dishTypeId;
    private String picture;
    private int status;
    private String remark;
    private String delFlag;
    private long createTime;
    private String dishSpecId;//菜品规格字典ID
    /**
     * Null until set. myclone copies it along with each SpecDishesBean inside, so the list object
     * placed here must itself be serializable.
     */
    private List<SpecDishesBean> specDishes;
    /**
     * menuId, mealId, unit, dishId and both food type names start as "". equals and hashCode
     * also accept null values in them.
     */
    private String menuId = "";
    /**
     * Not part of equality; mealName is compared instead, so two beans with different mealId but
     * the same mealName and other key fields are equal.
     */
    private String mealId = "";
    /**
     * 餐时开餐时间
     */
    private String reverseTime;
    /**
     * 餐时名称
     */
    private String mealName;
    /**
     * 预购餐时日期
     */
    private String mealDate;

    /**
     * Named isPinned but exposed through isPinned() and setPinned(), so bean tools that derive
     * property names from accessors see the property as "pinned".
     */
    private boolean isPinned;//是否置顶
    private String time;//时间
    private String specDictId;
    private String id;
    private String shopId;
    /**
     * Part of the equality key, so the same dishId in two units such as 份 and 杯 gives two distinct
     * beans.
     */
    private String unit = "";//规格类型 "份"，"杯"
    private String menuIsReserve; //是否可以预定
    private String mealIsReserve; //餐时是否可以预定
    private String perMealLimit;
    /**
     * Quantity is deliberately outside equals and hashCode, so a set or map keyed by this bean can
     * hold one entry per dish and unit while num changes.
     */
    private int num;
    private String orderId;//订单id
    private String orderMoney; //每单钱
    private String payTypeId;//支付类型
    private String shopName;//餐厅名字
    private String mealWeekTime;//周期时间
    /**
     * Last key field besides unit; with menuId, mealName and the two food type names it picks out
     * one dish in one meal context.
     */
    private String dishId = "";
    private String menuName;
    private String foodTypeName = "";
    private String secondFoodTypeName = "";
    private String value;
    private Integer specWeight;//规格重量
    private Double heat;//热量
    private Double protein;//蛋白质
    private Double fat;//脂肪
    private Double carbohydrate;//碳水化合物
    private Double mealFibre;//膳食纤维
    /**
     * Boxed so it can hold null; getBeginQuantity turns that null into 0.
     */
    private Integer beginQuantity;

    /**
     * Leaves the "" defaults in place, unlike the display constructor below, which overwrites
     * unit.
     */
    public DishInfoBean() {
    }

    /**
     * Fills only the display fields. A null unit here replaces the "" default. mealName has no
     * default and may stay null.
     */
    public DishInfoBean(String menuDishName, double price, int num, String menuName,
                        String mealName, String reverseTime, String mealDate, String time, String unit) {
        this.menuDishName = menuDishName;
        this.price = price;
        this.num = num;
        this.menuName = menuName;
        this.mealName = mealName;
        this.reverseTime = reverseTime;
        this.mealDate = mealDate;
        this.time = time;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DishInfoBean) {
            DishInfoBean dishInfoBean = (DishInfoBean) obj;
            return eq(this.menuId, dishInfoBean.menuId) && eq(this.mealName, dishInfoBean.mealName)
                    && eq(this.foodTypeName, dishInfoBean.foodTypeName) && eq(this.secondFoodTypeName, dishInfoBean.secondFoodTypeName)
                    && eq(this.dishId, dishInfoBean.dishId) && eq(this.unit, dishInfoBean.unit);
        }
        // obj is not a DishInfoBean here, so Object.equals, which tests identity, can only return
        // false, including for null.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, in a fixed order, and Arrays.hashCode counts a
        // null element as 0, so equal beans always hash alike. Any field added to or removed from
        // equals must change here too. Setting a key field on a bean already inside a HashSet or
        // HashMap leaves it stored under its old hash.
        return Arrays.hashCode(new Object[]{menuId, mealName, foodTypeName, secondFoodTypeName, dishId, unit});
    }

    private static boolean eq(Object a, Object b) {
        // Null-safe equality: two nulls match, a null and a non-null never do, otherwise
        // String.equals decides.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Returns a deep copy with no shared mutable state, or null if serialization fails.
     * IOException, including NotSerializableException from a non-serializable list or element, and
     * ClassNotFoundException are only printed, so callers must check for null.
     */
    public DishInfoBean myclone() {
        DishInfoBean dishInfoBean = null;
        try {
            //将对象写到流里
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Writes this bean and everything it references, including specDishes and each
            // SpecDishesBean.
            oos.writeObject(this);
            //从流里读出来
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // Reading back creates fresh objects for the whole graph, so later edits to the copy's
            // fields or spec list do not touch the original.
            dishInfoBean = (DishInfoBean) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return dishInfoBean;
    }

    public String getDishSpecId() {
        return dishSpecId;
    }

    public void setDishSpecId(String dishSpecId) {
        this.dishSpecId = dishSpecId;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getSecondFoodTypeName() {
        return secondFoodTypeName;
    }

    public void setSecondFoodTypeName(String secondFoodTypeName) {
        this.secondFoodTypeName = secondFoodTypeName;
    }

    public String getFoodTypeName() {
        return foodTypeName;
    }

    public void setFoodTypeName(String foodTypeName) {
        this.foodTypeName = foodTypeName;
    }

    public String getPerMealLimit() {
        return perMealLimit;
    }

    public void setPerMealLimit(String perMealLimit) {
        this.perMealLimit = perMealLimit;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public void setPinned(boolean pinned) {
        isPinned = pinned;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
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

    public String getMenuIsReserve() {
        return menuIsReserve;
    }

    public void setMenuIsReserve(String menuIsReserve) {
        this.menuIsReserve = menuIsReserve;
    }

    public String getMealIsReserve() {
        return mealIsReserve;
    }

    public void setMealIsReserve(String mealIsReserve) {
        this.mealIsReserve = mealIsReserve;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * The backing field is declared further down the class. Java allows fields to be used before
     * their declaration point inside methods.
     */
    public String getShopWindowDeptId() {
        return shopWindowDeptId;
    }

    public void setShopWindowDeptId(String shopWindowDeptId) {
        this.shopWindowDeptId = shopWindowDeptId;
    }

    private String shopWindowDeptId;

    public String getShopWindowName() {
        return shopWindowName;
    }

    public void setShopWindowName(String shopWindowName) {
        this.shopWindowName = shopWindowName;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getMealDate() {
        return mealDate;
    }

    public void setMealDate(String mealDate) {
        this.mealDate = mealDate;
    }

    public String getMenuDishName() {
        return menuDishName;
    }

    public void setMenuDishName(String menuDishName) {
        this.menuDishName = menuDishName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDishTypeId() {
        return dishTypeId;
    }

    public void setDishTypeId(String dishTypeId) {
        this.dishTypeId = dishTypeId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSysDishId() {
        return sysDishId;
    }

    public void setSysDishId(String sysDishId) {
        this.sysDishId = sysDishId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopWindowId() {
        return shopWindowId;
    }

    public void setShopWindowId(String shopWindowId) {
        this.shopWindowId = shopWindowId;
    }

    public String getDishCode() {
        return dishCode;
    }

    public void setDishCode(String dishCode) {
        this.dishCode = dishCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SpecDishesBean> getSpecDishes() {
        return specDishes;
    }

    public void setSpecDishes(List<SpecDishesBean> specDishes) {
        this.specDishes = specDishes;
    }

    public Integer getBeginQuantity() {
        // Never returns null: a null or never-set field reads as 0 through auto-unboxing and
        // reboxing. The setter still stores null as given.
        return null != beginQuantity ? beginQuantity : 0;
    }

    public void setBeginQuantity(Integer beginQuantity) {
        this.beginQuantity = beginQuantity;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Int counter that defaults to 0, separate from num and from the remark text field.
     */
    private int number;//备注条数

    public Double getHeat() {
        return heat;
    }

    public void setHeat(Double heat) {
        this.heat = heat;
    }

    public Double getMealFibre() {
        return mealFibre;
    }

    public void setMealFibre(Double mealFibre) {
        this.mealFibre = mealFibre;
    }

    public Double getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(Double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public Integer getSpecWeight() {
        return specWeight;
    }

    public void setSpecWeight(Integer specWeight) {
        this.specWeight = specWeight;
    }

    public Double getProtein() {
        return protein;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public Double getFat() {
        return fat;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public String getSpecDictId() {
        return specDictId;
    }

    public void setSpecDictId(String specDictId) {
        this.specDictId = specDictId;
    }

    /**
     * Static nested type, so it can be created without an outer DishInfoBean. It must stay
     * Serializable because myclone serializes it inside the outer bean's spec list. Its ids and
     * counts are boxed, for example Integer shopId where the outer bean has String shopId, so any
     * of them may be null.
     */
    public static class SpecDishesBean implements Serializable {
        private String id;
        private Integer shopId;
        private Integer shopWindowId;
        private String dishCode;
        private Integer status;
        /**
         * Integer here, while the outer bean keeps perMealLimit as a String; values move between
         * them only through conversion.
         */
        private Integer perMealLimit;
        private String menuId;
        private String dishTypeId;
        private String menuDishName;
        private String remark;
        private String delFlag;
        private Long createTime;
        private String dishId;
        private String unit;
        private String dishSpecId;//菜品规格ID
        private Double price;
        private Integer beginQuantity;//总库存
        private Integer specWeight;//重量
        private String picture;
        private Double heat;//热量
        private Double protein;//蛋白质
        private Double fat;//脂肪
        private Double carbohydrate;//碳水化合物
        private Double mealFibre;//膳食纤维
        private String specDictId;

        public Integer getPerMealLimit() {
            return perMealLimit;
        }

        public void setPerMealLimit(Integer perMealLimit) {
            this.perMealLimit = perMealLimit;
        }

        public Double getHeat() {
            return heat;
        }

        public void setHeat(Double heat) {
            this.heat = heat;
        }

        public Double getMealFibre() {
            return mealFibre;
        }

        public void setMealFibre(Double mealFibre) {
            this.mealFibre = mealFibre;
        }

        public String getMenuDishName() {
            return menuDishName;
        }

        public void setMenuDishName(String menuDishName) {
            this.menuDishName = menuDishName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDishTypeId() {
            return dishTypeId;
        }

        public void setDishTypeId(String dishTypeId) {
            this.dishTypeId = dishTypeId;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public Double getCarbohydrate() {
            return carbohydrate;
        }

        public void setCarbohydrate(Double carbohydrate) {
            this.carbohydrate = carbohydrate;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Integer getSpecWeight() {
            return specWeight;
        }

        public void setSpecWeight(Integer specWeight) {
            this.specWeight = specWeight;
        }

        public Double getProtein() {
            return protein;
        }

        public void setProtein(Double protein) {
            this.protein = protein;
        }

        public String getDishId() {
            return dishId;
        }

        public void setDishId(String dishId) {
            this.dishId = dishId;
        }

        public Double getFat() {
            return fat;
        }

        public void setFat(Double fat) {
            this.fat = fat;
        }

        public Integer getBeginQuantity() {
            // Returns the stored value as is, so this may be null, unlike the outer bean's
            // getBeginQuantity, which maps null to 0.
            return beginQuantity;
        }

        public void setBeginQuantity(Integer beginQuantity) {
            this.beginQuantity = beginQuantity;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public Integer getShopWindowId() {
            return shopWindowId;
        }

        public void setShopWindowId(Integer shopWindowId) {
            this.shopWindowId = shopWindowId;
        }

        public String getDishCode() {
            return dishCode;
        }

        public void setDishCode(String dishCode) {
            this.dishCode = dishCode;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getDishSpecId() {
            return dishSpecId;
        }

        public void setDishSpecId(String dishSpecId) {
            this.dishSpecId = dishSpecId;
        }

        public String getSpecDictId() {
            return specDictId;
        }

        public void setSpecDictId(String specDictId) {
            this.specDictId = specDictId;
        }
    }
}
