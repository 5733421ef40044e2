/*
 * BaseView contract that receives a list of DeviceInfo items through its single fetchDeviceInfo
 * callback.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.DeviceInfo;

import java.util.List;

public interface IDeviceInfoView extends BaseView {
    void fetchDeviceInfo(List<DeviceInfo> dataList);
}
