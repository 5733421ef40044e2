/*
 * Contract for sending an error report entity together with a loading flag.
 */
package com.galnovex.trip.presenter;

import com.galnovex.trip.entity.ErrorReportRequestEntity;

public interface IErrorReportPresenter
{
    public void errorReport(ErrorReportRequestEntity errorReportRequestEntity,boolean showLoading);

}
