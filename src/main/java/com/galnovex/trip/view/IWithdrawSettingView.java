/*
 * Extends BaseView with three callbacks: two no-argument ones for add and edit, and one that
 * receives a WithdrawSettingsEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.WithdrawSettingsEntity;

public interface IWithdrawSettingView extends BaseView {
    void addWithdrawSettings();
    void editWithdrawSettings();
    void getWithdrawSettings(WithdrawSettingsEntity entity);
}
