/*
 * BaseView contract that receives one CollectionBean each time a collection update is delivered.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.CollectionBean;

public interface ICollectionView extends BaseView {
    void updateCollection(CollectionBean collectionBean);
}
