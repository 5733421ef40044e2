/*
 * BaseView contract that takes one ApplyDataEntity through its single getApplyData callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ApplyDataEntity;

public interface IApplyDataView extends BaseView {
    void getApplyData(ApplyDataEntity applyDataEntity);
}
