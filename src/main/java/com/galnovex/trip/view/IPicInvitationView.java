/*
 * Single callback that gives the view an InvitationDetailEntity for the share detail.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.InvitationDetailEntity;

public interface IPicInvitationView extends BaseView {
    void requestShareDetail(InvitationDetailEntity data);
}
