/*
 * Single callback that gives the implementing view the list of PayTypeEntity payment types.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.PayTypeEntity;

import java.util.List;

public interface IPayTypeView extends BaseView {
    void getPayType(List<PayTypeEntity> entity);
}
