/*
 * One callback hands the view the RegisterEntity produced by registration.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.RegisterEntity;

public interface IRegisterView extends BaseView {
    void registerUser(RegisterEntity loginEntity);
}
