/*
 * Static helpers that build explicit intents to open the app's screens and attach the extras each
 * target activity reads, plus two small helpers: one for the app version and one for a status-bar
 * spacer view. Most navigation methods create an Intent for one activity class, fill in extras
 * under fixed keys and call startActivity on the given context. Only intentToWebView and
 * intentToHome add FLAG_ACTIVITY_NEW_TASK when that context is not an Activity, which the platform
 * requires for starts from such contexts. intentToMessage routes a push payload to one of these
 * methods by its category. intentToAccountInfor falls back to intentToLogin when the static login
 * flag is false.
 */
package com.galnovex.trip.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.AppDataBean;
import com.galnovex.trip.entity.DepartmentCardEntity;
import com.galnovex.trip.entity.DepartmentInfoEntity;
import com.galnovex.trip.entity.NotifyEntity;
import com.galnovex.trip.ui.home.AccountInfoActivity;
import com.galnovex.trip.ui.home.CardManagementActivity;
import com.galnovex.trip.ui.home.CommonWebViewActivity;
import com.galnovex.trip.ui.home.DealDetailActivity;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.ui.home.MemberManagementActivity;
import com.galnovex.trip.ui.login.LoginActivity;

/**
 * 常用的intent跳转实现
 */

public class IntentUtil {

    /**
     * Chooses a destination by the payload's numeric category: 14 opens the home screen, 17 opens
     * the web view with the order id used as the URL and no title, and every category in the first
     * group does nothing. Any other value, for example 5 or 22, falls to default and opens home
     * only when fromPush is true. A null entity is ignored.
     */
    public static void intentToMessage(Context mContext, NotifyEntity notifyEntity, boolean fromPush) {
        if (notifyEntity != null) {
            switch (notifyEntity.getCategory()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 15:
                case 16:
                case 18:
                case 19:
                case 20:
                case 21:
                case 23:
                    break;
                case 14:
                    intentToHome(mContext);
                    break;
                case 17:
                    // If the order id is empty, intentToWebView returns without starting anything.
                    intentToWebView(mContext, null, notifyEntity.getOrderId());
                    break;
                default:
                    if (fromPush) {
                        intentToHome(mContext);
                    }
                    break;
            }
        }
    }

    /**
     * The shorter overloads narrow to the five-argument form, defaulting backFinish to false and
     * pageType to null.
     */
    public static void intentToWebView(final Context mContext, final String title, final String webUrl) {
        intentToWebView(mContext, title, webUrl, false);
    }

    public static void intentToWebView(final Context mContext, final String title, final String webUrl, final boolean backFinish) {
        intentToWebView(mContext, title, webUrl, backFinish, null);
    }

