/*
 * Holds app-wide constants: keys for intents, bundles and preferences, request and result codes
 * for permission prompts and started activities, the paging size, and feature switch names.
 * Several fields are non-final statics, so they also act as shared mutable state, such as the
 * login token and the currently selected coupon.
 */
package com.galnovex.trip.util;

/**
 * 描述:常量
 */

public class Constants {
    //调用微信登陆需要的参数
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";


// 搜索所需h5页面返回的result
    public static final String RESULT = "result";
    //微信支付终端ip
    public static final String WEIXIN_PAY_IP = "127.0.0.1";
    //微信支付 后缀添加微信下单签名
    public static final String WEIXIN_SIGN = "Sign=WXPay";
    //加载 允许读取SD卡 自己写的结果码
    public static final int READ_EXTERNAL_STORAGE = 10003;
    //加载 允许写SD卡 自己写的结果码
    public static final int WRITE_EXTERNAL_STORAGE = 10002;
    //相机权限 请求码
    public static final int PERMISSION_CAMER = 10005;

    //定位权限 请求码
    public static final int PERMISSION_LOCATION = 10004;
    //启动相机 请求码
    public static final int CAMERA_REQUEST_CODE = 10001;

    //优惠券 请求结果码
    public static final int COUPON_REQUEST_CODE = 10006;
    /**
     * Request and result codes come in pairs: 10006/10007 for coupons, 10008/10009 for choosing a
     * coupon from the scan page, and 10010/10011 for choosing an address. Keeping all the 100xx
     * codes distinct lets one onActivityResult or onRequestPermissionsResult tell them apart.
     */
    public static final int COUPON_RESULT_CODE = 10007;

    //扫码页跳转优惠券选择页面 请求码
    public static final int SCAN_COUPON_REQUEST_CODE = 10008;
    public static final int SCAN_COUPON_RESULT_CODE = 10009;

    //选择地址 请求码
    public static final int SELECT_ADDRESS_REQUEST_CODE = 10010;
    public static final int SELECT_ADDRESS_RESULT_CODE = 10011;



    /**
     * Plain numbers 0 through 8 under names, each value equal to its suffix.
     */
    public static final int DEAULT_0 = 0;
    public static final int DEAULT_1 = 1;
    public static final int DEAULT_2 = 2;
    public static final int DEAULT_3 = 3;
    public static final int DEAULT_4 = 4;
    public static final int DEAULT_5 = 5;
    public static final int DEAULT_6 = 6;
    public static final int DEAULT_7 = 7;
    public static final int DEAULT_8 = 8;


    //启动权限 请求码

    public static final int Permission_REQUEST_CODE = 100;
    //退出完成 请求码

    public static final int FINISH = 1;

    //城市名称键
    public static final String CITY_NAME = "city.name";

    // 列表单页展示界面
    public static final int DEFAULT_PAGE_INT_SIZE = 10;
    /**
     * Derived from the int so that the string form, "10", stays in step with it when the page size
     * changes.
     */
    public static final String DEFAULT_PAGE_SIZE = DEFAULT_PAGE_INT_SIZE + "";

    //风控错误码
    public static final String APP_DATA_ERROR_CODE = "app_data_error";

    //升级用户广播
    public static final String ALERT_USER_UPDATE = "alert_user_update";



    /** 刷新二维码 */
    public static final String QR_CDOE_REFRESH = "qr.code.refresh";


    // 应用下载页面
    public static final String WEBVIEW_ERL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.galnovex.trip";

    // 优惠券是否选中
    public static String TOKEN = "";
    /**
     * Process-wide mutable state: any screen may read or overwrite these fields, and they return
     * to their initial values when the process restarts.
     */
    public static String currentCouponId = "";
    public static double currentCouponMoney = 0.00;
    /**
     * Coupon date type codes 0 to 3; they are not final, so other code can reassign them.
     */
    public static int COUPON_LONG_TERM = 0; // 优惠券日期类型 长期
    public static int COUPON_FIXED_DATE = 1;// 固定日期
    public static int COUPON_MONTH = 2;// 月为周期
    public static int COUPON_DAY = 3;// 天为周期

