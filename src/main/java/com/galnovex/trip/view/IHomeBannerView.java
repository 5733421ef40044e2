/*
 * BaseView contract that receives a list of BannerEntity items through requestBannerList.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.BannerEntity;

import java.util.List;

public interface IHomeBannerView extends BaseView {
    void requestBannerList(List<BannerEntity> entity);
}
