/*
 * Signals that a card was opened, and delivers department members as a DeptMemberEntity.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.DeptMemberEntity;

public interface IOpenCardView extends BaseView {
    void openCard();
    void requestDeptMembers(DeptMemberEntity data);
}
