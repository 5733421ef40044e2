/*
 * BaseView contract that receives pay types as a list of PayTypeEntity items in one call.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.PayTypeEntity;

import java.util.List;

public interface IGetPayTypeView extends BaseView {
    void getPayType(List<PayTypeEntity> result);
}
