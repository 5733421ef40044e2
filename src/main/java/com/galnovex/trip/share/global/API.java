/*
 * Holds the client's endpoint table. Most values are string constants giving relative request
 * paths, with no host and no leading slash. A few are absolute page or image addresses built from
 * a host chosen per environment. Paths come in three kinds: plain literals, paths prefixed with
 * the mutable BASE_SERVER_URL or the constant BASE_SERVER_URL_V2, and addresses that call a
 * getBase* method while the class initializes. Those methods read RequestManager's current base
 * URL and pick a test, dev or default host by substring match. Static fields initialize in source
 * order, and every host-derived field is fixed once that initialization runs.
 */
package com.galnovex.trip.share.global;

import com.galnovex.trip.util.RequestManager;

/**
 * Every member is static. Reading a field initialized only from literals does not initialize this
 * class, because javac inlines compile-time constants into the caller. Reading BASE_SERVER_URL or
 * any field built from it or from a method call, or calling a method, does initialize it. That
 * first initialization runs every getBase* call used by the field initializers below, exactly
 * once.
 */
public class API {
	/**
	 * Holds the same path as URL_HOME_TOP_BANNER. The two are separate literals, so editing one
	 * leaves the other on the old path.
	 */
	public static final String GET_APP_BANNER = "life/v1/home/queryBannerList/home-top";
	/**
	 * None of these paths starts with a slash. Their first segment varies from group to group
	 * (ordering, order, basic, account, payservice and others), so each one is relative to
	 * whatever base the request code resolves it against.
	 */
	public static final String GET_SHOP_WINDOE_LIST = "ordering/ctnordering/getShopWindowList";
	public static final String GET_RECOMMEND_SHOP_WINDOE_LIST = "order/orderShopWindow/V1/getShopWindowList";
	public static final String MSG_UNREAD_COUNT = "basic/appbasic/getUnReadMessageCount";
	public static final String GET_SHOP_INFO_BY_SCAN = "basic/appbasic/getShopInfoByScan";
	public static final String GET_SHOP_LIST = "basic/appbasic/getShopListBySort";
	public static final String GET_SHOP_BY_NAME = "basic/appbasic/getShopListBySearch";
	public static final String GET_PAY_CODE = "payservice/apppay/qrCode/getPayCode";
	/**
	 * Ends in a slash, so the value is a prefix, and whatever is concatenated onto it becomes the
	 * last path segment. For example, appending 42 yields
	 * order/ctnorderinfo/getOrderDetailById/42.
	 */
	public static final String SHOP_ORDER_DETAIL = "order/ctnorderinfo/getOrderDetailById/";
	public static final String GET_USER_ACCOUNT = "account/ctncompanyuseraccount/getUserAccountByUserId/";
	public static final String GET_USER_FLAG = "account/ctncompanyuseraccount/getUserAccountBySysUserId/";
	/**
	 * Complete as written and ends in the segment page with no trailing slash. Concatenating a
	 * value straight onto it would fuse with that segment, so 2 would give page2, not a new
	 * segment.
	 */
	public static final String PERSON_ACCOUNR = "account/ctncompanyuseraccountflow/getUserCurrentFlowPage/page";
    public static final String CREATE_NEW_CARD = "account/ctndeptcard/saveCard";
    public static final String DEPT_CARD_RECHARGE = "account/ctndeptcard/saveCardRecharge";
    /**
     * 部门卡 余额
     */
    public static final String URL_APPLAY_SHOW = "account/ctndeptcard/checkSaveCard";
	
	//账户页面会议补助卡列表
	public static final String URL_MEAL_CARD_LIST="company/ctnusercard/getUserCard";
	public static final String URL_UPDATA_MEALCARD="company/ctnusercard/updateUserCard";
	/**
	 * Shares the /page ending of PERSON_ACCOUNR but uses the getUserAccountFlowPage action instead
	 * of getUserCurrentFlowPage, under the same account-flow resource.
	 */
	public static final String URL_GET_MEAL_SUBSIDY_LIST="account/ctncompanyuseraccountflow/getUserAccountFlowPage/page";
	public static final String URL_DEAL_DETAIL="account/ctndeptcardamountflow/getCardFlowPage/page";

	public static final String URL_DEPTCARD_ADMIN="account/ctndeptcard/setDeptCardDefaultAdmin";
	/**
	 * The member-management paths in this group all sit under account/ctndeptcarduser. Only
	 * URL_REMOVE_DEPT_CARD_MEMBER below ends in a slash and expects a trailing segment.
	 */
	public static final String URL_DEPT_CARD_MEMBER_LIST="account/ctndeptcarduser/page";
	public static final String URL_ADD_DEPT_CARD_MEMBER="account/ctndeptcarduser/saveList";
	/**
	 * Slash-terminated prefix, so the appended value forms the final segment after delById.
	 */
	public static final String URL_REMOVE_DEPT_CARD_MEMBER="account/ctndeptcarduser/delById/";
	public static final String URL_DEPARTMENT_CARDLIST="account/ctndeptcarduser/getCardList";
	public static final String URL_NO_DEPT_CARD_MEMBER_LIST="account/ctndeptcarduser/getNotDeptCardUserPage/page";
	/**
	 * 添加卡使用人
	 */
    public static final String URL_ADD_CARD_MEMBER="account/ctndeptcarduser/saveCardUser";
	/**
	 * The modifier order final static means the same as static final. This path lives under a
	 * deptcard prefix, not the account/ctndeptcard prefix of the card paths above, and its
	 * trailing slash makes it a prefix for one more segment.
	 */
	public final static String URL_DEPT_CARD_INFO_NEW ="deptcard/ctndeptcard/getCardSettingById/";
	
	
	
	/**
	 * Names a resource root with no action segment after it, unlike most neighbouring paths.
	 */
	public static final String URL_FEED_BACK = "marketing/ctnadvicefeedback";
	public static final String URL_UPDATE_USERLOGO = "admin/ctn/updateUserLog";
	public static final String URL_FORGET_PASSWORD = "admin/user/resetUserPw";
	public static final String URL_MODIFY_PASSWORD = "admin/user/updatePassWord";
	public static final String URL_PASSPORT_LOGIN = "admin/v1/login/userPhone";  //登录接口
	public static final String URL_LOGIN_PHONE_CODE = "admin/mobile/v2/sendPhone";
	/**
	 * Trailing slash: the value appended becomes the final path segment after checkUserName.
	 */
	public static final String URL_CHECK_USER_NAME = "admin/mobile/checkUserName/";
	public static final String URL_LOGIN_OUT = "auth/token/logout";
	
