/*
 * Reports the String result of removing a member to the view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IRemoveMemberView extends BaseView {
    void removeMember(String entity);
}
