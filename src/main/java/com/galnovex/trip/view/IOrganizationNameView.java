/*
 * Delivers a suggested name as an OrganizationEntity, and signals a completed name update without
 * data.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.OrganizationEntity;

public interface IOrganizationNameView extends BaseView {

    void requestSuggestName(OrganizationEntity data);
    void updateName();
}
