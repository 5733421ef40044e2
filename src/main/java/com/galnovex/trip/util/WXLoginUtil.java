/*
 * Starts WeChat OAuth login through the WeChat open SDK after checking that the WeChat app is
 * installed, or shows a toast when it is not.
 */
package com.galnovex.trip.util;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnovex.trip.R;

public class WXLoginUtil {

	private Context mContext;

	private IWXAPI msgApi;

	public WXLoginUtil(Context mContext) {
		this.mContext = mContext;
		msgApi = WXAPIFactory.createWXAPI(mContext, null);
		// 将该app注册到微信
		msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
	}

	/**
	 * 微信登录
	 */
	public void sendWeinXinLogin() {
		boolean sIsWXAppInstalledAndSupported = isWXAppInstalledAndSupported();
		if (sIsWXAppInstalledAndSupported) {
			// Asks for the user-info scope with a fixed state string; the auth result is delivered
			// by the SDK, not returned here.
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "none";
			msgApi.sendReq(req);
		} else {
			ToastUtils.show(R.string.wechat_not_installed);
		}
	}

	/**
	 * 微信是否安装
	 * @return
	 */
	private boolean isWXAppInstalledAndSupported() {
		// Builds and registers a second API instance, and checks only isWXAppInstalled, not the
		// SDK support level.
		IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
		msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
		boolean sIsWXAppInstalledAndSupported = msgApi
				.isWXAppInstalled();
		return sIsWXAppInstalledAndSupported;
	}
}
