/*
 * Declares requestYbzInfo, which takes no arguments and returns nothing.
 */
package com.galnovex.trip.interactor;

public interface IYbzInfoInteractor {
    void requestYbzInfo();
}
