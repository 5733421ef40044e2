/*
 * Takes a mobile, a code and an account, all as Strings, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 注册
 */
public interface IRegisterInteractor {
    void registerUser(String mobile, String code, String account);
}
