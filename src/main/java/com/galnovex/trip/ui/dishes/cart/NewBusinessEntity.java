/*
 * Holds one restaurant from a business-area shop list: contact and location text, 0/1 status
 * flags, three booking windows and, for ordering screens, an attached dish menu, reorder data and
 * a menu total. Values are stored and read through plain accessors, and only getAverage_spend
 * changes what it returns. The class is Serializable, so a whole shop can go into a Bundle or
 * Intent. Three fields carry fastjson's JSONField(serialize = false): they are left out when the
 * shop is written as JSON, yet they are not transient, so Java serialization still includes them.
 */
package com.galnovex.trip.ui.dishes.cart;

import com.alibaba.fastjson.annotation.JSONField;
import com.galnovex.trip.entity.MenuDishBean;
import com.galnovex.trip.entity.OrderComeAgainEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Function: 商圈店铺列表
 */
public class NewBusinessEntity implements Serializable {

    private String area_id;//所属区域id
    private String city_id;//所属城市id
    private String id;
    /**
     * Public and also behind getName and setName; both paths reach the same field.
     */
    public String name;//	餐馆名称
    private String logo;//	LOGO地址无缩略图
    private String address;//	餐馆地址
    /**
     * Coordinates are kept as text; nothing here parses them, so a malformed value fails only
     * where a caller converts it.
     */
    private String latitude;//	店铺纬度
    private String longitude;//	店铺经度
    private String principal_name;//	店铺负责人名称
    /**
     * Stored and returned by reference; because the shop is Serializable, each image must be
     * Serializable too, which ShopImagesBean is.
     */
    private List<ShopImagesBean> shop_images;//	 餐馆图片集
    private String shop_phone;//	餐馆电话
    private String principal_phone;//	店铺负责人电话
    /**
     * Primitive flags default to 0 when no value is ever set, which under the 0/1 codes noted here
     * reads as disabled or absent.
     */
    private int status;//	启用或禁用 0禁用 1启用
    private int business_status;
    /**
     * Raw text as received; getAverage_spend normalizes it on every read, and nothing is cached.
     */
    private String average_spend;
    private String discount;//	折扣
    private String shop_count;
    private String dish_styles;//	菜系名
    private String repast_styles;//	用餐类型
    private String business_time;//	营业时间
    private int standard_status;//标间状态 0禁用 1启用
    private int room_status;//	包间状态 0禁用 1启用
    private int use_room_status;//	店铺可使用的包间数 0禁用 1启用
    private int mini_status;//拼小桌状态 0禁用 1启用
    /**
     * Any int is accepted; only the 0 and 1 in the comment carry a stated meaning.
     */
    private int order_dishes;//	是否可离线点餐0,不可以 1,可以
    private int shop_type;//	0合格供应商,1严选供应商
    private int work_meal_shop;//	0不是工作餐店铺,1是
    private String business_type;//	商圈分类id
    /**
     * These two flags are held as text, so a check must compare strings such as "1", not numbers.
     */
    private String is_zsz;//	0 普通链接跳转，1中收链接跳转
    private String is_vip;//	1 vip 0否
    private String warning;
    /**
     * Public with no accessors, so callers read and write it directly; it is false until set.
     */
    public boolean order_now;
    /**
     * Public and also reached through getShop_seat and setShop_seat, which touch the same field.
     */
    public String shop_seat;//	店铺座位数

