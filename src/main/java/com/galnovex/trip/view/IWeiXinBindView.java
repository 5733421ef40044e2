/*
 * Extends BaseView with two callbacks, for adding and for deleting a bind, each taking a unionId.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IWeiXinBindView extends BaseView{
    void addWeiXinBind(String unionId);
    void deleteWeiXinBind(String unionId);
}
