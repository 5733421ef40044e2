/*
 * Fetches one page of money-flow records for a department card, optionally narrowed to one user,
 * and delivers the parsed NewDealDetailEntity to the listener with code 0. Plain failure messages
 * are wrapped in an ErrorBean, so they arrive through onBusinessError just as server errors do.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.NewDealDetailEntity;
import com.galnovex.trip.interactor.IDealDetailInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

/**
 * 功能描述：  交易明细
 */
public class DealDetailInteractorImpl implements IDealDetailInteractor {
    private BaseLoadedListener mDealDetailListener;

    public DealDetailInteractorImpl(BaseLoadedListener mDealDetailListener) {
        this.mDealDetailListener = mDealDetailListener;
    }

    @Override
    public void requestDealDetail(String userId, String deptCardId, String dealType, String pageNum, String pageSize) {

        JSONObject object = new JSONObject();
        // An empty userId leaves the field out, while a null one passes this check and is put as
        // null. For example, userId "" sends only deptCardId, dealType, current and size.
        if (!"".equals(userId)) {
            object.put("userId", userId);
        }
        object.put("deptCardId", deptCardId);
        object.put("dealType", dealType);
        // pageNum and pageSize are sent under the names current and size.
        object.put("current", pageNum);
        object.put("size", pageSize);
        RequestManager.getInstance().requestGetByAsync("account/ctndeptcardamountflow/getCardFlowPage/page", object, new ReqCallBack<NewDealDetailEntity>() {

            @Override
            public void onReqSuccess(NewDealDetailEntity result) {
                mDealDetailListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mDealDetailListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mDealDetailListener.onBusinessError(error);
            }
        });

    }
}
