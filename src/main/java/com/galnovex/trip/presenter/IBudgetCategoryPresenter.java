package com.galnovex.trip.presenter;

public interface IBudgetCategoryPresenter {

    /**
     * companyId, closeBudgetIds, selectedIds are all Strings, so swapped arguments still compile.
     */
    void requestBudgetCategory(String companyId, String closeBudgetIds, String selectedIds, boolean bShowLoading);
}