    public static void intentToWebView(final Context mContext, final String title, final String webUrl, final boolean backFinish, String type) {
        // An empty or null URL makes the call a no-op, so no blank web page is opened.
        if (!TextUtils.isEmpty(webUrl)) {
            Intent intent = new Intent();
            intent.setClass(mContext, CommonWebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", webUrl);
            intent.putExtra("back.finish", backFinish);
            intent.putExtra("pageType", type);
            if (!(mContext instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * Unlike intentToWebView, this opens the page even with an empty URL, adds the order id under
     * order_id and adds no new-task flag, so the context should be an Activity.
     */
    public static void intentToWebViewWithData(Context mContext, String title, String webURL, String orderId) {
        Intent intent = new Intent();
        intent.setClass(mContext, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", webURL);
        intent.putExtra("order_id", orderId);
        mContext.startActivity(intent);
    }

    /**
     * Looks up this app's own package info with flags 0; if the package manager cannot find it,
     * the exception is printed and null is returned.
     */
    public PackageInfo getPackInfor(Context mContext) {
        PackageInfo info = null;
        try {

            info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            //当前应用的版本名称
            String versionName = info.versionName;
            //当前版本的版本号
            int versionCode = info.versionCode;
            //当前版本的包名
            String packageName = info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Needs an instance because getPackInfor is not static; returns the package's versionCode, or
     * 0 when the lookup failed.
     */
    public static int getAppVersion(Context mContext) {
        PackageInfo packageInfo = new IntentUtil().getPackInfor(mContext);
        if (packageInfo != null) {
            return packageInfo.versionCode;
        }
        return 0;
    }


    public static void intentToLogin(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    public static void intentToHome(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        // MainActivity receives an AppDataBean built with indexHome under the DataBean key;
        // intentToHomeOrder sends indexOrder under the same key instead.
        intent.putExtra("DataBean", new AppDataBean("indexHome"));
        if (!(mContext instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void intentToHomeOrder(Context mContext, Integer index) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("DataBean", new AppDataBean("indexOrder"));
        // The optional index is sent under DataInt only when non-null, so a null index leaves
        // DataInt absent rather than sending 0.
        if (index != null) {
            intent.putExtra("DataInt", index);
        }
        mContext.startActivity(intent);
    }

    /**
     * On KitKat and newer, turns rlBar into a full-width strip as tall as the status bar, gives it
     * the font_black_0 color as background and shows it; on older versions it is hidden. The
     * LinearLayout.LayoutParams used here expect rlBar to sit inside a LinearLayout.
     */
    public static void setTitleBarState(Context mContext, View rlBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ScreenUtil.getStatusBarHeight(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            rlBar.setLayoutParams(layoutParams);
            // ResourcesCompat returns a drawable for the color resource, so the color can be
            // applied through setBackground.
            rlBar.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.color.font_black_0, null));
            rlBar.setVisibility(View.VISIBLE);
        } else {
            rlBar.setVisibility(View.GONE);
        }
    }

    public static void intentToAccountInfor(Context mContext) {
        // Reads the static login flag from MyApplication at call time; a logged-out user is sent
        // to login instead.
        if (MyApplication.isLogin) {
            Intent intent = new Intent(mContext, AccountInfoActivity.class);
            mContext.startActivity(intent);
        } else {
            intentToLogin(mContext);
        }
    }

    /**
     * Packs the card into a DepartmentInfoEntity serialized under dept.info, holding its id, its
     * meal balance as a string and its card number. The card id, pay name, number, type and admin
     * flag are also sent as flat extras for DealDetailActivity. bean must not be null.
     */
    public static void intentToDepartmentDetail(Context mContext, DepartmentCardEntity bean) {
        DepartmentInfoEntity departmentInfoEntity = new DepartmentInfoEntity();
        departmentInfoEntity.setDept_card_id(bean.getId());
        departmentInfoEntity.setDept_meal_balance(StringUtil.getString(bean.getMeal_balance()));
        departmentInfoEntity.setCard_num(bean.getCard_num());
        Bundle bundle = new Bundle();
        bundle.putSerializable("dept.info", departmentInfoEntity);

        bundle.putString("cardId", bean.getId());
        bundle.putString("cardName", bean.getPay_name());
        bundle.putString("cardNum", bean.getCard_num());
        bundle.putInt("cardType", bean.getCard_type());
        bundle.putInt("isAdmin", bean.getIs_admin());

        Intent intent = new Intent(mContext, DealDetailActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Sends the same dept.info entity as intentToDepartmentDetail, but only the card type as a
     * flat extra.
     */
    public static void intendToMemberManagement(Context mContext, DepartmentCardEntity bean) {
        DepartmentInfoEntity departmentInfoEntity = new DepartmentInfoEntity();
        departmentInfoEntity.setDept_card_id(bean.getId());
        departmentInfoEntity.setDept_meal_balance(StringUtil.getString(bean.getMeal_balance()));
        departmentInfoEntity.setCard_num(bean.getCard_num());
        Bundle bundle = new Bundle();
        bundle.putSerializable("dept.info", departmentInfoEntity);

        bundle.putInt("cardType", bean.getCard_type());

        Intent intent = new Intent(mContext, MemberManagementActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Sends the same dept.info entity as intentToDepartmentDetail, plus the card type, the admin
     * flag and a display string indate; with start date S and end date E, indate becomes 有效期：S -
     * E.
     */
    public static void intendToCardManagement(Context mContext, DepartmentCardEntity bean) {
        DepartmentInfoEntity departmentInfoEntity = new DepartmentInfoEntity();
        departmentInfoEntity.setDept_card_id(bean.getId());
        departmentInfoEntity.setDept_meal_balance(StringUtil.getString(bean.getMeal_balance()));
        departmentInfoEntity.setCard_num(bean.getCard_num());
        Bundle bundle = new Bundle();
        bundle.putSerializable("dept.info", departmentInfoEntity);

        bundle.putInt("cardType", bean.getCard_type());
        bundle.putInt("isAdmin", bean.getIs_admin());
        bundle.putString("indate", "有效期：" + bean.getStart_date() + " - " + bean.getEnd_date());

        Intent intent = new Intent(mContext, CardManagementActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