	/**
	 * Holds the same path as URL_GET_COMPANY_NAME further down, as an independent literal.
	 */
	public static final String URL_GET_COMPANY_LIST = "order/apphome/loginInfo/V1/company";
	/**
	 * Already carries a query string, so any further query parameter concatenated onto it must
	 * start with an ampersand, not a question mark. URL_REFRESH_TOKEN below is the same path
	 * without the query part.
	 */
	public static final String URL_PASSWORD_LOGIN = "auth/oauth/token?grant_type=password&isConsumer=Y";
	public static final String URL_REFRESH_TOKEN = "auth/oauth/token";
	/**
	 * Being a compile-time constant, this literal is copied into every class that reads it.
	 * Changing it means recompiling those classes, not just this one.
	 */
	public static final String URL_IMAGE_UPLOAD = "admin/sys-file/upload";  //文件上传
	public static final String URL_GET_COMPANY_NAME = "order/apphome/loginInfo/V1/company";  //获取当前用户关联的公司
	public static final String URL_GET_MANAGE_PARAM = "basic/ctnmanageparam/getManageParam";
	/**
	 * Slash-terminated prefix. The appended value supplies the segment after getByType.
	 */
	public static final String URL_GET_VERSION = "marketing/ctnversion/getByType/";
	public static final String URL_MINE_DATA = "order/myself/V1/home";

	public static final String URL_LIMIT_COUNT = "ordering/ctnordering/getSeckillCount";
	public static final String URL_ORDER_PERSON_DETAIL = "order/orderinfo/getOrderDetail/";  //个人订单详情
	public static final String URL_PERSON_ORDER_DETAIL = "ordering/ctnordering/getUserOrderDetail";
	public static final String URL_GET_OPENCODE = "admin/v1/api/mini-open/getCode";  //获取小程序码
	public static final String URL_GET_TICKET_CODE = "admin/v1/api/ticket/getTicketCode";  //餐券码
	public static final String URL_GET_PAYMENT_TYPE = "payservice/apppay/payType/getPayTypeList";  //获取不同的支付方式
	public static final String URL_PAY_ORDER = "payservice/apppay/pay"; //支付成功接口
	public static final String URL_POST_ORDER = "payservice/apppay/pay/createOrder";//支付时创建订单
	public static final String URL_SCAN_PAY = "payservice/apppay/pay/scanPay";
	public static final String URL_PAY_SUCCESS_INFO = "ordering/ctnordering/getPaySuccessInfo";
	public static final String URL_GET_ORDER_COUNT = "order/ctnorderinfo/getOrderCount";
	/**
	 * This and the next three paths end in a slash, so each is a prefix for a single appended
	 * segment. For example, appending 7 to this one gives order/ctnorderinfo/getByPayNo/7.
	 */
	public static final String URL_GET_PAY_NO = "order/ctnorderinfo/getByPayNo/";
	public static final String URL_GET_BILL_INFO = "order/ctnorderinfo/getDeviceBillInfo/";
	public static final String URL_GET_DEVICE_INFO = "basic/ctndeviceinfo/getDeviceInfoByShopWindowId/";
	public static final String URL_GET_FOOD_LIST = "order/ctnordermenu/inner/";
	public static final String URL_DEPT_ORDER_LIST = "ordering/ctnordering/getOrderDept";
	public static final String URL_CANCEL_ORDER_UNPAY = "ordering/ctnordering/notPayCancelOrder";
	public static final String URL_CANCEL_ORDER_PAID="ordering/ctnordering/cancelOrder";
	public static final String URL_SHOP_ORDER_LIST = "order/ctnorderinfo/getUserOrderList";  //用户订单列表
	public static final String URL_BASE_ORDER_LIST="ordering/ctnordering/getUserOrderList";
	public static final String URL_LIFE_ORDER_LIST = "life/v1/order/queryOrderPage";
	public static final String URL_ORGANIZATION_DETAIL = "ordering/ctnordering/getDishDetails";  //部门餐券详情
	public static final String URL_PAYTYPE_BY_COMPANY_ID = "payservice/apppay/getPayTypeByCompanyId/";  //根据支付方式显示文案
	public static final String URL_ORGANIZATION_CODE = "ordering/ctnordering/getOrderDeptId";  //部门码显示
	/**
	 * Prefix with a trailing slash. The appended value becomes the last segment after
	 * getPayStatus.
	 */
	public static final String URL_GET_PAY_STATE = "payservice/apppay/getPayStatus/";
	public static final String URL_GET_RESTAURANT_SETTING = "basic/ctnBasicHandler/getSetting";  //主页app信息设置
	public static final String URL_SETTING_PARAMS = "ordering/ctnordering/getSettingParams";
	public static final String URL_SCENE_RULE = "basic/ctnboardingrule/getSceneRule";
	public static final String URL_RANDOM_WINDOW = "basic/ctnBasicShopWindow/getShopWindowRandom";
	public static final String URL_SHOW_MENU = "ordering/ctnordering/queryShowMenuList";  //桌码是否显示
	public static final String URL_MENU_LIST = "ordering/ctnordering/getMenuList";
	public static final String URL_GET_MENU_LIST_BY_DISH_TYPE = "ordering/ctnordering/getMenuListByDishType";  //根据菜品获取菜品列表
	public static final String URL_GET_NUTRITION_LIST = "basic/dishnutrimeal/getNutrimealByDishIdList";
	public static final String URL_GET_ICON_BY_VERSION = "basic/ctniconrecorddetail/queryIconByVersion";
	public static final String URL_ENABLE_INVOICE = "account/ctninvoiceoperate/check/isAllow";
	/**
	 * The final segment here is a fixed parameter key inside the literal, not a slot for an
	 * appended value. URL_EVALUATE_ENABLED and URL_IS_PRIVACY_CHANGE follow the same publicValue
	 * pattern with other keys.
	 */
	public static final String URL_SHOW_INVOICE = "admin/param/publicValue/ENABLE_INVOICE";
	public static final String URL_SHOW_INVITE_BUTTON = "order/apphome/activity/V1/invitation";
	public static final String URL_CHECK_SALE_ACTIVITY = "order/apphome/activity/V1/activity";
	public static final String URL_SHOW_HOME_COUPONS = "order/ctnorderinfo/isWindow";
	public static final String URL_UN_FINISHED_TRAVEL_COUNT = "life/v1/trip/unFinishedTravelCount";//五种类型的枚举都传
	public static final String URL_GET_SHARE_TEXT = "order/ctnorderinfo/getNewPersonCouponNoToken";
	public static final String URL_GET_RECHARGE_GIFT = "company/ctnrechargemanage/getGiftAmount";
	/**
	 * Ends in a slash, unlike URL_GET_RECHARGE_GIFT just above, so it is a prefix for one appended
	 * segment.
	 */
	public static final String URL_RECHARGE_GIFT_RULE = "company/ctnrechargemanage/getListByCompanyId/";
	/**
	 * 优惠券相关接口
	 */
	public static final String URL_CHECK_MONEY_OFF_COUPONS = "company/ctnusercoupon/getUserCouponListForValid";  //判断我的餐券页面是否显示
	public static final String URL_CHECK_COUPON_NOT_GET = "marketing/v2/marketing/activity/getValidLittleMarketCouponByCurrentUser";   //弹窗页面判断消费券是否领取
	public static final String URL_CLAIM_LITTLE_MARKET_COUPONS = "marketing/v2/api/activity/coupon/receive";  //点击领取消费券
	public static final String URL_COUPON_LIST = "company/ctnusercoupon/getUserCouponList";  //请求当前用户餐券列表
	/**
	 * Holds the same path as URL_CHECK_MONEY_OFF_COUPONS. The two are separate literals, so a
	 * change to one is not seen through the other.
	 */
	public static final String URL_GET_COUPON_LIST_FOR_VALID = "company/ctnusercoupon/getUserCouponListForValid";  //显示优惠卷的数目
	public static final String URL_GET_HOME_COUPONS = "order/ctnorderinfo/getNewPersonCoupon";  //获取首页优惠券
	/**
	 * Only the resource root plus a trailing slash. Whatever is concatenated onto it forms the
	 * entire remaining path.
	 */
	public static final String URL_COUPON_DETAIL = "payservice/ctncoupon/";  //领券中心列表
	public static final String URL_CREATE_EVALUATE="order/ctnevaluate/save";
    /**
     * Prefix form: the appended value becomes the segment after getEvaluate.
     */
    public static final String URL_GET_EVALUATE="order/ctnevaluate/getEvaluate/";
    public static final String URL_EVALUATE_ENABLED="admin/param/publicValue/EVALUATION_ENABLE";
    public static final String URL_GET_MENU_DISH_EVALUATE="order/ctnmenuevaluate/getDishEvaluate";
    public static final String URL_GET_MENU_DISH_EVALUATE_PAGE="order/ctnmenuevaluate/getDishEvaluatePage";
    public static final String URL_GET_SHOP_WINDOW_EVALUATE="order/ctnevaluate/getShowWindowEvaluate";
    public static final String URL_GET_SHOP_WINDOW_DISH_EVALUATE="order/ctnevaluate/getShowWindowDishEvaluate";

