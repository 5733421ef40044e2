/*
 * Broadcast receiver that, on each broadcast it gets, logs network and push-connection state and
 * then re-registers the push alias. It runs JpushService's check on a plain new instance, which
 * uses only the passed context and static state. It then calls JpushUtil.setAlias whenever the
 * network is up; that call checks login itself.
 */
package com.galnovex.trip.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.netstatus.NetUtils;

public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, final Intent intent) {
        boolean isNetworkAvailable =  NetUtils.isNetworkAvailable(context);
        boolean isConnected = JPushInterface.getConnectionState(context);
        boolean isPushStopped = JPushInterface.isPushStopped(context);
        Elog.e(getClass().getSimpleName()+"onReceive  "+ " isNetworkAvailable" + isNetworkAvailable+ " JPushInterface.getConnectionState"+isConnected+ " isPushStopped "+ isPushStopped);
        new JpushService().checkAndSetJpush(context);
        if(isNetworkAvailable){
            JpushUtil.getJpushUtil().setAlias();
        }
    }
}
