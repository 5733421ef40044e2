package com.galnovex.trip.interactor;

/**
 * 获取店铺窗口列表
 */
public interface IGetShopWindowListInteractor {
    /**
     * order is an int while the other values stay Strings; keep their order intact.
     */
    void getShopWindowList(String takeMealTime, String takeMealType, int order, String pageNum, String pageSize,
                           String scope, String shopId);
}
