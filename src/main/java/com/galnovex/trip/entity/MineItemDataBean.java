/*
 * Holds the content of one list row: display name, a drawable id or an icon URL, a count string,
 * an id, an open URL, a target Class and a type code. Constructors that take an int name turn it
 * into text at once through MyApplication.getInstance().getString. The application instance must
 * therefore already exist, and the stored name does not follow later resource changes. getIcon
 * falls back to a default drawable when no icon was set.
 */
package com.galnovex.trip.entity;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;

/**
 * “我的”模块item下面的信息
 */

public class MineItemDataBean {
    private String name;
    private int icon;
    private String iconURL;
    private String count;
    private int id;
    private String openURL;
    private Class intentClass;
    /**
     * type is set only by the four-argument String constructor or by setType; otherwise it stays
     * 0, the same value as DEAULT_0.
     */
    private int type;  //个人中心item类型,标签不同

    /**
     * Values for the type field; they are plain ints, so nothing stops type from holding a number
     * outside 0 to 6.
     */
    public static final int DEAULT_0 = 0; //默认分类 0 类型
    public static final int DEAULT_1 = 1;
    public static final int DEAULT_2 = 2;
    public static final int DEAULT_3 = 3;
    public static final int DEAULT_4 = 4;
    public static final int DEAULT_5 = 5;
    public static final int INTENT_TO_COMMON = 6;
    public MineItemDataBean(){}

    /**
     * The type of the first argument picks the overload: a String name is stored as given, while
     * an int is treated as a string resource id and resolved straight away.
     */
    public MineItemDataBean(int nameResource,  int icon, int id) {
        this.name = MyApplication.getInstance().getString(nameResource);
        this.icon = icon;
        this.id = id;
    }

    public MineItemDataBean(String name, String iconURL, String openURL, int id) {
        this.name = name;
        this.iconURL = iconURL;
        this.openURL = openURL;
        this.id = id;
    }

    public MineItemDataBean(int nameRe, int icon, String openURL, int id) {
        this.name = MyApplication.getInstance().getString(nameRe);
        this.icon = icon;
        this.openURL = openURL;
        this.id = id;
    }

    public MineItemDataBean(String name, int icon, String openURL, int id) {
        this.name = name;
        this.icon = icon;
        this.openURL = openURL;
        this.id = id;
    }

    public MineItemDataBean(String name, int icon, int id,int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.id = id;
    }

    public MineItemDataBean(String name, String openURL, int id) {
        this.name = name;
        this.openURL = openURL;
        this.id = id;
    }

    public MineItemDataBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public MineItemDataBean(int nameRe, int icon) {
        this.name = MyApplication.getInstance().getString(nameRe);
        this.icon = icon;
    }

    public MineItemDataBean(String name, int icon, Class intentClass) {
        this.name = name;
        this.icon = icon;
        this.intentClass = intentClass;
    }
    public MineItemDataBean(int nameRe, int icon, Class intentClass) {
        this.name = MyApplication.getInstance().getString(nameRe);
        this.icon = icon;
        this.intentClass = intentClass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces a zero or negative icon with R.drawable.ic_mine_about and stores it, so after the
     * first call the field itself holds the default; constructors that set only iconURL leave icon
     * at 0 and take this path.
     */
    public int getIcon() {
        if(icon <= 0){
            icon = R.drawable.ic_mine_about;
        }
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Class getIntentClass() {
        return intentClass;
    }

    public void setIntentClass(Class intentClass) {
        this.intentClass = intentClass;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpenURL() {
        return openURL;
    }

    public void setOpenURL(String openURL) {
        this.openURL = openURL;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
