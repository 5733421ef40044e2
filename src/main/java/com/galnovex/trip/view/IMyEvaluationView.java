/*
 * Hands an EvaluationListDataEntity and the caller's isRefresh flag to the implementing view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.EvaluationListDataEntity;

public interface IMyEvaluationView extends BaseView {
    void requestEvaluationList(EvaluationListDataEntity data, boolean isRefresh);
}
