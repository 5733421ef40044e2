/*
 * Fetches the list of budget categories for a company and invoice. requestBudgetCategory sends the
 * caller-supplied token, company id and invoice id as GET parameters to
 * API.URL_BUDGET_CATEGORY_LIST. The parsed list, or an error, goes to the listener.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.BudgetCategoryEntity;
import com.galnovex.trip.interactor.IBudgetCategoryInteractor;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class BudgetCategoryInteractorImpl implements IBudgetCategoryInteractor{

    private BaseLoadedListener mBaseLoadedListener;

    public BudgetCategoryInteractorImpl(BaseLoadedListener baseLoadedListener){
        this.mBaseLoadedListener = baseLoadedListener;
    }

    @Override
    public void requestBudgetCategory(String token, String companyId, String invoiceId) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The token comes from the caller rather than Constants.TOKEN, so the caller decides which
        // token is sent.
        map.put("token", StringUtil.getString(token));
        map.put("company_id", StringUtil.getString(companyId));
        map.put("invoice_id", StringUtil.getString(invoiceId));
        RequestManager.getInstance().requestGetByAsync(API.URL_BUDGET_CATEGORY_LIST, map, new ReqCallBack<List<BudgetCategoryEntity>>() {
            @Override
            public void onReqSuccess(List<BudgetCategoryEntity> result) {
                // Reports with 0 as the first argument, where the other interactors here pass 1.
                mBaseLoadedListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                // Failure text is wrapped in an ErrorBean and sent to onBusinessError, so this
                // interactor never calls onException; both failure kinds reach the listener
                // through the same method.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mBaseLoadedListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mBaseLoadedListener.onBusinessError(error);
            }
        });
    }
}
