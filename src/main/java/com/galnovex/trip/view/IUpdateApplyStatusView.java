/*
 * Extends BaseView with one callback, updateApplyStatus, that receives an id string.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IUpdateApplyStatusView extends BaseView{
    void updateApplyStatus(String id);
}
