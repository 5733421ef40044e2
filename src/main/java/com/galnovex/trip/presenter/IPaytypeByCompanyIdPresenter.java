package com.galnovex.trip.presenter;

/**
 * Both companyId and routeType are required, unlike IPayTypePresenter, which takes oid alone.
 */
public interface IPaytypeByCompanyIdPresenter {
    void requestPayTypeByCompanyId(String companyId,String routeType);   //通过公司oid和routeType来查询到支付方式
}
