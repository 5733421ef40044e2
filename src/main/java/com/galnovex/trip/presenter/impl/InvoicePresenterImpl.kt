/*
 * Decides whether invoicing appears and whether it is allowed, using two independent GET requests
 * whose answers go to IInvoiceView. isInvoiceShow reads a public parameter string and can only
 * switch the invoice entry on; getInvoiceEnabled asks whether invoicing is allowed, passes the
 * boolean through, and shows a toast with the server message when the check fails.
 */
package com.galnovex.trip.presenter.impl

import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.bean.ErrorBean
import com.galnovex.trip.presenter.IInvoicePresenter
import com.galnovex.trip.util.ReqCallBack
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.view.IInvoiceView

/**
 * 开发票显示与判断
 */
class InvoicePresenterImpl(private val iView: IInvoiceView) : IInvoicePresenter {
    /**
     * 是否开启开票功能设置
     */
    override fun isInvoiceShow() {
        RequestManager.getInstance().requestGetByAsync(
            "admin/param/publicValue/ENABLE_INVOICE", JSONObject(),
            object : ReqCallBack<String?>() {
                override fun onReqSuccess(result: String?) {
                    result ?: return
                    // Only the exact string "true" shows the entry; any other text, null, or a
                    // failed request leaves the view untouched, and showInvoice(false) is never
                    // called.
                    if (result == "true")
                        iView.showInvoice(true)
                }

                override fun onFailure(result: String?) {
                }

                override fun onError(error: ErrorBean?) {
                }
            }

        )
    }

    /**
     * 是否开具发票
     */
    override fun getInvoiceEnabled() {
        RequestManager.getInstance().requestGetByAsync(
            "account/ctninvoiceoperate/check/isAllow", JSONObject(),
            object : ReqCallBack<Boolean?>() {
                override fun onReqSuccess(result: Boolean?) {
                    result ?: return
                    iView.invoiceEnabled(result)
                }

                override fun onFailure(result: String?) {
                    // Failure text and the error's msg go to a toast, and the view gets no
                    // invoiceEnabled call on these paths.
                    result?.let { ToastUtils.show(it) }
                }

                override fun onError(error: ErrorBean?) {
                    error?.let { ToastUtils.show(it.msg) }

                }
            })
    }
}
