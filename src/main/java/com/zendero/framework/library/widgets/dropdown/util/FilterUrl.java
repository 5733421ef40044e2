/*
 * Mutable holder for the dropdown filter choices passed to OnFilterDoneListener. Each criterion is
 * a public String that starts empty, and the clicked item is stored as a position and a title.
 */
package com.zendero.framework.library.widgets.dropdown.util;

/**
 * 筛选结果
 */

public class FilterUrl {

    public String area_id = "";             //商圈id
    public String business_area = "";           //商圈id
    public String business_status = "";         //是否营业 0/1
    public String dinner_num = "";              //就餐人数 0/1/2/3
    public String dish_style = "";              //菜系
    public String order_type = "";              //预订点单 1/2
    public String parking = "";                 //停车 1
    public String room_status = "";             //包厢 1
    public String wifi= "";                     //Wifi 1
    public String pre_order = "";               //可预订 1
    public String is_zsz	="";                   //大牌压轴
    public String is_discount="";               //优惠

    /**
     * Starts at -1, which is outside any zero-based index, until a click position is written.
     */
    public int position = -1;                   //点击的位置
    public String positionTitle = "";           //点击的名称

}
