/*
 * Serializable filter option with display text, a data string, a check flag and an int type; clone
 * lets a caller copy an option and change the copy's flag independently.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class FilterDataEntity implements Serializable, Cloneable {
    private String txt;
    private String data;
    private boolean check;
    private int type;

    /**
     * Object.clone makes a shallow field copy: the strings are shared, but check and type are
     * primitives, so calling setCheck(true) on the clone leaves the original's flag false. Because
     * the class implements Cloneable, Object.clone does not throw here and the null branch is not
     * reached.
     */
    @Override
    public FilterDataEntity clone() {
        try {
            return (FilterDataEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
