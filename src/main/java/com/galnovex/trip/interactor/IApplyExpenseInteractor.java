/*
 * Takes a user id and a page as Strings, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 申请待报销单
 */
public interface IApplyExpenseInteractor {
    void getApplyList(String userId, String page);
}
