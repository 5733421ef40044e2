/*
 * Takes no arguments and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 获取部门信息
 */
public interface IDepartmentInfoInteractor {
    void requestDepartmentInfo();
}
