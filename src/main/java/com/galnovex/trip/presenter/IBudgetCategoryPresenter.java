package com.galnovex.trip.presenter;

public interface IBudgetCategoryPresenter {

    /**
     * orgId, userId, status are all Strings, so swapped arguments still compile.
     */
    void requestBudgetCategory(String orgId, String userId, String status, boolean showLoading);
}
