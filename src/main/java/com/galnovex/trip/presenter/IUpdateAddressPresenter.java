/*
 * The address change is submitted as one UpdataAddressBean rather than as separate fields.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.UpdataAddressBean;

public interface IUpdateAddressPresenter {
    void requestUpdateAddress(UpdataAddressBean bean);       //提交换卡地址
}
