package com.galnovex.trip.interactor;

/**
 * Declares requestZszCardInfo, which takes no arguments and returns nothing.
 */
public interface IZszInteractor {
    void requestZszCardInfo();
}
