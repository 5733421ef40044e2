/*
 * Declares one callback that delivers a LittleMarketConfigBean to the implementing view, in
 * addition to whatever BaseView declares.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.LittleMarketConfigBean;

public interface ILittleMarketConfigView extends BaseView {
    void getLittleMarketConfig(LittleMarketConfigBean entity);
}
