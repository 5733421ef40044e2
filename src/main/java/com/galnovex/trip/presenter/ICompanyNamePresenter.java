/*
 * Contract with one argument-free request for the company name.
 */
package com.galnovex.trip.presenter;

public interface ICompanyNamePresenter {

    void requestCompanyName();
}
