/*
 * Both calls take a user id, and updateName also takes the new name.
 */
package com.galnovex.trip.interactor;

/**
 * 企业名称相关
 */
public interface IOrganizationNameInteractor {
    void requestSuggestName(String userId, String orgUserId);
    void updateName(String userId, String orgName);

}
