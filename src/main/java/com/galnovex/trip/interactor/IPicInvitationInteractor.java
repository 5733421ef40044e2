/*
 * Takes a type String and a method String, and returns nothing.
 */
package com.galnovex.trip.interactor;

/**
 * 图片邀请
 */
public interface IPicInvitationInteractor {
    void requestShareDetail(String type, String method);


}
