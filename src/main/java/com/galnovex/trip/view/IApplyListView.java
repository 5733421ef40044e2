/*
 * BaseView contract that receives a list of ApplyOrderEntity items through one callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ApplyOrderEntity;

import java.util.List;

public interface IApplyListView extends BaseView {
    void requestApplyOrderList(List<ApplyOrderEntity> entity);
}
