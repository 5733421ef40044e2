/*
 * Fetches the company name with an asynchronous GET through the shared RequestManager singleton,
 * sending an empty parameter map, and passes the parsed CompanyNameBean to the view. Unlike the
 * other presenters there is no interactor and no loading dialog. The callback is an anonymous
 * ReqCallBack built anew for each request.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.CompanyNameBean;
import com.galnovex.trip.presenter.ICompanyNamePresenter;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.ICompanyNameView;

import java.util.HashMap;
import java.util.Map;

public class CompanyNamePresenterImpl implements ICompanyNamePresenter{
    private Context mContext;
    private ICompanyNameView iCompanyNameView;
    public CompanyNamePresenterImpl(Context context, ICompanyNameView iCompanyNameView) {
        this.mContext = context;
        this.iCompanyNameView = iCompanyNameView;
    }

    @Override
    public void requestCompanyName() {
        Map<String, String> params = new HashMap<>();
        String urlPath = "order/apphome/loginInfo/V1/company";
        RequestManager.getInstance().requestGetByAsync(urlPath, params, new ReqCallBack<CompanyNameBean>() {
            @Override
            public void onReqSuccess(CompanyNameBean companyNameBean) {
                // The bean is handed over as parsed, with no check or transformation here.
                iCompanyNameView.getCompanyName(companyNameBean);
            }
            // Both failure callbacks have empty bodies, so on failure or error the view receives
            // no call at all.
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onError(ErrorBean mError) {

            }
        });
    }
}
