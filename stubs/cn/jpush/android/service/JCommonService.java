// Stand-in for the JPush SDK (not served): the service the app extends to host the push
// connection. Here it is a plain bound-less service, the stand-in push has no connection.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
