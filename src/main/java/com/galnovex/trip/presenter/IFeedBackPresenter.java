/*
 * Contract for submitting feedback as five Strings, with content first and type last.
 */
package com.galnovex.trip.presenter;

public interface IFeedBackPresenter {

    void submitFeedBack(String content, String contactWay, String url, String image, String type);
}
