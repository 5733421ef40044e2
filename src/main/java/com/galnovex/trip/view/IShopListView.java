/*
 * Delivers a shop list with a boxed Boolean isRefresh, so an implementation that unboxes it needs
 * a non-null value. Banners arrive separately as an AppBannerBean list.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.AppBannerBean;
import com.galnovex.trip.entity.ShopListReqEntity;

import java.util.List;

public interface IShopListView extends BaseView {
    void getShopList(ShopListReqEntity entity, Boolean isRefresh);
    void getAppBanner(List<AppBannerBean> entity);
}
