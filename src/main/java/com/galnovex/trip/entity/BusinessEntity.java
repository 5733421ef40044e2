package com.galnovex.trip.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//	id	商家编号	String	是	1000000
//	business_id	商家二维码	String	否	12456
//	order_id	订单id	String	否
//	order_dishes	预点菜状态(0:系统开启 1:系统关闭)	String	是	1
//	name	商家名称	String	是
//	address	商家地址	String	是
//	latitude	纬度	String	否
//	longitude	经度	String	否
//	last_address	最后修改地址	String	否
//	max_amount	消费上限	String	是	1000
//	average_spend	人均消费	String	是	100
//	discount	折扣	String	是	0.8
//	dish_styles	(String)菜式风格(多个风格)	String	是
//	repast_styles	(String)用餐方式(多个风格)	String	是
//	warning	预警状态(0:未预警 1:金额不足 2:预约单超限 3:排队信息)	String	否	0
//	status	商家状态 1:入驻邀请 2:商家邀请待审核 3:商家认证中 4:商家认证失败 5:商家资料补全 6:商家审核中 7:保证金审核 8:营业中	String	是	8
//	logo	商家logo	String	是
//	city_id	商家所在城市	String	是
//	area_id	商家所在区域	String	是
//	parking	无停车场:0 有停车场:1 最近停车场:2	String	是	1
//	wifi	无wifi:0 有wifi:1	String	是	1
//	shop_phone	店铺电话	String	是
//	business_status	营业状态;1：营业；0：休息	String	是
//	principal_name	联系人	String	是
//	principal_phone	联系方式	String	是
//	business_time	营业时间	String	是	9:00-21:00
//	room_status	包房预约 0:系统开启 1:系统关闭	String	是
//	accept_start_one	接受预约时间段	String	否	00:00:00
//			String	否	00:00:00
//	accept_start_two	接受预约时间段2	String	否	00:00:00
//			String	否	00:00:00
//	accept_start_three	接受预约时间段3	String	否	00:00:00
//			String	否	00:00:00
//	shop_images	?	List<ShopImages>	是	[{image_url:”URL”}]
//	introduce	商户简介	String	否
//	encryption	可否加密商家 0：正常 1：加密	String	是	1
public class BusinessEntity implements Serializable {
    /**
     * Field and accessor names follow the keys listed above, and fastjson binds by these names, so
     * renaming one changes the key it reads and writes. No serialVersionUID is declared, so adding
     * or removing fields changes the computed one, and older serialized copies then fail to read.
     */
    private String id;//	商家编号	String	是	1000000
    private String order_id;//	商家订单编号	String
    private String business_id;//	商家二维码	String	否	12456
    /**
     * int fields default to 0 when the key is absent. For order_dishes and room_status, 0 reads as
     * the system being open, not closed.
     */
    private int order_dishes;//	预点菜状态(0:系统开启 1:系统关闭)	String	是	1
    /**
     * name is public and also has accessors, so both paths reach the same value.
     */
    public String name;//	商家名称	String	是
    private String address;//	商家地址	String	是
    private String latitude;//	纬度	String	否
    private String longitude;//	经度	String	否
    private String last_address;//	最后修改地址	String	否
    private String average_spend;//	人均消费	String	是	100
    private String discount;//	折扣	String	是	0.8
    private String dish_styles;//	(String)菜式风格(多个风格)	String	是
    private String repast_styles;//	(String)用餐方式(多个风格)	String	是
    private String shop_count; //	评论数	String	是
    /**
     * The list fields are separate from dish_styles and repast_styles, and setting one form never
     * updates the other.
     */
    private List<String> dish_styles_list;//	菜式风格(多个风格)	List<String>	是
    private List<String> repast_styles_list;//	用餐方式(多个风格)	List<String>	是

