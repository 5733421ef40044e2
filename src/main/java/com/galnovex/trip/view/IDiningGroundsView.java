/*
 * BaseView contract that receives a list of DiningGrounds items through its single callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.DiningGrounds;

import java.util.List;

public interface IDiningGroundsView extends BaseView {
    void getDiningGroundsList(List<DiningGrounds> dataList);
}