    // 窗口名
    public static String WINDOW_NAME = "windowName";
    // 窗口ID
    public static String WINDOW_ID = "windowId";
    // 窗口类型
    public static String WINDOW_TYPE = "WindowType";
    // 店铺id
    public static String SHOP_ID = "shopId";
    // 店铺名称
    public static String SHOP_NAME = "shopName";
    // 是否可以Free charge
    public static String IS_CAN_FREE_CHARGE = "isCanFreeCharge";
    // Free charge是否可以显示金额
    public static String IS_CAN_SHOW_MONEY_FOR_FREE_CHARGE = "isCanShowMoneyForFreeCharge";
    // Free charge是否可以限制次数
    public static String IS_CAN_LIMIT_NUM_FOR_FREE_CHARGE = "isCanLimitNumForFreeCharge";
    // 是否可以进行线上支付
    public static String IS_CAN_ONLINE_ORDER = "isCanOnlineOrder";
    // 预订规则
    public static String BOOKING_RULE = "bookingRule";
    // 是否可预定
    public static String IS_BOOKING = "isBooking";
    // 是否可评价
    public static String EVALUATE_ENABLED = "0";
    public static String REQUEST_READ_PHONE_STATE = "request_read_phone_state";
    //系统图标用法
    public static String SYSICON00001 = "SYSICON00001";
    /**
     * Each icon constant's value equals its own name.
     */
    public static String SYSICON00002 = "SYSICON00002";
    public static String SYSICON00003 = "SYSICON00003";
    public static String SYSICON00004 = "SYSICON00004";
    public static String SYSICON00005 = "SYSICON00005";
    public static String SYSICON00006 = "SYSICON00006";
    public static String SYSICON00007 = "SYSICON00007";

    // 常量key值
    public static final String Password = "Password";
    public static final String UserName = "UserName";
    /**
     * DataBaseUtil reads the preference stored under this key as the user id when looking up the
     * NewUserEntity.
     */
    public static final String UserId = "UserId";
    public static final String REFRESH_TOKEN = "RefreshToken";
    public static final String LOGIN_TIME = "login_time";
    public static final String OrderId = "order_id";
    public static final String OrderStatus = "order_status";

    //评价状态
    public static final int UN_EVALUATE = 0;//待评价
    /**
     * DataBaseUtil reads the preference stored under this key as the phone number when looking up
     * the UserEntity.
     */
    public static final String DataBean = "DataBean";
    public static final String DataBooleanBean = "DataBooleanBean";
    public static final String DataList = "DataList";
    public static final String DataInt = "DataInt";
    public static final String DataFloat = "DataFloat";
    public static final String DataTitle = "DataTitle";

    public static String BUSINESS_TYPE = "businessType";

    /**
     * Switch names whose string values equal their field names.
     */
    public static String OPEN_APPLY_ORDER_TRAVEL_CONTROL = "OPEN_APPLY_ORDER_TRAVEL_CONTROL";
    public static String OPEN_APPLY_ORDER_LOCATION_CONTROL = "OPEN_APPLY_ORDER_LOCATION_CONTROL";
    public static String OPEN_APPLY_ORDER_PERSON_CONTROL = "OPEN_APPLY_ORDER_PERSON_CONTROL";
    public static String OPEN_TRAIN_BUSINESS = "OPEN_TRAIN_BUSINESS";
    public static String OPEN_HOTEL_BUSINESS = "OPEN_HOTEL_BUSINESS";
    public static String OPEN_FLIGHT_BUSINESS = "OPEN_FLIGHT_BUSINESS";
    public static String OPEN_CHOOSE_LOWER_LEVEL_CITY = "OPEN_CHOOSE_LOWER_LEVEL_CITY";



}
