/*
 * Updates a bill header's name and number, selecting the header by its id string.
 */
package com.galnovex.trip.presenter;

public interface IUpdateBillInfoPresenter {
    void updteBillInfo(String id,String newName,String newNo);       //更新抬头信息请求
}
