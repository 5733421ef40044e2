/*
 * Takes a user id and a status, both as Strings, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 审批单模板
 */
public interface ITemplateListInteractor {
    void requestTemplateList(String userId, String status);
}
