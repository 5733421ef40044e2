/*
 * BaseView contract that receives a list of GoodListEntity items plus a boolean parameter named
 * type.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.GoodListEntity;

import java.util.List;

public interface IGoodListView extends BaseView {
    void requestGoodList(List<GoodListEntity> goodListEntities, boolean type);
}
