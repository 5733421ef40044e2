/*
 * Delivers a WindowDataEntity plus a boxed Boolean isFresh flag set by the caller.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.WindowDataEntity;

public interface IShopWindowListView extends BaseView {
    void getShopWindowList(WindowDataEntity entity, Boolean isFresh);
}