	/**
	 * An absolute address written as a literal. Unlike the page addresses below, it does not go
	 * through getBaseEventIp, so it stays on the default event host whatever RequestManager's base
	 * URL is. It also carries a fragment after its query part.
	 */
	public static final String URL_WEB_WEIXIN = "http://event-c2b.service.example/?a=public#/hht/public";
	/**
	 * Computed once during class initialization. getBaseH5Ip reads RequestManager's base URL at
	 * that moment, and this final field keeps the result. If that base URL changes later, this
	 * field still points at the earlier host, while a direct call to getBaseH5Ip gives the current
	 * one. The path starts with a slash because the returned host has none.
	 */
	public static final String URL_WEB_INVITATION=getBaseH5Ip() + "/page/invitation.html";
	/**
	 * The query string is appended straight after the host with no path segment between them. The
	 * address is fixed at class initialization like the field above.
	 */
	public static final String URL_WEB_INFORMATION =getBaseEventIp() + "?a=plus_pro";
	/**
	 * Ends with b=, so any value concatenated onto it becomes that query parameter's value.
	 * Nothing here encodes the appended text.
	 */
	public static final String BASE_URL_SHARE_SHOP =getBaseH5Ip() + "?a=r&b=";
	
	/**
	 * These event-host page addresses each append a query directly to the host returned by
	 * getBaseEventIp. All three branches of that method return an http host, so every one of them
	 * uses plain http.
	 */
	public static final String URL_PLUS =getBaseEventIp() + "?a=pi";  
	public static final String URL_PLUS_SHARE =getBaseEventIp() + "?a=plus";//plus分享页面
	public static final String URL_USER_COUPON =getBaseEventIp() + "?a=rb";  
	public static final String URL_RECOMMEND_RESTAURANT = getBaseEventIp() + "?a=dining";
	public static final String URL_ZSZ_CARD = getBaseEventIp() + "?a=discount";
	/**
	 * These two image addresses use the H5 host, whose three branches all return https, unlike the
	 * event-host images that follow.
	 */
	public static final String URL_PLUS_A = getBaseH5Ip() + "/plusbtn.png";
	public static final String URL_PLUS_B = getBaseH5Ip() + "/plusicon.png";
	/**
	 * The image addresses in this block join a path starting with a slash to the event host. Each
	 * calls getBaseEventIp once during class initialization, so all of them reflect the same base
	 * URL reading unless RequestManager's value changes in between.
	 */
	public static final String URL_PLUS_TIP = getBaseEventIp() + "/src/img/default/plusimg/111.png";
	public static final String URL_PLUS_BG = getBaseEventIp() + "/src/img/default/plusimg/topback.png";
	public static final String URL_PLUS_TOP = getBaseEventIp() + "/src/img/default/plusimg/hg.png";
	public static final String URL_PLUS_WX = getBaseEventIp() + "/src/img/default/plusimg/wpay.png";
	public static final String URL_PLUS_ALI =getBaseEventIp() + "/src/img/default/plusimg/alipay.png";
	public static final String URL_PLUS_CARD =getBaseEventIp() + "/src/img/default/plusimg/cards.png";

	/**
	 * Must stay above every field that concatenates it. Static initializers run in source order,
	 * so a field placed before this line would read null and produce a path starting with the text
	 * null. Because it is not final, each derived field copies its value at class initialization.
	 * Assigning it afterwards changes none of those fields, only code that reads this one
	 * directly.
	 */
	public static String BASE_SERVER_URL = "api/v1/";

	/**
	 *  城市
	 */
	public static final String URL_CITY_LIST = BASE_SERVER_URL + "config/getOpenCity";  //获取开放城市列表
	/**
	 * A plain literal without the api/v1/ prefix, even though the two privacy-policy paths beside
	 * it are built from BASE_SERVER_URL.
	 */
	public static final String URL_IS_PRIVACY_CHANGE = "admin/param/publicValue/IS_PRIVACY_CHANGE";
	public static final String URL_GET_PRIVACY_POLICY = BASE_SERVER_URL + "privacyPolicy/getPrivacyPolicy";  //获取隐私政策
	public static final String URL_CREATE_PRIVACY_POLICY = BASE_SERVER_URL + "privacyPolicy/createPrivacyPolicy";  //同意隐私政策，插入信息
	/**
	 * 订单
	 */

	public static final String URL_ORDER_GET_BY_ID = BASE_SERVER_URL + "order/getById";  //获取订单详情
	/**
	 * Like the other BASE_SERVER_URL paths, this is final but not a compile-time constant, since
	 * its prefix is a mutable field. Reading it therefore initializes this class.
	 */
	public static final String GET_BILLING_DETALI = BASE_SERVER_URL + "bill/getAppBill";   //开票详情

