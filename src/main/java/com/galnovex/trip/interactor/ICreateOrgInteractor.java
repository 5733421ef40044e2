/*
 * Takes a user id, an organization name and a BillInfoEntity, and returns nothing.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.BillInfoEntity;

/**
 * 创建企业
 */
public interface ICreateOrgInteractor {
    void requestCreateOrganization(String userId, String orgName, BillInfoEntity billInfoEntity);
}
