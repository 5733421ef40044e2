/*
 * Reports the String result of a message status update to the view.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IMessageView extends BaseView {
    void updateMessageStatus(String entity);
}
