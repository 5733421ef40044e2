/*
 * Delivers a MessageBean to the view along with the caller's isRefresh flag.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.MessageBean;

public interface IMessageListView extends BaseView {
    void requestMessageList(MessageBean data, boolean isRefresh);
}
