package com.galnovex.trip.presenter;

/**
 * Both oid and tel are required, unlike IPayTypePresenter, which takes oid alone.
 */
public interface IPaytypeByCompanyIdPresenter {
    void requestPayTypeByCompanyId(String oid,String tel);   //通过公司oid和tel来查询到支付方式
}
