/*
 * Five String arguments, ending with feedRelate and feedVersion, and nothing is returned.
 */
package com.galnovex.trip.interactor;

/**
 * 意见反馈
 */
public interface IFeedBackInteractor {
    void submitFeedBack(String userId, String content, String linkMobile, String feedRelate, String feedVersion);
}
