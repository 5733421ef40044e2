/*
 * Takes a user id, an organization id and a page, all as Strings.
 */
package com.galnovex.trip.interactor;

/**
 * 我的点评
 */
public interface IMyEvaluationInteractor {
    void requestEvaluationList(String userId, String orgId, String page);
}
