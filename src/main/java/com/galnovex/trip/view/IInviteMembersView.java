/*
 * BaseView contract that receives invite code data as one InviteMembersEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.InviteMembersEntity;

public interface IInviteMembersView extends BaseView {
    void requestInviteCode(InviteMembersEntity result);
}
