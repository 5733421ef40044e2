/*
 * Single callback that delivers a MineDataBean to the implementing view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.MineDataBean;

/**
 * desc : 我的数据
 */

public interface IMineDataView extends BaseView {
    void requestMineData(MineDataBean data);
}
