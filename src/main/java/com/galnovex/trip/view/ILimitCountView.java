/*
 * BaseView contract that receives limit counts as a list of LimitCountBean items.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.LimitCountBean;

import java.util.List;

public interface ILimitCountView extends BaseView {
    void requestLimitCount(List<LimitCountBean> result);
}