	/*
	 *  店铺
	 */
	public static final String URL_SHOP_GET_SHOPINFOR=BASE_SERVER_URL+"shop/getShopInfo";
	public static final String URL_SHOP_ERROR_REPORT=BASE_SERVER_URL+"recommendShop/createErrorShop";//店铺纠错
	public static final String URL_CONFIG_GET_DISHSTYLE =BASE_SERVER_URL+"config/getDishStyleByCityId";  //根据城市id获取菜肴风格
	/**
	 * Resolves to the same path as REPAST_LIST further down. The two are built separately from the
	 * shared prefix.
	 */
	public static final String URL_CONFIG_GET_GETREPASTLIST =BASE_SERVER_URL+"config/getRepastList";  //获取就餐时间
	public static final String URL_PERSON_NUMBER=BASE_SERVER_URL+"num/getPersonNum";           //根据城市id查询当前人数
	public static final String APPOINTMENT_TIME=BASE_SERVER_URL+"shop/getAppointmentTime";         //预约时间
	public static final String APPLY_ORDER_LIST=BASE_SERVER_URL+"applyOrder/getAppApplyOrderList";       //报销单列表 ,
	public static final String URL_CONFIG_SHOP_QueryShopByStyles =BASE_SERVER_URL+"shop/queryShopByStyles";
	public static final String URL_MY_BALANCE = BASE_SERVER_URL + "companyAccount/getCompanyBalance";   //余额
	public static final String GET_INVITE_CODE = BASE_SERVER_URL + "user/getInviteCode";  //获取邀请码
	public static final String URL_SUGGEST_ORGANIZATION_NAME = BASE_SERVER_URL + "company/getCompanyListByName";   //搜索公司
	public static final String URL_UPDATE_ORGANIZATION_NAME = BASE_SERVER_URL + "user/updateItsName";   //修改机构名称
	public static final String URL_GET_CITY_BY_NAME = BASE_SERVER_URL + "config/getCityByName";     //根据名字获取城市接口
	public static final String BANNER_LIST=BASE_SERVER_URL+"ad/queryAdInfiListByAdSite";  //获取banner_list
	public static final String REPAST_LIST=BASE_SERVER_URL+"config/getRepastList";      //GET就餐场景列表
	public static final String DISH_STYLE=BASE_SERVER_URL+"config/getDishStyle";         //GET查询菜肴风格
	public static final String UNFINISHED_ORDER=BASE_SERVER_URL + "order/getUnCompleteOrder";  //获取上个未完成餐厅

	public static final String GET_SHOP_BY_DISTANCE=BASE_SERVER_URL+"shop/getShopByDistance";     //条件：经度，纬度，城市ID 排序，限制条数
	public static final String GET_SHOP_BY_BROWSE_HISTORY=BASE_SERVER_URL+"shop/getShopByBrowseHistory";    //条件 经度，纬度，城市ID,浏览过的店铺，风格, 排序规则 限制条数
	public static final String GET_SHOP_BY_STYLE_AND_REPAST=BASE_SERVER_URL+"shop/getShopByStylesAndRepast";//条件 经度，纬度，城市ID,浏览过的店铺，风格, 排序规则 限制条数
	public static final String URL_USER_INFO = BASE_SERVER_URL + "user/getById";
	public static final String URL_ORDER_CREATEAPPOINTMENT = BASE_SERVER_URL + "order/createAppointment";
	public static final String URL_ORDER_GETORDERCOUNTBYTIME = BASE_SERVER_URL + "order/getOrderCountByTime";
	/**
	 * This and URL_DELETE_ADDRESS are identical prefixes ending in a slash. Whatever tells a
	 * lookup apart from a delete is not carried by this string, and the appended value becomes the
	 * segment after addressId.
	 */
	public static final String URL_ADDRESS_BY_ID = "order/ctnshippingaddress/V1/addressId/";  //根据addressId查看详情收获地址
	public static final String URL_DELETE_ADDRESS = "order/ctnshippingaddress/V1/addressId/";  //删除收获地址
	public static final String URL_UPDATA_ADDRESS = "order/ctnshippingaddress/V1/saveOrUpdateAddress";  //保存或更新地址
	/**
	 * Slash-terminated prefix. This one and URL_DEFAULT_ADDRESS each expect a single appended
	 * segment.
	 */
	public static final String URL_ADDRESS_lIST = "order/ctnshippingaddress/V1/userId/";  //查看收货地址列表
	public static final String URL_DEFAULT_ADDRESS = "order/ctnshippingaddress/V1/getDefaultAddress/";  //根据userId获取用户默认地址
	public static final String URL_HOME_SETTING = "basic/viewtemplate/home";    //首页setting
	/**
	 * Prefix form: the appended value becomes the last segment after getShopListApp.
	 */
	public static final String URL_HOME_SHOP_LIST = "order/orderForAppQuery/V1/getShopListApp/";  //获取店铺列表
	public static final String URL_HOME_TOP_BANNER = "life/v1/home/queryBannerList/home-top";  //获取首页顶部banner
	
	public static final String URL_GET_LIST_BY_BUSINESS_TYPE = "life/v1/trip/getListByBusinessType";
	public static final String URL_CAR_USER_INFO_AND_RULE = "life/v1/trip/getCarUserInfoAndRule";
	public static final String URL_GET_HOTEL_BRAND_TYPE = "life/v1/trip/getHotelBrandType";
	public static final String URL_RECOMMEND_HOTEL = "life/v1/hotel/list";


	/**
	 * 消息
	 */
	public static final String URL_MSG_DELETE_MESSAGE = "basic/appbasic/deleteBatchMessage/";
	public static final String URL_MSG_GetMESSAGELIST = "basic/appbasic/getMessageHistoryPage";
	/**
	 * Unlike its message neighbours, this path is built on BASE_SERVER_URL, so it follows that
	 * prefix while the others stay fixed literals.
	 */
	public static final String URL_MSG_CLEAR_MESSAGE_LIST = BASE_SERVER_URL + "message/clearAllUserMessage";   //清空消息
	/**
	 * Prefix form: the appended value becomes the segment after setMessagesRead.
	 */
	public static final String URL_MSG_UPDATE="basic/appbasic/setMessagesRead/";   //将消息标记为已读
	public static final String URL_LIFE_READ_ALL_MESSAGE = "life/v1/message/setAllMessageRead";

	public static final String URL_GET_MENU_LIST_BY_SHOP = BASE_SERVER_URL + "menu/getMenuListByShop";   //根据Shop获取菜品列表接口
    /**
     * This path, URL_HOME_RECOMMEND_DISH and URL_ENTERTAIN_COPY end in a slash and take one
     * appended segment. The two paths between them are complete as written.
     */
    public static final String URL_ORDER_PAY_TYPE_LIST = "ordering/ctnordering/getPayTypeListV2/";   //付款方式列表
    public static final String URL_APP_RECHARGE = "ordering/ctnordering/appRecharge";
    public static final String URL_HOME_RECOMMEND_DISH = "ordering/ctnappdish/getRecommedDish/";
    public static final String URL_ENTERTAIN_LIMIT = "payservice/apppay/reserveOrderCheck";
	public static final String URL_ENTERTAIN_COPY = "payservice/apppay/getEntertainRemarkV2/";


	public static final String URL_UPDATE_USERNAME = BASE_SERVER_URL + "user/updateUserName";	  //更新用户名
	public static final String URL_CANCEL_RESERVATION = BASE_SERVER_URL + "order/updateOrderStatus";  //餐厅取消预约
    public static final String URL_CANCEL_REASON = BASE_SERVER_URL + "order/getCancelOrderRemark";  //取消原因
	public static final String URL_GETAPPVERSION = BASE_SERVER_URL + "getAppVersion";	 //app版本号
	public static final String URL_GETNOTPAYORDER = BASE_SERVER_URL + "order/getNotPayOrder";	 //未支付订单信息
	public static final String URL_UPDATE_ORDER_AMOUNT = BASE_SERVER_URL + "shopAccount/updateOrderAmount";	 //查询用户可用余额
	
