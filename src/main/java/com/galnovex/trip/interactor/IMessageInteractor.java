package com.galnovex.trip.interactor;

/**
 * 更新消息接口
 */
public interface IMessageInteractor {
    /**
     * Both the id and the unique_id are passed as Strings.
     */
    void updateMessageStatus(String id, String unique_id);
}
