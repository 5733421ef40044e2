/*
 * Extends BaseView with one callback, requestZszCardInfo, that receives a ZszCardInfoEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ZszCardInfoEntity;

public interface IZszView extends BaseView {
    void requestZszCardInfo(ZszCardInfoEntity entity);
}
