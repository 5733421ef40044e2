/*
 * Add and edit both take a WithdrawSettingsEntity, while getWithdrawSettings takes no arguments,
 * and none of the three returns anything.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.WithdrawSettingsEntity;

/**
 * 提现设置
 */
public interface IWithdrawSettingInteractor {
    void addWithdrawSettings(WithdrawSettingsEntity withdrawSettingsEntity);
    void getWithdrawSettings();
    void editWithdrawSettings(WithdrawSettingsEntity withdrawSettingsEntity);

}
