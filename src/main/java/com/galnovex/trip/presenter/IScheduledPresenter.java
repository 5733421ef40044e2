/*
 * Submits a ScheduledEntity, the same type that IScheduledCountPresenter sends for its count
 * request.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.ScheduledEntity;

public interface IScheduledPresenter {
    void submitScheduled(ScheduledEntity bean);
}