    //    预警状态(0:未预警 1:金额不足 2:预约单超限 3:排队信息)	String	否	0
    private String warning;
    //    商家状态 1:入驻邀请 2:商家邀请待审核 3:商家认证中 4:商家认证失败 5:商家资料补全 6:商家审核中 7:保证金审核 8:营业中	String	是	8
    private int status;
    private String logo;//	商家logo	String	是
    private String city_id;//	商家所在城市	String	是
    private String area_id;//	商家所在区域	String	是
    //无停车场:0 有停车场:1 最近停车场:2	String	是	1
    private int parking;
    //无wifi:0 有wifi:1	String	是	1
    private int wifi;
    private String shop_phone;//	店铺电话	String	是
    //    营业状态 1营业 0休息	String	是	1
    private int business_status;
    private String principal_name;//	联系人	String	是
    private String principal_phone;//	联系方式	String	是
    private String business_time;//	营业时间	String	是	9:00-21:00
    //包房预约 0:系统开启 1:系统关闭	String	是
    private int room_status;
    //    是否支持加密 0:支持 1不支持	String	是	0
    private int encryption;
    /**
     * Same three time windows as AppointTimeEntity, stored as unchecked "00:00:00" strings.
     */
    private String accept_start_one;		//	接受预约时间段	String	是	00:00:00
    private String accept_end_one;//		String	是	00:00:00
    private String accept_start_two;//	接受预约时间段2	String	是	00:00:00
    private String accept_end_two;//		String	是	00:00:00
    private String accept_start_three;//	接受预约时间段3	String	是	00:00:00
    private String accept_end_three;//		String	是	00:00:00
    /**
     * Each element carries id, shop_id and image_url. Java serialization of this object needs
     * ShopImagesBean to be Serializable, which it is.
     */
    private List<ShopImagesBean> shop_images;//	?	List<ShopImages>	是	[{image_url:”URL”},{image_url:”URL”}]
    //商户简介	String	否
    private String introduce;
    //    商户简介	String	否	商家简介字段作废，改为一句话简介,字段introduce_new
    private String introduce_new;
    /**
     * Held as a String, so compare it with "0" and "1" rather than int values.
     */
    private String business_type; //商家类型 0：普通；1：低价
    /**
     * Public with accessors as well, and kept as a string rather than a number.
     */
    public String shop_seat;//	商家橱窗座位数

    /**
     * These three flags are ints with no codes listed here. standard is a decimal string such as
     * "20.00", and mini_number an int such as 4.
     */
    private int use_room_status;//包房	使用包房计费条件	是
    private int standard_status;//包场	使用包场计费条件	是
    private int mini_status;//单人	使用单人计费条件	是
    private String standard;//	单人消费	String	是	20.00
    private int mini_number;//	最少人数	int	是	4
    /**
     * 商家是否被收藏	int	是	0  0：没被收藏 1：被收藏
     */
    private int shop_collect;

    /**
     * 是否工作餐商家
     */
    private int work_meal_shop;

    /**
     * serialize = false keeps menuSumPrice, menuList and orderComeAgainEntity out of fastjson
     * output, so they stay local to the app. They still take part in Java serialization, so
     * MenuEntity and OrderComeAgainEntity must be Serializable for that to succeed when these
     * fields are non-null.
     */
    @JSONField(serialize = false)
    private Double menuSumPrice;
    @JSONField(serialize = false)
    private ArrayList<MenuEntity> menuList;//保存数据库中的点菜数据

    @JSONField(serialize = false)
    private OrderComeAgainEntity orderComeAgainEntity;//再次预约数据
    /**
     * 如果为true直接进入预约详情页面
     */
    public boolean order_now;


    /**
     * 是否是质上座
     */
    private String is_zsz;