    private String last_address;
    private int wifi;//	WiFi状态 0没有 1有
    private int parking;//	停车场状态 0没有 1有
    private String introduce;//	店铺介绍
    private String introduce_new;//	餐厅介绍图片路径
    /**
     * Three booking windows: each start pairs with the end of the same ordinal. Times are stored
     * as given, with no parsing and no check that a start comes before its end.
     */
    private String accept_start_one;//	接单开始时间(第一时间段)
    private String accept_start_two;//	接单开始时间(第二时间段)
    private String accept_start_three;//	接单开始时间(第三时间段)
    private String accept_end_one;//	接单结束时间(第一时间段)
    private String accept_end_two;//	接单结束时间(第二时间段)
    private String accept_end_three;//	接单结束时间(第三时间段)
    private String order_id;//服务器返回的订单Id
    private int encryption;//是否加密，0 没加密 1加密
    /**
     * Skipped when fastjson writes this shop, but Java serialization of the shop includes the
     * menu.
     */
    @JSONField(serialize = false)
    private ArrayList<MenuDishBean> menuList;
    /**
     * Also skipped in fastjson output and kept by Java serialization.
     */
    @JSONField(serialize = false)
    private OrderComeAgainEntity orderComeAgainEntity;
    private String standard;
    /**
     * A boxed Double is null until set, so unboxing getMenuSumPrice into a double throws
     * NullPointerException for a shop with no total.
     */
    @JSONField(serialize = false)
    private Double menuSumPrice;
    private int mini_number;
    private int shop_collect;

    /**
     * The getters hand back these stored lists themselves, so edits made through them change this
     * shop.
     */
    private List<String> dish_styles_list;
    private List<String> repast_styles_list;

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

    /**
     * Image record kept in shop_images; it is Serializable so that serializing a shop with images
     * does not fail on its elements.
     */
    public static class ShopImagesBean implements Serializable {

        public String image_url;
        public String id;
        public String shop_id;

    }

    public static class ShopSeatBean {

        private String seat;
        private String shop_id;
        private String id;
    }

    /**
     * Returns the stored list, not a copy; it is null until setMenuList is called.
     */
    public ArrayList<MenuDishBean> getMenuList() {
        return menuList;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show through getMenuList.
     */
    public void setMenuList(ArrayList<MenuDishBean> menuList) {
        this.menuList = menuList;
    }

    /**
     * Null until set; like the menu, it is left out of fastjson output.
     */
    public OrderComeAgainEntity getOrderComeAgainEntity() {
        return orderComeAgainEntity;
    }

    public void setOrderComeAgainEntity(OrderComeAgainEntity orderComeAgainEntity) {
        this.orderComeAgainEntity = orderComeAgainEntity;
    }

    /**
     * BigDecimal rewrites exponent notation as plain digits, for example "1.2E+3" becomes "1200".
     * Trailing zeros are kept, so "80.50" stays "80.50". Empty text, or text that is not a number,
     * is returned as it is. Null is returned as null.
     */
    public String getAverage_spend() {
        // Null skips parsing and reaches the final return.
        if (average_spend != null) {
            try {
                // BigDecimal takes an optional sign, digits, a point and an exponent: "1E-2" gives
                // "0.01" and "-5" stays "-5". Spaces are not accepted, so " 80" goes to the catch.
                BigDecimal bd = new BigDecimal(average_spend);
                return bd.toPlainString();
            } catch (NumberFormatException e) {
                // Unparsable text comes back unchanged, so callers never see the exception.
                return average_spend;
            }
        }
        // Reached only when the field is null.
        return average_spend;
    }

    public int getOrder_dishes() {
        return order_dishes;
    }

    public void setOrder_dishes(int order_dishes) {
        this.order_dishes = order_dishes;
    }

    /**
     * Stores the text as given; normalization happens only in the getter.
     */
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

    /**
     * business_id is declared below these accessors; field order does not affect them.
     */
    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    private String business_id;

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

    /**
     * May return null when no images were set; callers must check before iterating.
     */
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

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public int getWork_meal_shop() {
        return work_meal_shop;
    }

    public void setWork_meal_shop(int work_meal_shop) {
        this.work_meal_shop = work_meal_shop;
    }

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

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    /**
     * Returns null for a shop whose total was never set; see the field.
     */
    public Double getMenuSumPrice() {
        return menuSumPrice;
    }

    public void setMenuSumPrice(Double menuSumPrice) {
        this.menuSumPrice = menuSumPrice;
    }

    /**
     * Returns the raw string, possibly null, with no conversion to a number.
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
