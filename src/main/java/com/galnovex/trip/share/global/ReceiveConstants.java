/*
 * Distinct integer codes from 1001 to 1017 that tag app-wide events such as login, logout, city
 * choice, payment success and list refreshes. The sender and the receiver must use the same
 * constant for an event to be matched.
 */
package com.galnovex.trip.share.global;

public class ReceiveConstants {
    public static final int REFRESH_FAVORITE_LIST = 1001;
    public static final int REFRESH_MINE = 1002;
    public static final int LOGIN_SUCCESS = 1003;
    public static final int REFRESH_MSG_UNREAD = 1004;// 刷新广播
    public static final int UPDATE_USERAVATOR_SUCCESS = 1005;
    public static final int LOGOUT = 1006;
    public static final int CHOOSE_CITY = 1007;// 选择城市
    public static final int VALID_COUPON = 1008;//接收有效优惠卷消息
    public static final int REFRESH_FOUND_TIME = 1009;//刷新发现界面数据
    public static final int MESSAGE_NUMBER = 1010;//刷新消息数量
    public static final int REFRESH_USER_INFOR = 1011;//刷新用户消息
    public static final int REFRESH_RESTAURANT_DETAIL = 1012;//刷新餐馆详情
    public static final int ZSZ_PAY_SUCCESS = 1013;//支付成功通知
    public static final int EVALUATE_HAS_GIFT = 1014;//评价有赠品回调
    public static final int CHANGE_TO_HOME = 1015;//返回首页
    public static final int H5_RECHARGE_SUCC = 1016;//H5充值成功回调
    public static final int CARD_MANAGER_UPDATE_SUC = 1017;
}
