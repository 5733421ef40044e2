/*
 * Delivers a ReimbursementCheckResultBean to the implementing view as the check result.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ReimbursementCheckResultBean;

public interface IReimbursementCheckView extends BaseView {
    void checkReimbursement(ReimbursementCheckResultBean entity);
}
