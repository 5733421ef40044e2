/*
 * One callback hands the implementing view a list of ShowMenuBean items.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.ShowMenuBean;

import java.util.List;

public interface IShowMenuView extends BaseView {
    void requestShowMenu(List<ShowMenuBean> data);
}