	public static final String URL_ORDER_PAYMENT = BASE_SERVER_URL + "order/orderPayment";	 //公司补贴余额支付或者现金支付
	public static final String URL_CHECK_BALANCE = BASE_SERVER_URL + "order/checkBalance";	 //检测可用余额是否够支付
	public static final String URL_CREATE_ORDER = BASE_SERVER_URL + "order/createOrder";	 //创建订单
	public static final String URL_PAY_BY_SCAN = BASE_SERVER_URL + "order/getIfPayByScan";	 //查询该商家是否是扫码支付
	public static final String URL_WEIXIN_UNIFIED_ORDER = BASE_SERVER_URL + "order/unifiedorderByAPP";	 //微信支付统一下单
	public static final String URL_WEIXIN_RECHARGE_UNIFIED_ORDER = BASE_SERVER_URL + "order/unifiedorderRechargeByAPP";	 //微信钱包充值统一下单
	public static final String URL_GET_EXPENSES = BASE_SERVER_URL + "applyOrder/getAppApplyOrderListPage";   //报销单列表（分页）
	public static final String URL_GET_APPAPPLYORDER = BASE_SERVER_URL + "applyOrder/getAppApplyOrder";   //我的报销单
	public static final String URL_GET_ORDERBYAPPLYID = BASE_SERVER_URL + "order/getOrderByApplyId";   //我的报销单列表
	public static final String URL_ENTERPRISE_BILLING_RECORD = BASE_SERVER_URL + "bill/getAppBillListPage";   //企业开票记录
	public static final String URL_GET_PAY_TYPE = BASE_SERVER_URL + "payType/getPayType";   //获取支付渠道
	public static final String URL_GET_PAY_LIST = BASE_SERVER_URL + "pay/getPayList";   //获取支付列表
	public static final String URL_GET_USER_TICKET_LIST = BASE_SERVER_URL + "ticket/getUserTicketList";   //代金券列表
	public static final String URL_GET_USER_TICKET_BY_ORDER = BASE_SERVER_URL + "ticket/getUserTicketByOrder";   //代金券列表
	public static final String URL_GET_TEMPLATE_LIST = BASE_SERVER_URL + "template/getTemplateList";   //banner列表
	public static final String URL_CREATE_ALI_PAYPARAM = BASE_SERVER_URL + "alipay/createPayParam";   //支付宝获取签名
	public static final String URL_GET_INVITATION_INFO = BASE_SERVER_URL + "order/getInvitationByOrderId";   //获取餐后邀请信息
	public static final String URL_GET_WALLET_BALANCE = BASE_SERVER_URL + "user/getUserAccountDeateil";   //获取余额（现金和补贴）
	public static final String URL_ALI_RECHARGE = BASE_SERVER_URL + "alipay/createRechargePayParam";   //支付宝获取签名（钱包充值）
	public static final String URL_GET_WALLET_BALANCE_LIST = BASE_SERVER_URL + "user/getUserAccountFlowByUserId";   //获取余额流水（现金）
	public static final String URL_GET_MEAL_BALANCE_LIST = BASE_SERVER_URL + "user/getMealAllowanceBalance";   //获取余额流水（补贴）
	public static final String URL_GET_ENTERPRISE_BALANCE_LIST = BASE_SERVER_URL + "company/getCompanyAccountFlowList";   //获取企业余额流水列表
	public static final String URL_GET_ENTERPRISE_BALANCE_DETAIL = BASE_SERVER_URL + "company/getCompanyAccountFlowById";   //获取流水详情
	
	public static final String URL_BILL_INFO = BASE_SERVER_URL + "company/getCompanyInvoinceInformation";   //获取发票基本信息
	/**
	 * Resolves to the same path as URL_SAVE_BILL_INFOR further down, each built independently from
	 * BASE_SERVER_URL.
	 */
	public static final String URL_UPDATE_BILL_INFO = BASE_SERVER_URL + "invoice/saveInvoiceInformation";   //更新发票基本信息
	public static final String URL_CREATE_ORGANIZATION = BASE_SERVER_URL + "company/createCompany";   //创建机构
	public static final String URL_DEL_MEMBER = BASE_SERVER_URL + "company/deleteCompanyEmployee";   //删除成员
	public static final String URL_ORG_MEMBER_LIST = BASE_SERVER_URL + "user/getCompanyUserList";   //企业成员列表
	public static final String URL_JOIN_IN_ORG = BASE_SERVER_URL + "user/createCompanyEmp";   //企业申请
	public static final String URL_EVALUATION_LIST = BASE_SERVER_URL + "evaluate/getUserEvaluateList";   //获取用户评价列表
	
	public static final String URL_UPDATE_OR_DELETE_TICKET = BASE_SERVER_URL + "order/updateOrDelTicket";   // isDel 代表是否删除 del,  packetCount为现金红包个数
	public static final String URL_GET_All_SHOP_BY_BUSSINESS_ID = BASE_SERVER_URL + "shop/getAllShopByBusinessId";   // 获取所有的商圈
	public static final String URL_GET_USERCOUPON = BASE_SERVER_URL + "user/getUserCoupon";   // 获取所有的优惠券
	public static final String URL_SENDREBATE = BASE_SERVER_URL + "user/sendRebateAmount";   // 领取返利
	public static final String URL_CHECK_CODE = BASE_SERVER_URL + "code/checkCode";   // 校验验证码
	public static final String URL_REGISTER = BASE_SERVER_URL + "user/registerUser";   // 注册
	public static final String URL_GRT_USER_LEADER = BASE_SERVER_URL + "user/getUserLeader";   // 获取邀请人信息
	public static final String URL_SAVE_APPLY_ORDER = BASE_SERVER_URL + "apply/saveApplyOrder";   // 创建申请
	public static final String URL_GET_APPLY_LIST = BASE_SERVER_URL + "apply/getMyAuditApply";   // 获取审批列表
	public static final String URL_GET_APPLY_DETAIL = BASE_SERVER_URL + "apply/getApplyDetail";   // 获取审批详情
	public static final String URL_UPDATE_APPLY_STATUS = BASE_SERVER_URL + "apply/updateApplyStatus";   // 处理申请
	public static final String URL_GRT_HOT_SEARCH_LIST = BASE_SERVER_URL + "hotSearch/getHotSearchList";   // 获取热门搜索
	public static final String URL_GRT_SYSTEMPARAM = BASE_SERVER_URL + "config/getSystemParamByCode";   // 获取应用字典
	public static final String URL_SCAN_PAY_FOR_MEAL = BASE_SERVER_URL + "order/scanPayForMealAllowance";   // 补贴类支付
	public static final String URL_GET_BUSINESSAREA = BASE_SERVER_URL + "busunissArea/getBusinessAreaList";   // 获取商圈列表
	public static final String URL_GET_FILTERED_LIST = BASE_SERVER_URL + "shop/screenShopList";   // 搜索接口
	
