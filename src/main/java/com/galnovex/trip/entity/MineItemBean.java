/*
 * Describes one row of a list: a view type from the VIEW_TYPE constants, flags for login
 * requirement, left divider margin and visibility, an optional key, and a MineItemDataBean with
 * the row's content. The constructors differ only in which of these fields they set. Any field a
 * constructor leaves out keeps its initialiser default, so viewType stays VIEW_TYPE_NOMAL,
 * needLogin stays true, needMargin false and show true.
 */
package com.galnovex.trip.entity;

/**
 * “我的”模块item实体
 */

public class MineItemBean {
    /**
     * Row type codes, each a distinct int from 0 to 4, so a row's type is compared with ==; a new
     * type needs an unused number.
     */
    public static final int VIEW_TYPE_MESSAGE = 2;
    public static final int VIEW_TYPE_TITLE = 1;
    public static final int VIEW_TYPE_NOMAL = 0;
    public static final int VIEW_TYPE_COUPON = 3;
    public static final int VIEW_TYPE_ORGNIZE = 4;

    private int viewType = VIEW_TYPE_NOMAL;
    private boolean needLogin = true;
    //是否需要左侧间距（分割线的左侧）
    private boolean needMargin = false;
    //是否显示这一行
    private boolean show = true;
    /**
     * No constructor sets key; it stays null until setKey is called.
     */
    private String key;
    private MineItemDataBean dataBean;

    /**
     * Constructors with no viewType argument leave it at VIEW_TYPE_NOMAL, so only the int-first
     * overloads can build rows of the other types.
     */
    public MineItemBean(boolean needLogin, boolean needMargin, MineItemDataBean dataBean, boolean show){
        this.needLogin = needLogin;
        this.needMargin = needMargin;
        this.dataBean = dataBean;
        this.show = show;
    }

    public MineItemBean(boolean needLogin, boolean needMargin, MineItemDataBean dataBean){
        this.needLogin = needLogin;
        this.needMargin = needMargin;
        this.dataBean = dataBean;
    }

    public MineItemBean(boolean needLogin, MineItemDataBean dataBean, boolean show){
        this.needLogin = needLogin;
        this.dataBean = dataBean;
        this.show = show;
    }

    public MineItemBean(boolean needLogin, MineItemDataBean dataBean){
        this.needLogin = needLogin;
        this.dataBean = dataBean;
    }

    /**
     * Leaves needLogin at its default of true, so a row built this way still requires login.
     */
    public MineItemBean(MineItemDataBean dataBean,boolean show){
        this.dataBean = dataBean;
        this.show = show;
    }

    public MineItemBean(MineItemDataBean dataBean){
        this.dataBean = dataBean;
    }

    public MineItemBean(int viewType,boolean needLogin, boolean needMargin, MineItemDataBean dataBean, boolean show){
        this.viewType = viewType;
        this.needLogin = needLogin;
        this.needMargin = needMargin;
        this.dataBean = dataBean;
        this.show = show;
    }

    public MineItemBean(int viewType,boolean needLogin, boolean needMargin, MineItemDataBean dataBean){
        this.viewType = viewType;
        this.needLogin = needLogin;
        this.needMargin = needMargin;
        this.dataBean = dataBean;
    }

    public MineItemBean(int viewType, MineItemDataBean dataBean){
        this.viewType = viewType;
        this.dataBean = dataBean;
    }

    /**
     * Sets only the type and leaves dataBean null, so any code that reads getDataBean on such a
     * row must handle null.
     */
    public MineItemBean(int viewType){
        this.viewType = viewType;
    }

    public MineItemBean(int viewType, boolean needLogin, MineItemDataBean dataBean){
        this.viewType = viewType;
        this.needLogin = needLogin;
        this.dataBean = dataBean;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public MineItemDataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(MineItemDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public boolean isNeedMargin() {
        return needMargin;
    }

    public void setNeedMargin(boolean needMargin) {
        this.needMargin = needMargin;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
