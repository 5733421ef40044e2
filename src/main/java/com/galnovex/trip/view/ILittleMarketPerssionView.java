/*
 * One callback hands the implementing view a single String result.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface ILittleMarketPerssionView extends BaseView {
    void getLittleMarketPerssion(String entity);
}
