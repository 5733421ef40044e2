/*
 * Takes a user id and an organization code, both as Strings.
 */
package com.galnovex.trip.interactor;

/**
 * 加入企业
 */
public interface IJoinOrgInteractor {
    void joinOrg(String userId, String orgCode);
}
