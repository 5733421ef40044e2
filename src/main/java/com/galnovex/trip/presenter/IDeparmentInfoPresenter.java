/*
 * Contract with one argument-free request for department info.
 */
package com.galnovex.trip.presenter;

public interface IDeparmentInfoPresenter {

    void requestDepartmentInfo();
}
