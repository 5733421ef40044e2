/*
 * One void request that takes no arguments, so nothing the caller passes selects what is fetched.
 */
package com.galnovex.trip.presenter;

public interface IYbzInfoPresenter {
    void requestYbzInfo();       //拿到忆宝证
}
