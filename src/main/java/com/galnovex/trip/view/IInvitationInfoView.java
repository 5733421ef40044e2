/*
 * BaseView contract that receives invitation details as one InvitationDetailEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.InvitationDetailEntity;

public interface IInvitationInfoView extends BaseView {
    void requestInvitationInfo(InvitationDetailEntity detailEntity);
}
