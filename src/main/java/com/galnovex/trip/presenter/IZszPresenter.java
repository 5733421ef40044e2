/*
 * One void request for card info that takes no arguments from the caller.
 */
package com.galnovex.trip.presenter;

public interface IZszPresenter {
    void requestZszCardInfo();  //拿到直赏卡
}
