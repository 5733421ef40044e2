/*
 * WeiXin binding contract: add a binding with a code, and delete one by its id; both calls are
 * void.
 */
package com.galnovex.trip.presenter;

public interface IWeiXinBindPresenter {
    void addWeiXinBind(String code);
    void deleteWeiXinBind(String id);
}
