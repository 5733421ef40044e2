package com.galnovex.trip.interactor;

/**
 * 获取店铺窗口列表
 */
public interface IGetShopWindowListInteractor {
    /**
     * Page is an int while the budget values stay Strings; keep their order intact.
     */
    void getShopWindowList(String orderId, String userId, int page, String budgetMoney, String openBudgetAmount,
                           String budgetCategory, String shopId);
}
