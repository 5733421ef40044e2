/*
 * Contract for a user's evaluation list between a start day and an end day, with two flags.
 */
package com.galnovex.trip.presenter;

public interface IMyEvaluationPresenter {

    void requestEvaluationList(String userId, String startDay, String endDay,
                               boolean isFirstPage, boolean showLoading);
}
