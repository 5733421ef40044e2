/*
 * BaseView contract through which app version data arrives as one AppVersionEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.AppVersionEntity;

public interface IAppVersionView extends BaseView {
    void getAppVersion(AppVersionEntity appVersionEntity);
}
