/*
 * Submits a reimbursement approval for an order. getDetailData turns a CommonRequestBean into form
 * parameters: image URL, base image data, amount, and up to four reference selections. It posts
 * them with the token to URL_ORDER_APPLY_REI and passes success, failure or business error to the
 * listener. Each selection object adds two keys, its pk_ref as the id and "pk_ref,refname" as the
 * name. Optional text fields are left out of the map when empty.
 */
package com.galnovex.trip.interactor.impl;

import android.text.TextUtils;

import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.presenter.ICommonDetailPresenter;
import com.galnovex.trip.share.global.API;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

/**
 * @description: 报销审批
 */

public class OrderReimbursementInteractorImpl implements ICommonDetailPresenter<CommonRequestBean> {

    private BaseLoadedListener<String> mListener;

    public OrderReimbursementInteractorImpl(BaseLoadedListener<String> mListener) {
        this.mListener = mListener;
    }

    @Override
    public void getDetailData(CommonRequestBean bean) {
        HashMap<String, String> params = new HashMap<>();
        // Everything inside this check, including type, is sent only for a non-null bean; a null
        // bean produces a request carrying the token alone.
        if (bean != null) {
            // order_id is put even when getId() returns null, since a HashMap accepts null values.
            params.put("order_id", bean.getId());
            // Here getStatus holds the image URL, getData the base image data and getDataString
            // the amount, which differs from how the upload interactor uses the same slots.
            if (!TextUtils.isEmpty(bean.getStatus())) {
                params.put("img_url", bean.getStatus());
            }
            if (!TextUtils.isEmpty(bean.getData())) {
                params.put("img_base", bean.getData());
            }
            if (!TextUtils.isEmpty(bean.getDataString())) {
                params.put("order_money", bean.getDataString());
            }
            // Each name value joins id and label with a comma; for example, pk_ref "P01" and
            // refname "Travel" give project_name "P01,Travel". A null selection omits both of its
            // keys.
            if (bean.getProject() != null) {
                params.put("project_id", StringUtil.getString(bean.getProject().getPk_ref()));
                params.put("project_name", StringUtil.getString(bean.getProject().getPk_ref())+","+StringUtil.getString(bean.getProject().getRefname()));
            }

            if (bean.getProjectInCome() != null){
                params.put("cost_project_id",StringUtil.getString( bean.getProjectInCome().getPk_ref()));
                params.put("cost_project", StringUtil.getString(bean.getProjectInCome().getPk_ref())+","+StringUtil.getString(bean.getProjectInCome().getRefname()));
            }
            if (bean.getProjectDepartment() != null){
                params.put("cost_dept_id", StringUtil.getString(bean.getProjectDepartment().getPk_ref()));
                params.put("cost_dept", StringUtil.getString(bean.getProjectDepartment().getPk_ref())+","+StringUtil.getString(bean.getProjectDepartment().getRefname()));
            }

            if (bean.getBusinessUse() != null) {
                params.put("business_use_id", StringUtil.getString(bean.getBusinessUse().getPk_ref()));
                params.put("business_use_name",StringUtil.getString( bean.getBusinessUse().getPk_ref())+","+StringUtil.getString(bean.getBusinessUse().getRefname()));
            }
            // type is always "0" for this request.
            params.put("type","0");
        }


        params.put("token", Constants.TOKEN);


        // Asynchronous; the response string is handed to the listener unparsed, with tag 1.
        RequestManager.getInstance().requestPostByAsyn(API.URL_ORDER_APPLY_REI, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                mListener.onSuccess(1, result);

            }

            @Override
            public void onFailure(String result) {
                mListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mListener.onBusinessError(error);
            }
        });

    }
}
