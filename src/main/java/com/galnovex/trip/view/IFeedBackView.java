/*
 * BaseView contract with a no-argument submitFeedBack callback that carries no data.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IFeedBackView extends BaseView {
    void submitFeedBack();

}
