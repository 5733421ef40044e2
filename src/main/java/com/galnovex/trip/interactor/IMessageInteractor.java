package com.galnovex.trip.interactor;

/**
 * 更新消息接口
 */
public interface IMessageInteractor {
    /**
     * Both the message id and the new status are passed as Strings.
     */
    void updateMessageStatus(String msgId, String status);
}
