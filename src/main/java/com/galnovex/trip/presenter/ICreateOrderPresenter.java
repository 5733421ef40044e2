/*
 * Contract for creating an order from six Strings, starting with userId and ending with shopId.
 */
package com.galnovex.trip.presenter;

public interface ICreateOrderPresenter {
    public void createOrder(String userId,String linkman,String phone,String numbers,
                            String remark,String shopId);
}
