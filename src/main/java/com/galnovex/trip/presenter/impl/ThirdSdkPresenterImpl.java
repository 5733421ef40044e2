package com.galnovex.trip.presenter.impl;

import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.XUpdate;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.presenter.IThirdSdkPresenter;

import cn.jpush.android.api.JPushInterface;

/**
 * 第三方SDK初始化，登录后由 MainActivity 调用。
 * The project ships no crash-reporting library, so initBugly and initSentry set nothing up.
 */
public class ThirdSdkPresenterImpl implements IThirdSdkPresenter {

    /**
     * 极光推送；别名在登录时由 JpushUtil 绑定
     */
    @Override
    public void initJPush() {
        JPushInterface.setDebugMode(MyApplication.debugMode);
        JPushInterface.init(MyApplication.getContext());
    }

    /**
     * No crash-reporting library is part of the project.
     */
    @Override
    public void initSentry() {
    }

    /**
     * No crash-reporting library is part of the project; the user id is not sent anywhere.
     */
    @Override
    public void initBugly(int userId) {
    }

    /**
     * 版本更新；the check itself is built in MainActivity.checkUpdate
     */
    @Override
    public void initXUpdate() {
        XUpdate.get().init(MyApplication.getInstance());
    }

    @Override
    public void initFileDownLoader() {
        FileDownloader.setup(MyApplication.getContext());
    }

    /**
     * 友盟统计；the app key and channel are read from the manifest (UMENG_APPKEY, UMENG_CHANNEL)
     */
    @Override
    public void initUMeng() {
        UMConfigure.setLogEnabled(MyApplication.debugMode);
        UMConfigure.init(MyApplication.getContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
