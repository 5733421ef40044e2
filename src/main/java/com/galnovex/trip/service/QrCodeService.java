/*
 * Keeps a locally cached list of payment QR codes current in the background. For each intent, if
 * the network is up, it reads the cached list from shared preferences under "paymentCodeList". If
 * the list has no usable first code, it requests fresh codes; otherwise it asks the server for
 * that code's payment state. It requests fresh codes when the state is "1" or "2" or when the
 * check fails, and a successful fetch overwrites the cached list. On Android O and later the
 * service runs in the foreground under the "qr_code" channel.
 */
package com.galnovex.trip.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.PaymentQRCodeEntity;
import com.galnovex.trip.entity.PaymentResultEntity;
import com.galnovex.trip.interactor.impl.PaymentCodeInteractorImpl;
import com.galnovex.trip.share.listeners.BaseLoadedListener;

import java.util.List;

public class QrCodeService extends IntentService {

    /**
     * Only the first entry's code number is ever used, as the code whose state is checked.
     */
    private List<PaymentQRCodeEntity> paymentCodeList;
    /**
     * Assigned in onHandleIntent before either API call, because the fetch's success callback
     * writes through it.
     */
    private AppSharedPreferences sharePre;

    public QrCodeService() {
        super("QrCodeService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 设置Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != manager) {
                NotificationChannel channel = new NotificationChannel("qr_code", QrCodeService.class.getSimpleName(), NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "qr_code");
            Notification notification = builder.build();
            startForeground(1, notification);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // When offline, the intent is dropped and the cache is left untouched.
        if (!NetUtils.isNetworkConnected(getApplicationContext())) {
            return;
        }
        sharePre = new AppSharedPreferences(getApplicationContext());
        paymentCodeList = sharePre.getList("paymentCodeList", PaymentQRCodeEntity.class);
        // A missing or empty list, or a blank code number on the first entry, means there is
        // nothing to check, so new codes are fetched.
        if (paymentCodeList == null || paymentCodeList.size() == 0 || TextUtils.isEmpty(paymentCodeList.get(0).getCodeNo()) || TextUtils.isEmpty(paymentCodeList.get(0).getCodeNo())) {
            callApiForQrCode();
        } else {
            callApiForCheckState(paymentCodeList.get(0).getCodeNo());
        }
    }

    private void callApiForCheckState(final String qrCode) {
        // The state listener goes in the third constructor slot, with the other two null.
        PaymentCodeInteractorImpl paymentCodeInteractor = new PaymentCodeInteractorImpl(null, null, new BaseLoadedListener<PaymentResultEntity>() {
            @Override
            public void onSuccess(int eventTag, PaymentResultEntity bean) {
                if (bean != null) {
                    String isPay = bean.getIs_pay();
                    if (!TextUtils.isEmpty(isPay)) {
                        // Any other value, an empty value or a null result keeps the cached codes;
                        // onException and onBusinessError also keep them.
                        if (isPay.equals("1") || isPay.equals("2")) {
                            //如果付款二维码状态有更新，立即获取最新二维码数据
                            callApiForQrCode();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                //如果检查付款二维码状态接口数据获取异常，则立即更新付款二维码
                callApiForQrCode();
            }

            @Override
            public void onException(String msg) {
            }

            @Override
            public void onBusinessError(ErrorBean error) {
            }
        });
        paymentCodeInteractor.checkPayState(qrCode);
    }

    private void callApiForQrCode() {
        // The list listener goes in the first constructor slot; failures of every kind are
        // ignored, so the old cache stays.
        PaymentCodeInteractorImpl paymentCodeInteractor = new PaymentCodeInteractorImpl(new BaseLoadedListener<List<PaymentQRCodeEntity>>() {
            @Override
            public void onSuccess(int eventTag, List<PaymentQRCodeEntity> beans) {
                if (beans != null) {
                    // Any non-null result replaces the cache, even an empty list, which makes the
                    // next intent fetch again.
                    sharePre.putList("paymentCodeList", beans);
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onException(String msg) {
            }

            @Override
            public void onBusinessError(ErrorBean error) {
            }
        }, null, null);
        NewUserEntity userEntity = UserDbManager.getLoginUser();
        // With no logged-in user, no request is sent.
        if (userEntity != null) {
            String scope = userEntity.getScope();
            int userId = userEntity.getUser_id();
            int deptId = userEntity.getDept_id();
            // User and department ids are sent as strings; 0 and 2 are fixed arguments.
            paymentCodeInteractor.getPayCode(StringUtil.getString(userId), scope, 0, 2, StringUtil.getString(deptId));
        }
    }

}
