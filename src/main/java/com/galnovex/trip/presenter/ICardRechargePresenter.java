/*
 * Generic contract for a card recharge request whose body type T the implementer picks.
 */
package com.galnovex.trip.presenter;

public interface ICardRechargePresenter<T> {

    void deptCardRecharge(T bean);
}
