/*
 * BaseView contract that receives business areas as a list of FirstClassAreaBean items in one
 * callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.FirstClassAreaBean;

import java.util.List;

public interface IHomeBusinessAreaView extends BaseView {
    void requestBusinessArea(List<FirstClassAreaBean> result);
}
