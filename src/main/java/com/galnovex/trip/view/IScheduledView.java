/*
 * Hands the view a ScheduledResultEntity after a scheduling submission.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ScheduledResultEntity;

public interface IScheduledView extends BaseView {
    void submitScheduled(ScheduledResultEntity data);
}