	public static final String URL_GET_ORDER_MENU_LIST_BY_ORDERID = BASE_SERVER_URL + "menu/getOrderMenuListByOrderId";   //根据orderId获取菜品列表接口
	public static final String URL_UPDATE_ORDER_MENU = BASE_SERVER_URL + "menu/updateOrderMenu";   //更新订单的菜品
	
	public static final String URL_SET_CALL_OUT_PHONE = BASE_SERVER_URL + "callout/setCallOutPhone";   //外卖接口
	
	
	public static final String URL_GET_RECOMMAND_SHOP = BASE_SERVER_URL + "shop/getRecommendShop";   //获取推荐店铺
	
	public static final String URL_GET_INTRGRAL = BASE_SERVER_URL + "intrgral/getUserIntegral";   //获取用户积分
	
	public static final String URL_GET_BILL_LIST_BY_USERID = BASE_SERVER_URL + "invoice/getInvoiceInformationByUserId";    //获取发票抬头列表
	public static final String URL_UPDATE_BILL_DEFAULT = BASE_SERVER_URL + "invoice/updateInvoiceDefault";    //设为默认
	public static final String URL_SAVE_BILL_INFOR = BASE_SERVER_URL + "invoice/saveInvoiceInformation";    //保存抬头
	/**
	 * Differs from URL_SAVE_BILL_INFOR only in the action segment, saveUserInvoiceInformation
	 * instead of saveInvoiceInformation.
	 */
	public static final String URL_SAVE_USER_BILL_INFOR = BASE_SERVER_URL + "invoice/saveUserInvoiceInformation";    //保存抬头
	
	public static final String URL_DELETE_BILL = BASE_SERVER_URL + "invoice/deleteById";    //删除抬头
	public static final String URL_GET_SHOP_SEAT_INFOR = BASE_SERVER_URL + "shop/getShopSeatInfo";    //获取餐厅座位信息
	
	public static final String URL_GET_SHOP_DELETE_COLLECTION = BASE_SERVER_URL + "shopCollect/deleteShopCollect";    //删除收藏
	
	public static final String URL_GET_SHOP_CREATE_COLLECTION = BASE_SERVER_URL + "shopCollect/createShopCollect";    //收藏餐厅
	public static final String URL_GET_SHOP_COLLECTION_LIST = BASE_SERVER_URL + "shopCollect/getShopCollectList";    //收藏餐厅列表
	public static final String URL_GET_SHOP_EVALUATION_LIST = BASE_SERVER_URL + "evaluate/getShopEvaluateList";    //餐厅评价列表
	public static final String URL_GET_SHOP_EVALUATION_LIST_NEW = BASE_SERVER_URL + "evaluate/getShopEvaluateByCompany";    //获取含有企业标签的餐厅评价列表
	
	public static final String URL_ALI_SCAN_PAY = BASE_SERVER_URL + "alipay/createScanPayParam";    //支付宝扫码
	public static final String URL_WX_SCAN_PAY = BASE_SERVER_URL + "order/unifiedorderScanByAPP";    //微信扫码支付统一下单
	
	public static final String URL_GET_ORDER_BY_SERIAL = BASE_SERVER_URL + "order/getByOrderSerial";    //根据商家订单流水号，查询信息，用于判定该订单是否已经下单成功
	
	public static final String URL_GET_LAYOUT_OBJECT = BASE_SERVER_URL + "layout/getLayoutObject";    //首页内容
	public static final String URL_GET_PAYMENT_SHOW = BASE_SERVER_URL + "user/getUserIsShowButton";   //是否显示支付按钮
	
	public static final String URL_GET_CATEGORY_LIST = BASE_SERVER_URL + "categroy/getCategoryList";   //获取demo接口
	
	public static final String URL_GET_SHOP_BY_MAP = BASE_SERVER_URL + "shop/getShopByMap";   //获取经纬度
	
	public static final String URL_GET_INFORMATION_LIST = BASE_SERVER_URL + "shareInformation/getshareInformationList";   //获取任意过程中的信息列表
	
	public static final String URL_GET_ONE_MORE_NOTE = BASE_SERVER_URL + "order/getOneMoreNote";   //一笔两单
	
	public static final String GET_REIMBURSE_COUNT = BASE_SERVER_URL + "reimburse/getReimburseCount";   //待办总额
	public static final String UPDATE_REIMBURSE_STATUS = BASE_SERVER_URL + "reimburse/updateReimburseStatus";   //更新报销状态
	public static final String URL_GET_REIMBURSE_LIST = BASE_SERVER_URL + "reimburse/getReimburseList";   //待办列表
	
	public static final String URL_KKFP_INVOICE = BASE_SERVER_URL + "kkfp/fastInvoice";   //开发票 信息
	
	public static final String URL_GET_IMAGE_COE = BASE_SERVER_URL + "operation/getVerificationCode";   // 获取图片验证码
	
	
	public static final String URL_WX_GET_STATE = BASE_SERVER_URL + "wx/getUserWinxin";   // 查询微信绑定信息
	public static final String URL_WX_ADD_BIND = BASE_SERVER_URL + "wx/createUserWeixin";   // 添加微信信息
	public static final String URL_WX_DELETE_BIND = BASE_SERVER_URL + "wx/deleteUserWinxin";   // 删除微信绑定信息
	public static final String URL_GET_APPLY_ORDER = BASE_SERVER_URL + "applyOrder/getRefItem";   // 申请单详情
	
	public static final String URL_APPLY_CLOSE = BASE_SERVER_URL + "applyOrder/closeApplyOrder";   // 申请关闭
	
	public static final String URL_APPLY_COMPANY = BASE_SERVER_URL + "user/applyConpany";   // 申请加入公司
	
	public static final String URL_ORDER_UPDATE_STATE = BASE_SERVER_URL + "order/updatePayStatus";   // 支付状态变更
	
	public static final String GET_SHOP_BY_NAME_MAP = BASE_SERVER_URL + "shop/getShopByNameMap";    //获取经纬度
	
	public static final String URL_UPDATE_ORDER_PAY = BASE_SERVER_URL + "order/updateOrderUserPay";    //更新支付状态
	
	public static final String URL_ORDER_PAY_OFFLINE = BASE_SERVER_URL + "order/linePay";    //行程支付
	
	public static final String URL_ORDER_GET_PAY_IN = BASE_SERVER_URL + "order/getUserPayinformation";    //获取订单支付信息
	
	public static final String URL_ORDER_APPLY_REI = BASE_SERVER_URL + "ybz/createReimbursement";    //申请报销
	
	public static final String URL_ORDER_PAY_UPLOAD = BASE_SERVER_URL + "order/createOrderImage";    //上传行程截图
	public static final String URL_PLUS_CREATE = BASE_SERVER_URL + "plusMember/createPlusMember";    //创建plus入会申请
	public static final String URL_PLUS_STATE = BASE_SERVER_URL + "plus/getPlusMember";    //获取入会状态
	
	public static final String URL_PLUS_WEIXIN_PAY = BASE_SERVER_URL + "weixin/wechatCreatePlusMember";    //plus微信下单
	public static final String URL_PLUS_ALIPAY = BASE_SERVER_URL + "aliPay/aliPayCreatePlusMember";    //plus支付宝下单
	
