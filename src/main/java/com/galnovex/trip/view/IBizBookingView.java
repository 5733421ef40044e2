/*
 * BaseView contract that receives entertain copy text and an untyped Object from the limit check.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IBizBookingView extends BaseView {

    void getEntertainCopy(String entertainCopy);

    void checkEntertainLimit(Object object);
}
