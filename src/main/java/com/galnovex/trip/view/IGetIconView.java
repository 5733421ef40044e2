/*
 * BaseView contract that receives an ArrayList of HomeIconEntity items together with a string
 * flag.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.entity.HomeIconEntity;

import java.util.ArrayList;

public interface IGetIconView extends BaseView {
    void getIconList(ArrayList<HomeIconEntity> result, String flag);
}
