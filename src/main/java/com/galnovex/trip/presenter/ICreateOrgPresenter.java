/*
 * Contract for creating an organization from a name, a user id and billing info.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.BillInfoEntity;

public interface ICreateOrgPresenter {

    void requestCreateOrganization(String orgName, String userId, BillInfoEntity billInfo);
}
