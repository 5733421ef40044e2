/*
 * The whole booking travels as one ScheduledEntity, and nothing is returned.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.ScheduledEntity;

/**
 * 预约界面
 */
public interface IScheduledInteractor {
    void submitScheduled(ScheduledEntity scheduledEntity);
}
