/*
 * Subclass of the JPush JCommonService that declares no members and inherits all its behavior.
 */
package com.galnovex.trip.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService{
}
