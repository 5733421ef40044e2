/*
 * Delivers pay-type data to the view as an Integer list plus a String type.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

import java.util.List;

public interface  IPaytypeByCompanyIdView extends BaseView{
    void  requestPayTypeByCompanyIdInfo(List<Integer> data,String type);

}
