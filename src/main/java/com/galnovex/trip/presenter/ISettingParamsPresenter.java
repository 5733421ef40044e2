/*
 * Two void calls: the settings for a department id, and an evaluation-switch request that takes no
 * arguments.
 */
package com.galnovex.trip.presenter;

public interface ISettingParamsPresenter {
    void requestSettingParamsInfo(String deptId);   //拿到点菜方式
    void getEvaluateEnable();   //拿到评价开关
}
