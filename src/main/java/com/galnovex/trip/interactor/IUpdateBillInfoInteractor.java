/*
 * Takes a user id, an invoice title and an invoice id, all as Strings.
 */
package com.galnovex.trip.interactor;

/**
 * 更新发票信息
 */
public interface IUpdateBillInfoInteractor {
    void updateBillInfo(String userId, String invoiceTitle, String invoiceId);
}
