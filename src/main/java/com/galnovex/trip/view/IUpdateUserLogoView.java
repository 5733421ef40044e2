/*
 * Extends BaseView with two callbacks: one receives a NewUserLogoEntity and the other a new logo
 * string.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.NewUserLogoEntity;

public interface IUpdateUserLogoView extends BaseView{
    void requestUploadImage(NewUserLogoEntity userLogoEntity);
    void requestUpdateUserLogo(String newLogo);
}
