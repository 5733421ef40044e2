/*
 * Fetches the department card list for the current session and passes the outcome to the
 * BaseLoadedListener given at construction. The GET goes through the shared RequestManager
 * singleton. Each ReqCallBack outcome maps to one listener method: a parsed list goes to onSuccess
 * with code 1, a failure string goes to onException, and an ErrorBean goes to onBusinessError.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.DepartmentCardEntity;
import com.galnovex.trip.presenter.IDepartmentCardListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;
import java.util.List;

public class DepartmentCardListInteractorImpl implements IDepartmentCardListPresenter {

    private BaseLoadedListener mBaseLoadedListener;

    public DepartmentCardListInteractorImpl(BaseLoadedListener mBaseLoadedListener) {
        this.mBaseLoadedListener = mBaseLoadedListener;
    }

    @Override
    public void getDepartmentCardList(CommonRequestBean commonRequestBean) {
        HashMap<String, String> paramsMap = new HashMap<>();

        // The token is added only when StringUtil.getString(Constants.TOKEN) is non-empty by
        // TextUtils.isEmpty. With a null or empty token the GET is sent with an empty parameter
        // map.
        if (!TextUtils.isEmpty(StringUtil.getString(Constants.TOKEN))) {
            paramsMap.put("token", Constants.TOKEN);
        }
        RequestManager.getInstance().requestGetByAsync(
                "account/ctndeptcarduser/getCardList", paramsMap, new ReqCallBack<List<DepartmentCardEntity>>() {

                    @Override
                    public void onReqSuccess(List<DepartmentCardEntity> result) {
                        mBaseLoadedListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        mBaseLoadedListener.onException(result);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        mBaseLoadedListener.onBusinessError(error);
                    }
                });
    }
}
