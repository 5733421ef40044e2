/*
 * View callbacks that report separately whether an invoice is shown and whether one can be issued.
 */
package com.galnovex.trip.view

import com.zendero.framework.library.view.BaseView

interface IInvoiceView : BaseView {
    /**
     * 是否展示发票
     */
    fun showInvoice(show: Boolean)

    /**
     * 发票是否可开
     */
    fun invoiceEnabled(enabled: Boolean)
}
