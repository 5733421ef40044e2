/*
 * Requests one page of card amount flow records for a department card and forwards the
 * NewDealDetailEntity page, or an error, to a BaseLoadedListener. requestGrantDetail puts its
 * arguments into a fastjson JSONObject as parameters. Success is reported with code 0, and both
 * kinds of failure reach onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.NewDealDetailEntity;
import com.galnovex.trip.interactor.IGrantDetailInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class GrantDetailInteractorImpl implements IGrantDetailInteractor {
    private BaseLoadedListener mGrantDetailListener;

    public GrantDetailInteractorImpl(BaseLoadedListener mGrantDetailListener) {
        this.mGrantDetailListener = mGrantDetailListener;
    }

    @Override
    public void requestGrantDetail(String userId,String groupCardId,String types, String currentPage,String pageSize) {
        JSONObject jsonObject = new JSONObject();

        // Only an empty userId leaves the key out. A null userId is not equal to the empty string,
        // so it is still put.
        if(!"".equals(userId)){
            jsonObject.put("userId",userId);
        }
        jsonObject.put("deptCardId",groupCardId);
        jsonObject.put("dealType", types);
        jsonObject.put("current",currentPage);
        jsonObject.put("size",pageSize);
        RequestManager.getInstance().requestGetByAsync("account/ctndeptcardamountflow/getCardFlowPage/page",jsonObject,new ReqCallBack<NewDealDetailEntity>() {
            @Override
            public void onReqSuccess(NewDealDetailEntity result) {
                mGrantDetailListener.onSuccess(0,result);
            }
            @Override
            public void onFailure(String result) {

                // A failure string is wrapped in an ErrorBean so that the listener handles it on
                // the same path as a business error.
                ErrorBean errorBean=new ErrorBean();
                errorBean.setMsg(result);
                mGrantDetailListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                mGrantDetailListener.onBusinessError(error);
            }
        });
    }
}
