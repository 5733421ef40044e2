/*
 * Holds an int id, 0 by default, and an isChangePassword flag kept as a String, so callers compare
 * its text rather than a boolean.
 */
package com.galnovex.trip.entity;

public class IsChangePasswordBean {

    /**
     * 登录后判断是否要修改密码
     */
    private  int     id;
    private String isChangePassword;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getIsChangePassword() {
        return isChangePassword;
    }

    public void setIsChangePassword(String isChangePassword) {
        this.isChangePassword = isChangePassword;
    }


}
