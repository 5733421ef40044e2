/*
 * Contract for updating a collection from a CollectionBean.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.CollectionBean;

public interface ICollectionPresenter {

    void updateCollection(CollectionBean collectionBean);
}