    /**
     * 是否是VIP商家
     */
    private String is_vip;
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getEncryption() {
        return encryption;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public ArrayList<MenuEntity> getMenuList() {
        return menuList;
    }

    public void setMenuList(ArrayList<MenuEntity> menuList) {
        this.menuList = menuList;
    }

    public OrderComeAgainEntity getOrderComeAgainEntity() {
        return orderComeAgainEntity;
    }

    public void setOrderComeAgainEntity(OrderComeAgainEntity orderComeAgainEntity) {
        this.orderComeAgainEntity = orderComeAgainEntity;
    }

    /**
     * Null passes through. Otherwise the value is rewritten in plain notation, so "1E+2" becomes
     * "100", and empty or non-numeric text makes BigDecimal throw NumberFormatException.
     */
    public String getAverage_spend() {
        if (average_spend == null)
            return average_spend;
        BigDecimal bd = new BigDecimal(average_spend);
        return bd.toPlainString();
    }

    public int getOrder_dishes() {
        return order_dishes;
    }

    public void setOrder_dishes(int order_dishes) {
        this.order_dishes = order_dishes;
    }

    public void setAverage_spend(String average_spend) {
        this.average_spend = average_spend;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getShop_count() {
        return shop_count;
    }

    public void setShop_count(String shop_count) {
        this.shop_count = shop_count;
    }

    public String getLast_address() {
        return last_address;
    }

    public void setLast_address(String last_address) {
        this.last_address = last_address;
    }

    public String getAccept_start_one() {
        return accept_start_one;
    }

    public void setAccept_start_one(String accept_start_one) {
        this.accept_start_one = accept_start_one;
    }

    public String getAccept_start_two() {
        return accept_start_two;
    }

    public void setAccept_start_two(String accept_start_two) {
        this.accept_start_two = accept_start_two;
    }

    public String getAccept_start_three() {
        return accept_start_three;
    }

    public void setAccept_start_three(String accept_start_three) {
        this.accept_start_three = accept_start_three;
    }

    public String getAccept_end_one() {
        return accept_end_one;
    }

    public void setAccept_end_one(String accept_end_one) {
        this.accept_end_one = accept_end_one;
    }

    public String getAccept_end_two() {
        return accept_end_two;
    }

    public void setAccept_end_two(String accept_end_two) {
        this.accept_end_two = accept_end_two;
    }

    public String getAccept_end_three() {
        return accept_end_three;
    }

    public void setAccept_end_three(String accept_end_three) {
        this.accept_end_three = accept_end_three;
    }

    public int getBusiness_status() {
        return business_status;
    }

    public void setBusiness_status(int business_status) {
        this.business_status = business_status;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRoom_status() {
        return room_status;
    }

    public void setRoom_status(int room_status) {
        this.room_status = room_status;
    }

    public int getWifi() {
        return wifi;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }

    public int getParking() {
        return parking;
    }

    public void setParking(int parking) {
        this.parking = parking;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRepast_styles() {
        return repast_styles;
    }

    public void setRepast_styles(String repast_styles) {
        this.repast_styles = repast_styles;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPrincipal_name() {
        return principal_name;
    }

    public void setPrincipal_name(String principal_name) {
        this.principal_name = principal_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDish_styles() {
        return dish_styles;
    }

    public void setDish_styles(String dish_styles) {
        this.dish_styles = dish_styles;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_phone() {
        return shop_phone;
    }

    public void setShop_phone(String shop_phone) {
        this.shop_phone = shop_phone;
    }

    public String getPrincipal_phone() {
        return principal_phone;
    }

    public void setPrincipal_phone(String principal_phone) {
        this.principal_phone = principal_phone;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public List<ShopImagesBean> getShop_images() {
        return shop_images;
    }

    public void setShop_images(List<ShopImagesBean> shop_images) {
        this.shop_images = shop_images;
    }


    public String getShop_seat() {
        return shop_seat;
    }

    public void setShop_seat(String shop_seat) {
        this.shop_seat = shop_seat;
    }

    public int getUse_room_status() {
        return use_room_status;
    }

    public void setUse_room_status(int use_room_status) {
        this.use_room_status = use_room_status;
    }

    public int getStandard_status() {
        return standard_status;
    }

    public void setStandard_status(int standard_status) {
        this.standard_status = standard_status;
    }

    public int getMini_status() {
        return mini_status;
    }

    public void setMini_status(int mini_status) {
        this.mini_status = mini_status;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getMini_number() {
        return mini_number;
    }

    public void setMini_number(int mini_number) {
        this.mini_number = mini_number;
    }


    /**
     * 0 means not collected and 1 means collected. A missing key reads as not collected.
     */
    public int getShop_collect() {
        return shop_collect;
    }

    public void setShop_collect(int shop_collect) {
        this.shop_collect = shop_collect;
    }


    public List<String> getDish_styles_list() {
        return dish_styles_list;
    }

    public void setDish_styles_list(List<String> dish_styles_list) {
        this.dish_styles_list = dish_styles_list;
    }

    public List<String> getRepast_styles_list() {
        return repast_styles_list;
    }

    public void setRepast_styles_list(List<String> repast_styles_list) {
        this.repast_styles_list = repast_styles_list;
    }

    /**
     * Static nested class, so it can be built without an outer BusinessEntity. It is Serializable
     * because it sits inside a Serializable list field.
     */
    public static class ShopImagesBean implements Serializable {
        public String id;//	图片id	String	是	1
        public String shop_id;//	商家id	String	是	1
        public String image_url;//	图片路径URL	String	是
    }

    /**
     * Fields are private with no accessors, and this class does not implement Serializable.
     */
    public static class ShopSeatBean {
        private String id;//	图片id	String	是	1
        private String shop_id;//	商家id	String	是	1
        private String seat;//	座位数	String	是	1

    }

    /**
     * shop_type is declared further down. As an int it reads 0 when the key is absent.
     */
    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    /**
     * work_meal_shop is an int and reads 0 when absent.
     */
    public int getWork_meal_shop() {
        return work_meal_shop;
    }

    public void setWork_meal_shop(int work_meal_shop) {
        this.work_meal_shop = work_meal_shop;
    }

    private int shop_type;

    /**
     * introduce_new is the one-line introduction that the field comment puts in place of
     * introduce. Both fields are kept and bound separately.
     */
    public String getIntroduce_new() {
        return introduce_new;
    }

    public void setIntroduce_new(String introduce_new) {
        this.introduce_new = introduce_new;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    /**
     * Kept as a String holding codes "0" to "3", so a missing key gives null rather than "0".
     */
    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    /**
     * Boxed and null until set. It is also excluded from fastjson output.
     */
    public Double getMenuSumPrice() {
        return menuSumPrice;
    }

    public void setMenuSumPrice(Double menuSumPrice) {
        this.menuSumPrice = menuSumPrice;
    }

    /**
     * is_zsz and is_vip are strings with no values listed here, so they are null when absent.
     */
    public String getIs_zsz() {
        return is_zsz;
    }

    public void setIs_zsz(String is_zsz) {
        this.is_zsz = is_zsz;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }
}
