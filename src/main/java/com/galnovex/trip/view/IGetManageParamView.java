/*
 * BaseView contract that receives a single management parameter value as a string.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

/**
 * 管理信息
 */
public interface IGetManageParamView extends BaseView{
    void getManageParam(String value);
}