	public static final String URL_YBZ = BASE_SERVER_URL + "ybz/getH5Url";    //易报账的url
	public static final String URL_GET_PLUS = BASE_SERVER_URL + "plus/getPlusLayOut";    //获取plus的高度
	public static final String URL_WITHDRAW_SETTING_QUERY = BASE_SERVER_URL + "sensation/getWithdrawConfig";    //获取易报账设置
	public static final String URL_WITHDRAW_SETTING_ADD = BASE_SERVER_URL + "sensation/insertWithdrawConfig";    //易报账添加状态
	public static final String URL_WITHDRAW_SETTING_EDIT = BASE_SERVER_URL + "sensation/updateWithdrawConfig";    //易报账编辑状态
	public static final String URL_USER_WITHDRAW = BASE_SERVER_URL + "userAccount/createUserWithdraw";    //创建提现
	
	public static final String URL_YBZ_CHECK_REIMBURSEMENT = BASE_SERVER_URL + "ybz/checkReimbursement";    //报销判断是否已经存在
	
	public static final String URL_GET_USER_COUPON = BASE_SERVER_URL + "sensation/getUserCouponNum";    //获取用户优惠券
	
	public static final String URL_ZSZ_CARD_INFO= BASE_SERVER_URL + "card/getCardByUser";    //ZSZ卡优惠券信息
	
	public static final String URL_IS_FIRST_ORDER= BASE_SERVER_URL + "lay/getControlData";
	public static final String URL_RED_ENVELOPE_COUNT= BASE_SERVER_URL + "userCoupon/getUserCouponNum";    //获取用户优惠券数量
	
	public static final String URL_GET_PAYMENT_CODE= BASE_SERVER_URL + "paymentCode/getPaymentCodeV3";    //主扫支付
	
	public static final String URL_YBZ_INFO = BASE_SERVER_URL + "applyOrder/getOrderApplyOrder";   //通过订单id获取易报账id
	
	public static final String URL_BUDGET_CATEGORY_LIST = BASE_SERVER_URL + "companyInvoiceMap/getBudgetTypeByinvoiceId";   //通过主账号ID获取预算类型
	
	public static final String URL_DEPARTMENT_INFO = BASE_SERVER_URL + "deptCard/getUserCardInfo";   //部门卡信息接口
	public static final String URL_GRANT_DETAIL = BASE_SERVER_URL + "deptCard/getDeptCardRechargeList";   //赠送流水明细
	public static final String URL_DEPT_OPEN_CARD = BASE_SERVER_URL + "deptCard/createDeptCard";   //开通部门卡接口 cardName与cardUserId
	public static final String URL_DEPT_MEMBER_LIST = BASE_SERVER_URL + "deptCard/getDeptUserList";
	public static final String URL_DEPT_CARD_INFO = BASE_SERVER_URL + "deptCard/getDeptCardInfo";
	public static final String URL_DEPT_CARD_INFO_UPDATE = BASE_SERVER_URL + "deptCard/updateDeptCard";
	
	/**
	 * Chooses the H5 host using case-sensitive substring tests on RequestManager's current base
	 * URL. It checks test first, then dev, and otherwise keeps the default. A base URL containing
	 * both words takes the test host because of that order, and any occurrence counts: a path
	 * segment named latest contains test. A capitalized Test matches neither word. contains is
	 * called on the base URL directly, so a null value throws NullPointerException. During class
	 * initialization that would surface as ExceptionInInitializerError.
	 */
	public static String getBaseH5Ip(){
		String BASE_H5_IP = "https://h5-c2b.service.example";
        String base_url = RequestManager.getInstance().getBASE_URL();
        if (base_url.contains("test")) {
        	BASE_H5_IP = "https://test-h5-c2b.service.example";
        } else if (base_url.contains("dev")) {
        	BASE_H5_IP = "https://dev-h5-c2b.service.example";
        }
        return BASE_H5_IP;
	} 
	/**
	 * Applies the same test-then-dev substring rule as getBaseH5Ip, returning an https host. It
	 * reads the base URL afresh on every call, so the result follows the current RequestManager
	 * setting.
	 */
	public static String getBaseRmsIp(){
		String BASE_RMS_IP = "https://rms-c2b.service.example";
        String base_url = RequestManager.getInstance().getBASE_URL();
        if (base_url.contains("test")) {
        	BASE_RMS_IP = "https://test-rms-c2b.service.example";
        } else if (base_url.contains("dev")) {
        	BASE_RMS_IP = "https://dev-rms-c2b.service.example";
        }
        return BASE_RMS_IP;
	} 
	
	/**
	 * Same branch order and null behaviour as getBaseH5Ip, but all three hosts use http. The
	 * returned host has no trailing slash, which is why the fields above append either a path
	 * starting with a slash or a query starting with a question mark.
	 */
	public static String getBaseEventIp(){
		String BASE_EVENT_IP = "http://event-c2b.service.example";
        String base_url = RequestManager.getInstance().getBASE_URL();
        if (base_url.contains("test")) {
        	BASE_EVENT_IP = "http://test-event-c2b.service.example";
        } else if (base_url.contains("dev")) {
        	BASE_EVENT_IP = "http://dev-event-c2b.service.example";
        }
        return BASE_EVENT_IP;
	} 
	/**
	 * Returns a complete address that already includes a query part, so callers adding parameters
	 * must join them with an ampersand. It uses https, unlike getBaseEventIp, and the same
	 * test-then-dev substring check decides the host.
	 */
	public static String getBaseDiscountShopping(){
		String TENANT_DISCOUNT_SHOPPING = "https://event-c2b.service.example?a=flg";
        String base_url = RequestManager.getInstance().getBASE_URL();
        
        if (base_url.contains("test")) {
        	TENANT_DISCOUNT_SHOPPING = "https://test-event-c2b.service.example?a=flg";
        } else if (base_url.contains("dev")) {
        	TENANT_DISCOUNT_SHOPPING = "https://dev-event-c2b.service.example?a=flg";
        }
        return TENANT_DISCOUNT_SHOPPING;
	} 
	
	/**
	 * Final and set from a literal, so it is a compile-time constant. Fields built from it, such
	 * as URL_GET_PAY_TYPE_LIST, are constants as well and get inlined into calling classes, so
	 * changing this value requires recompiling them.
	 */
	public static final String BASE_SERVER_URL_V2="api/v2/";

	/**
	 * Not final and built from BASE_SERVER_URL during class initialization. It sits after the
	 * getBase* methods, but only the order of fields affects initialization, and BASE_SERVER_URL
	 * is already set by this point.
	 */
	public static String URL_PASSPORT_GETSMSCODE = BASE_SERVER_URL + "passport/getSMSCode";

