/*
 * Passes a reimbursement count to the view as a String.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IReimbursementCountView extends BaseView {
    void requestReimbursementCount(String entity);
}
