/*
 * The whole request travels as one ErrorReportRequestEntity, and nothing is returned.
 */
package com.galnovex.trip.interactor;

import com.galnovex.trip.entity.ErrorReportRequestEntity;

/**
 * 纠错接口
 */
public interface IErrorReportInteractor {
    void errorReport(ErrorReportRequestEntity requestEntity);
}
