/*
 * One callback passes a SettingParamsEntity to the implementing view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.SettingParamsEntity;

public interface ISettingParamsView extends BaseView {
    void requestSettingParams(SettingParamsEntity data);
}
