/*
 * Withdrawal settings contract: a fetch that takes no arguments, plus add and edit calls that both
 * take a WithdrawSettingsEntity.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.WithdrawSettingsEntity;

public interface IWithdrawSettingPresenter {
    void getWithdrawSettings();
    void addWithdrawSettings(WithdrawSettingsEntity bean);
    void editWithdrawSettings(WithdrawSettingsEntity bean);
}
