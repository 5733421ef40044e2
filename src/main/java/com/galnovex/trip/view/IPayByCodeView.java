/*
 * Delivers detail data as a String and the scan-payment options as a PayTypeEntity list.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.PayTypeEntity;

import java.util.List;

public interface IPayByCodeView extends BaseView {
    void getDetailData(String entity);
    void getScanPayList(List<PayTypeEntity> entity);
}
