/*
 * Extends BaseView with one callback, requestYbzInfo, that receives a YbzInfoEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.YbzInfoEntity;

public interface IYbzInfoView extends BaseView {
    void requestYbzInfo(YbzInfoEntity ybzInfoEntity);
}
