/*
 * One selectable filter option: display text, an optional data value and a checked flag that
 * starts false.
 */
package com.galnovex.trip.entity;

public class FilterEntity {

    private String data;
    private String txt;
    private boolean isChecked = false;

    public FilterEntity(String txt) {
        this.txt = txt;
    }

    /**
     * Arguments come text first, then id, and the id is stored in data; the one-argument form
     * leaves data null.
     */
    public FilterEntity(String txt, String id) {
        this.data = id;
        this.txt = txt;
    }

    public FilterEntity() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
