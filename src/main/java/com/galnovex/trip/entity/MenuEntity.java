/*
 * Holds one dish for ordering: id, price, type id, icon, remark, chosen specification id, quantity
 * and a list of DishFormatEntity options, plus two display strings. Prices are stored as received
 * and passed through StringUtil.getFormattedMoney on every read, so the stored text and what the
 * getters return can differ. fastjson leaves the display strings out when it writes the object.
 */
package com.galnovex.trip.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.zendero.framework.library.common.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuEntity implements Serializable {

    private String id;
    private String price;
    private String name;
    private String menu_type_id;
    private String icon;
    private String remark;
    private ArrayList<DishFormatEntity> specification;
    /***规格拼接***/
    @JSONField(serialize = false)
    private String selectFormat;
    private String dish_spec_id;
    /**
     * Quantity defaults to 0 and has no bounds check, so callers must keep it in range themselves.
     */
    private int num;
    /***显示价格***/
    @JSONField(serialize = false)
    private String showPrice;

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Formats on each call rather than once in the setter, so the raw value in price is what
     * toString prints.
     */
    public String getPrice() {
        return StringUtil.getFormattedMoney(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSelectFormat() {
        return selectFormat;
    }

    public void setSelectFormat(String selectFormat) {
        this.selectFormat = selectFormat;
    }

    public ArrayList<DishFormatEntity> getSpecification() {
        return specification;
    }

    public void setSpecification(ArrayList<DishFormatEntity> specification) {
        this.specification = specification;
    }

    public String getDish_spec_id() {
        return dish_spec_id;
    }

    public void setDish_spec_id(String dish_spec_id) {
        this.dish_spec_id = dish_spec_id;
    }

    public String getMenu_type_id() {
        return menu_type_id;
    }

    public void setMenu_type_id(String menu_type_id) {
        this.menu_type_id = menu_type_id;
    }

    /**
     * Applies the same read-time formatting as getPrice to showPrice, which fastjson also leaves
     * out of its output.
     */
    public String getShowPrice() {
        return StringUtil.getFormattedMoney(showPrice);
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * Prints the raw price and omits showPrice, so it shows stored values rather than formatted
     * ones.
     */
    @Override
    public String toString() {
        return "MenuEntity{" +
                "id='" + id + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                ", menu_type_id='" + menu_type_id + '\'' +
                ", icon='" + icon + '\'' +
                ", remark='" + remark + '\'' +
                ", specification=" + specification +
                ", selectFormat='" + selectFormat + '\'' +
                ", dish_spec_id='" + dish_spec_id + '\'' +
                ", num=" + num +
                '}';
    }
}
