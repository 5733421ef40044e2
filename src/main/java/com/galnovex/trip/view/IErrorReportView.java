/*
 * BaseView contract with one no-argument errorReport callback that carries no data.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;

public interface IErrorReportView extends BaseView {
    void errorReport();
}
