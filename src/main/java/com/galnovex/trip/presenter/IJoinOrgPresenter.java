/*
 * Contract for joining a user to an organization by their two ids.
 */
package com.galnovex.trip.presenter;

public interface IJoinOrgPresenter {

    void joinOrg(String userId, String orgId);
}
