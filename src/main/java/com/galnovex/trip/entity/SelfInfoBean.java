/*
 * Holds one chosen dish for self-service selection: its id and the name shown in the UI. Both
 * fields start as empty strings, so an unset bean yields empty strings rather than null.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * 自选菜  选中实体
 */
public class SelfInfoBean implements Serializable {

    String sysDishId = "";//  菜品id
    String menuDishName = "";//放在UI显示

    public String getSysDishId() {
        return sysDishId;
    }

    public void setSysDishId(String sysDishId) {
        this.sysDishId = sysDishId;
    }

    public String getMenuDishName() {
        return menuDishName;
    }

    public void setMenuDishName(String menuDishName) {
        this.menuDishName = menuDishName;
    }

}