	/**
	 * The invitation paths here are plain literals under the order/apphome/activity prefix, except
	 * URL_INVITE_ACTIVITY_RULE, which uses the order/ctnorderinfo prefix.
	 */
	public static final String URL_INVITATION_LINK = "order/apphome/activity/V1/invitationUrl";
	public static final String URL_INVITE_ACTIVITY_RULE = "order/ctnorderinfo/getActivityDescription";
	public static final String URL_INVITATION_PROGRESS = "order/apphome/activity/V1/ctnuserinvite";
	public static final String URL_INVITE_REWARD = "order/apphome/activity/V1/coupon";;

	/**
	 * Ends in a slash, so the appended value becomes the final segment after
	 * getIsChangePasswordTenantId.
	 */
	public static final String URL_IS_MODIFY_PASSWORD = "admin/tenant/getIsChangePasswordTenantId/";





	/**
	 * The trip and hotel paths from here on are plain literals sharing the life/v1/trip prefix,
	 * apart from the few noted otherwise, and none depends on BASE_SERVER_URL.
	 */
	public static final String URL_HOTEL_CITY_LIST = "life/v1/trip/queryHotelCity";  //酒店选城市列表

	/**
	 * This and the next two paths differ only in the business word inside the action segment:
	 * hotel, flight and train.
	 */
	public static final String URL_HOTEL_APPLY_ORDER_OPEN = "life/v1/trip/hotelApplyOrderOpen";  //是否展示申请订单
	public static final String URL_FLIGHT_APPLY_ORDER_OPEN = "life/v1/trip/flightApplyOrderOpen";  //是否展示申请订单
	public static final String URL_TRAIN_APPLY_ORDER_OPEN    = "life/v1/trip/trainApplyOrderOpen";  //是否展示申请订单
	public static final String URL_FLIGHT_POLICY_PURCHASE_OPEN = "life/v1/trip/flightPolicyPurchaseOpen";  //是否是机票可申请状态


	public static final String URL_AIRPORT_CITY_LIST = "life/v1/trip/flightAirportSearch";  //机票选城市列表
	public static final String URL_TRAIN_CITY_LIST = "life/v1/trip/getTrainCityInfo";  //国内火车票城市列表
	/**
	 * These four hotel filter paths are separate endpoints. Each one returns a single kind of
	 * filter value, as the trailing notes list.
	 */
	public static final String URL_QUERY_HOTEL_AIRPORT_AND_STATION = "life/v1/trip/getHotelAirPortAndStation";  //酒店业务筛选条件：机场，高铁站
	public static final String URL_QUERY_HOTEL_METRO_STATION = "life/v1/trip/getHotelMetroStation";  //酒店业务筛选条件：地铁站
	public static final String URL_QUERY_HOTEL_COMMERCIAL_LOCATIONS = "life/v1/trip/queryHotelCommericalLocations";  //酒店业务筛选条件：商圈
	public static final String URL_QUERY_HOTEL_DISTRICT = "life/v1/trip/queryHotelDistrict";  //酒店业务筛选条件：区县
	public static final String URL_SUBORDINATE_HOTEL_CITIES = "life/v1/trip/subordinateHotelCities";  //会议酒店列表




	public static final String URL_QUERY_TENANT_BUSINESS_TYPE = "life/v1/trip/queryTenantBusinessType";  //查询租户业务类型
	public static final String URL_QUERY_TRIP_APPLY_ORDER_LIST = "life/v1/trip/queryTripApplyOrderList";

	public static final String URL_GET_TRIP_APPLY_ORDER_MODEL = "life/v1/trip/getTripApplyOrderModel";
	public static final String URL_GET_RELATE_APPLY_ORDER = "life/v1/trip/getRelateApplyOrder";
	public static final String URL_GET_WORK_LOCATION = "life/v1/trip/getWorkLocationByHotelCityCode";


	/**
	 * Note the near-identical names: this path and URL_QUERY_PERMANENT_HOTELS query hotels, while
	 * URL_QUERY_PERMANENT_HOTEL below ends in a different action segment.
	 */
	public static final String URL_QUERY_RECOMMENDED_HOTEL = "life/v1/trip/queryHotelRecommend";  //查询推荐酒店
	public static final String URL_QUERY_PERMANENT_HOTELS = "life/v1/trip/queryPermanentHotels"; //查询常驻城市的酒店

	public static final String URL_QUERY_PERMANENT_HOTEL = "life/v1/trip/queryHotelPermanent"; //查询常驻城市
	public static final String URL_HOTEL_KEYWORD_ASSOCIATION = "life/v1/trip/hotelKeywordAssociation"; //酒店关键字联想接口
	public static final String URL_LITTLE_MARKET_PERMISSION = "order/ctnlittleshopmappingcheck/V1/checkMapping";  //检测是否是小超市，两个接口都调，如果都是返回false，不是小超市，如果有一个为true，就是is
	/**
	 * This and URL_LITTLE_MARKET_MENU end in a slash and take one appended segment. The payment
	 * path after them is complete as written.
	 */
	public static final String URL_LITTLE_MARKET_CONFIG = "ordering/ctnappdish/getSetting/";
	public static final String URL_LITTLE_MARKET_MENU = "ordering/ctnappdish/getMenuDish/";
	public static final String URL_LITTLE_MARKET_PAYMENT = "ordering/ctnordering/V2/littleShop/polymerizePayment";
	public static final String URL_POLYMERIZE_PAYMENT = "ordering/ctnordering/polymerizePayment"; //聚合支付(先调前面一个接口当支付方式选择URL_FREE_PAYMENT时，在调协议免密支付，前面一个接口根据paymentType字段来确定支付方式走哪个流程，为微信或支付宝的接口时前后各一个接口)
	public static final String URL_FREE_PAYMENT_INFO = "ordering/ctnordering/getFreePaymentInfo";  //协议免密支付的相关信息
	public static final String URL_FREE_SHEET_ORDER = "ordering/ctnordering/freeSheetOrder"; //协议免密支付发起支付
	public static final String URL_CHECK_RECHARGE = "ordering/ctnordering/getPayResultForInvest"; //激活，投资支付状态查询接口
	public static final String URL_ORDER_NUM_BY_NEARTIME = "order/orderForAppQuery/V1/statisticsOrderNumByNearTime"; //获取附近的订单数量

	/**
	 * The API. qualifier is redundant inside this class and means the same as the unqualified
	 * name. The result is api/v2/paymentCode/getPayTypeByUser.
	 */
	public static final String URL_GET_PAY_TYPE_LIST = API.BASE_SERVER_URL_V2 + "paymentCode/getPayTypeByUser";  //获取当前的支付方式
	/**
	 * A plain literal with no version prefix, despite sitting next to the v2 path above.
	 */
	public static final String URL_SUMMARY_ORDER_MONEY =  "order/ctnorderinfo/getSumPayMoneyById";  //获取订单总支付金额
	
	/**
	 * Shares the life/v1/trip prefix with the trip paths above.
	 */
	public static final String URL_HOME_SERVICE_MODE =  "life/v1/trip/queryTenantServiceMode";  //查询租户服务模式
	
	/**
	 * Uses the life/v1/home prefix, the same prefix as GET_APP_BANNER and URL_HOME_TOP_BANNER.
	 */
	public static final String URL_QUERY_ICON =  "life/v1/home/queryIconList";  //目前服务列表

}
