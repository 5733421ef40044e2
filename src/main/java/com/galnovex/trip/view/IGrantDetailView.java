/*
 * BaseView contract that receives grant details as a NewDealDetailEntity, the type IDealDetailView
 * also uses.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.NewDealDetailEntity;

public interface IGrantDetailView extends BaseView {
    void requestGrantDetail(NewDealDetailEntity resultBean);
}
