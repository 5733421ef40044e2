/*
 * Builds web page addresses from a link value and opens them in a web view through IntentUtil.
 * combine picks the route. When system is "1", keyword links get a ticket code fetched
 * asynchronously, and all other links get BASE_URL plus token and tenant id. Any other system
 * value handles links with an app id parameter, fetching an open code first. Both fetches go
 * through RequestManager callbacks, open the page only on success and otherwise show a toast. The
 * remaining getters return fixed portal addresses, two of them with header and back flags.
 */
package com.galnovex.trip.util

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.common.utils.AppSharedPreferences
import com.zendero.framework.library.utils.ResourcesUtils
import com.galnovex.trip.MyApplication
import com.galnovex.trip.R

class UrlCombineUtil {


    interface AppIdCallBack{


        fun getAppIdUrl(url: String)

    }
    companion object {
        @JvmStatic
        fun combine(
            context: Context,
            title: String?,
            linkValue: String,
            system: String? = null
        ) {
            val address = StringBuilder()
            val accessToken = Constants.TOKEN
            // Read from shared preferences under "tenantId" on every call, even on routes that
            // never use it.
            val tenantId: String =
                AppSharedPreferences(MyApplication.getInstance())
                    .getString(
                        "tenantId"
                    )
            // Only the exact value "1" selects this branch; null, empty or any other value falls
            // to the app id branch, which does nothing when the link has neither "appid" nor
            // "appId".
            if (!system.isNullOrEmpty() && system == "1") {
                // Keyword links are used as given, without BASE_URL; getTicketCode adds the code
                // once the request returns.
                if (linkValue.contains("nutrition") || linkValue.contains(
                        "invoiceOrder"
                    ) || linkValue.contains("paymentUser")
                ) {
                    address.append(linkValue)
                    getTicketCode(context, title, address)
                } else if (linkValue.contains("MEITUAN")) {
                    address.append(RequestManager.getInstance().BASE_URL)
                    address.append(linkValue)
                    address.append("&token=")
                    address.append(accessToken)
                    address.append("&tenantId=")
                    address.append(tenantId)
                    jumpToWebViewSync(context, title, address.toString())
                    return
                } else {
                    address.append(RequestManager.getInstance().BASE_URL)
                    address.append(linkValue)
                    // For example, "/page?x=1" becomes BASE_URL +
                    // "/page?x=1&access_token=T&token=T&tenantId=I", and "/page" becomes BASE_URL
                    // + "/page?access_token=T&token=T&tenantId=I".
                    if (linkValue.contains("?")) {
                        address.append("&")
                    } else {
                        address.append("?")
                    }
                    address.append("access_token=")
                    address.append(accessToken)
                    address.append("&token=")
                    address.append(accessToken)
                    address.append("&tenantId=")
                    address.append(tenantId)
                    jumpToWebViewSync(context, title, address.toString())
                }
            } else {
                // The match is case-sensitive across the two spellings, and the lowercase one is
                // tried first.
                if (linkValue.contains("appid") || linkValue.contains("appId")) {
                    var appId = getValueByName(linkValue, "appid")
                    if (appId.isEmpty()) {
                        appId = getValueByName(linkValue, "appId")
                    }
                    // An "/osspage" link is rebuilt as the index page with a "#/osspage" route. For
                    // "h/a/osspage/x", split[0] is "h/a/" and split[1] is "/x", giving
                    // "h/a/index.html?ts=...#/osspage/x"; any other link is used as given.
                    if (linkValue.contains("/osspage") && !linkValue.contains("#/osspage")) {
                        val s = linkValue.replace("/osspage", "/#/osspage")
                        val split = s.split("#/osspage")
                        address.append(split[0])
                        address.append("index.html?ts=${System.currentTimeMillis()}")
                        address.append("#/osspage")
                        address.append(split[1])
                    } else {
                        address.append(linkValue)
                    }
                    // address holds the page without its code; getOpenCode appends the code and
                    // opens the page when the request succeeds, with no suffix.
                    getOpenCode(context, title, appId, null, address)
                    return
                }
            }
        }


        /**
         * Splits the text after the first '?' on '&' and strips "name=" from every part containing
         * name; the last matching part wins. For "p?appid=7&x=1" with "appid" it returns "7", and
         * it returns "" when nothing matches. Without a '?', indexOf gives -1 and the whole url is
         * scanned.
         */
        fun getValueByName(url: String, name: String): String {
            var result = ""
            val index = url.indexOf("?")
            val temp = url.substring(index + 1)
            val keyValue = temp.split(Regex("\\&"))
            for (str in keyValue) {
                if (str.contains(name)) {
                    result = str.replace(name + "=", "")
                }
            }
            return result
        }

        /**
         * Sends appId as a query parameter. On success it reads "code", joins it with '&' if
         * address already has a query and with '?' otherwise, adds end when it is non-empty, and
         * opens the page. The last flag is true only when the final URL contains the lowercase
         * marker.
         */
        private fun getOpenCode(
            context: Context,
            title: String?,
            appId: String,
            end: String?,
            address: StringBuilder,
            ): String {
            val hashMap = HashMap<String, String>()
            var code = ""
            hashMap["appId"] = appId
            RequestManager.getInstance().requestGetByAsync(
                "admin/v1/api/mini-open/getCode", hashMap, object : ReqCallBack<JSONObject>() {
                    override fun onReqSuccess(result: JSONObject?) {
                        code = result?.get("code") as String
                        if (address.contains("?")) {
                            address.append("&")
                        } else {
                            address.append("?")
                        }
                        address.append("code=").append(code)
                        if (!end.isNullOrEmpty()) {
                            address.append(end)
                        }

                        val url = address.toString()
                        IntentUtil.intentToWebView(context, title, url, url.contains("meituan"))

                    }

                    override fun onFailure(result: String) {
                        val errorBean = ErrorBean()
                        errorBean.msg = result
                        ToastUtils.show(result)
                    }

                    override fun onError(error: ErrorBean) {
                        // Falls back to the network_error string when the error carries no
                        // message.
                        ToastUtils.show(error.msg ?: ResourcesUtils.getString(R.string.network_error))
                    }
                })
            return code
        }

        private fun getTicketCode(
            context: Context,
            title: String?,
            address: StringBuilder
        ) {
            RequestManager.getInstance().requestGetByAsync(
                "admin/v1/api/ticket/getTicketCode", JSONObject(), object : ReqCallBack<JSONObject>() {
                    override fun onReqSuccess(result: JSONObject?) {
                        val code = result?.get("code") as String
                        // The code is joined with '?' directly, unlike getOpenCode, which first
                        // checks for an existing query; the page opens with the last flag false.
                        address.append("?").append("code=").append(code)
                        IntentUtil.intentToWebView(context, title, address.toString(), false)
                    }

                    override fun onFailure(result: String) {
                        val errorBean = ErrorBean()
                        errorBean.msg = result
                        ToastUtils.show(result)
                    }

                    override fun onError(error: ErrorBean) {
                        ToastUtils.show(error.msg ?: ResourcesUtils.getString(R.string.network_error))
                    }
                })
        }

        /**
         * Passes straight through to IntentUtil; both calls in combine leave backFinish at its
         * default of true.
         */
        private fun jumpToWebViewSync(
            context: Context,
            title: String?,
            url: String,
            backFinish: Boolean = true,
        ) {
            IntentUtil.intentToWebView(context, title, url, backFinish)
        }


        @JvmStatic
        fun getServiceContentUrl(isShowHeader: Int, isShowBack: Int): String {
            return "https://portal.example/v2/?loginFrom=yyg&isShowHeader=$isShowHeader&isShowBack=$isShowBack#/login/serviceContent"
        }

        @JvmStatic
        fun getPrivacyPolicyUrl(isShowHeader: Int, isShowBack: Int): String {
            return "https://portal.example/v2/?loginFrom=yyg&isShowHeader=$isShowHeader&isShowBack=$isShowBack#/login/privacyPolicy"
        }


        @JvmStatic
        fun getThirdInformationUrl() :String{
            return "https://portal.example/?loginFrom=yyg#/login/thirdInformation"

        }

        @JvmStatic
        fun getPersonalInformationUrl():String{
            return "https://info.example/2023321cat.html"
        }
    }
}
