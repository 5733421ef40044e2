/*
 * Delivers an unread-message count to the view as a String.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IMsgUnreadView extends BaseView {
    void requestMsgUnreadCount(String entity);
}
