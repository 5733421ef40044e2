/*
 * Describes one configurable entry of the app_data layout, such as a tab, a home block or a
 * mine-screen item, together with the tree those entries form. Each node carries a key that is
 * compared with the string constants below. It also holds a show flag, login and open settings,
 * and icons. Children sit in dataList, and the mine screen uses mineDataList as a list of groups.
 * fastjson maps both lists by their @JSONField names and leaves needMargin out when serializing.
 */
package com.galnovex.trip.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用于解析app_data的实体类
 */
public class AppDataBean implements Serializable {

    /****************下面的各种属性是节点的名字*************/
    //节点一：tab_bar
    public static final String indexHome = "indexHome";
    /**
     * Key constants grouped by node; code compares their string values with the key field, so the
     * value, not the constant name, must match the server.
     */
    public static final String indexCategory = "indexCategory";
    public static final String indexMap = "indexMap";
    public static final String indexOrder = "indexOrder";
    public static final String indexMine = "indexMine";
    //节点二：index
    public static final String homeCategory = "homeCategory";
    public static final String homeBanner = "homeBanner";
    public static final String homeRecommend = "homeRecommend";
    public static final String homeBusiness = "homeBusiness";
    public static final String homeWorkMeal = "homeWorkMeal";
    public static final String homeUserLike = "homeUserLike";
    public static final String homeUnfinishedOrder = "homeUnfinishedOrder";
    /**
     * The value "mapButton" differs from the constant name, so JSON must use "mapButton".
     */
    public static final String homeMapButton = "mapButton";
    //节点三：mine
    public static final String mineZsz = "zszButton";
    public static final String mineCollection = "mineCollection";
    public static final String mineWallet = "mineWallet";
    public static final String mineMealSubsidy = "mineMealSubsidy";
    public static final String mineBusinessBalance = "mineBusinessBalance";
    public static final String mineDeptSubsidy="mineDeptSubsidy";
    public static final String mineOrganization = "mineOrganization";
    public static final String mineInvoice = "mineInvoice";
    /**
     * The value "mineApplication" differs from the constant name mineExpense.
     */
    public static final String mineExpense = "mineApplication";
    public static final String mineReimburseApprove = "reimburseApprove";
    public static final String mineFeedbak = "mineFeedbak";
    public static final String mineAboutUs = "mineAboutUs";
    public static final String mineRecommendedPrize = "recommended_prize";
    public static final String mineOrganizationManage = "operateOrganization";
    /**
     * Mutable static, not a key: one flag shared by every instance and caller, starting false.
     */
    public static  boolean whetherCanPay=false;
    public static final String mineSensation = "sensationButton";
    //我的工作餐补，在我的界面
    public static final String mineMealAllowance = "mineMealAllowance";
    //节点四：order
    public static final String userOrder = "userOrder";
    //节点五：category
    public static final String categoryMap = "categoryMap";

    //需求补丁：
    public static final String indexPaymentCode="indexPaymentCode";
    /**
     * Keys added after the five main nodes above.
     */
    public static final String orderOperateCheckPay="operateCheckPay";//解构验证
    public static final String orderWhetherCanPay="orderWhetherCanPay";//用于判断是否可以扫描权限

    /********** 节点属性及使用说明 *************/
    private String iconUrl;    //正常状态图标  H5为该字段赋值
    private String iconSelectUrl;//选中状态图标
    /**
     * Integer flag; 0 when neither a constructor nor the JSON sets it.
     */
    private int needLogin;
    private int show;            //1-显示，0-不显示
    private String name;        //标题名称
    /**
     * Defaults to 0 when omitted, which by the comment means clicking does nothing.
     */
    private int openType; //-1？，0点击无反应， 1native页面，2则是h5页面
    private String key;        //名称
    private String openUrl;    //页面地址
    @JSONField(name="dataList")
    private ArrayList<AppDataBean> dataList;//判断是否输入集合元素
    @JSONField(name="mineDataList")
    private  ArrayList<ArrayList<AppDataBean>> mineDataList;//我的界面需要的集合集合
    @JSONField(serialize = false)
    private boolean needMargin;//我的界面用

    public AppDataBean() {

    }

    public AppDataBean(String key) {
        this.key = key;
    }

    /**
     * Constructors set progressively more fields; anything not passed keeps its default, so show
     * is 0 (hidden), needLogin is 0 and openType is 0 unless supplied.
     */
    public AppDataBean(String key, int show) {
        this.show = show;
        this.key = key;
    }

    public AppDataBean(String key, int show, String name) {
        this.show = show;
        this.name = name;
        this.key = key;
    }

    public AppDataBean(String key, int show, String name, int needLogin) {
        this.show = show;
        this.name = name;
        this.key = key;
        this.needLogin = needLogin;
    }

    public AppDataBean(String key, int show, String name, int needLogin, int openType) {
        this.show = show;
        this.name = name;
        this.key = key;
        this.needLogin = needLogin;
        this.openType = openType;
    }

    public AppDataBean(String key, int show, String name, int needLogin, int openType, String openUrl) {
        this.show = show;
        this.name = name;
        this.key = key;
        this.needLogin = needLogin;
        this.openType = openType;
        this.openUrl = openUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getIconSelectUrl() {
        return iconSelectUrl;
    }

    public void setIconSelectUrl(String iconSelectUrl) {
        this.iconSelectUrl = iconSelectUrl;
    }

    public ArrayList<AppDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<AppDataBean> dataList) {
        this.dataList = dataList;
    }

    public ArrayList<ArrayList<AppDataBean>> getMineDataList() {
        return mineDataList;
    }

    public void setMineDataList(ArrayList<ArrayList<AppDataBean>> mineDataList) {
        this.mineDataList = mineDataList;
    }

    public boolean isNeedMargin() {
        return needMargin;
    }

    public void setNeedMargin(boolean needMargin) {
        this.needMargin = needMargin;
    }

    /**
     * Nested dataList and mineDataList print through their elements' toString, so a deep tree
     * prints recursively; needMargin is not included.
     */
    @Override
    public String toString() {
        return "AppDataBean{" +
                "iconUrl='" + iconUrl + '\'' +
                ", iconSelectUrl='" + iconSelectUrl + '\'' +
                ", needLogin=" + needLogin +
                ", show=" + show +
                ", name='" + name + '\'' +
                ", openType=" + openType +
                ", key='" + key + '\'' +
                ", openUrl='" + openUrl + '\'' +
                ", dataList=" + dataList +
                ", mineDataList=" + mineDataList +
                '}';
    }
}
