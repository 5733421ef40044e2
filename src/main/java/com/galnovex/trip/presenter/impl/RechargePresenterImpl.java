/*
 * Runs the recharge flow by calling backend endpoints through RequestManager's asynchronous
 * requests, and reports each result to the recharge view. The company id and department id are
 * read once from the logged-in user when the presenter is built. fetchServiceRate falls back to
 * fetchRechargeRule when no scene rule comes back. getGiftByRechargeAmount looks up the gift for
 * an amount. recharge opens a loading dialog and returns third-party pay info. checkRechargeResult
 * closes that dialog and reports success or failure.
 */
package com.galnovex.trip.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.PayStatusCheckEntity;
import com.galnovex.trip.entity.RechargeGiftRuleEntity;
import com.galnovex.trip.entity.SceneRuleEntity;
import com.galnovex.trip.entity.ThirdPartyPayInfo;
import com.galnovex.trip.presenter.IRechargePresenter;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IPersonRechargeView;

import java.util.HashMap;
import java.util.List;

/**
 * 充值
 */
public class RechargePresenterImpl implements IRechargePresenter {
    private final IPersonRechargeView mView;

    /**
     * Both ids are captured in final fields at construction, so a later change of login user is
     * not seen until a new presenter is created.
     */
    private final String companyId;
    private final int deptId;

    public RechargePresenterImpl(IPersonRechargeView view) {
        mView = view;
        // The login user is dereferenced immediately, so if getLoginUser returns null the next
        // line throws NullPointerException and construction fails.
        NewUserEntity currentUser = UserDbManager.getLoginUser();
        companyId = currentUser.getCompany_id();
        deptId = currentUser.getDept_id();
    }

    @Override
    public void fetchServiceRate() {
        JSONObject params = new JSONObject();
        // Sent as a JSON body together with the department id and a scene value.
        params.put("companyId", companyId);
        params.put("deptId", deptId);
        params.put("scence", 3);
        RequestManager.getInstance().requestPostByAsyn("basic/ctnboardingrule/getSceneRule",
                params, new ReqCallBack<SceneRuleEntity>() {
                    @Override
                    public void onReqSuccess(SceneRuleEntity result) {
                        // A null result means no scene rule applies, and the presenter then
                        // requests the gift rule list instead. The view therefore gets either
                        // setServiceRate or getGiftRule from one call, never both. A failure or
                        // error does not trigger this fallback.
                        if (result != null) {
                            mView.setServiceRate(result);
                        } else {
                            fetchRechargeRule();
                        }
                    }

            // Failures and errors are shown to the user through the view.
            @Override
            public void onFailure(String result) {
                mView.showError(result);
            }

                    @Override
                    public void onError(ErrorBean result) {
                        mView.showBusinessError(result);
                    }
                });
    }

    @Override
    public void fetchRechargeRule() {
        // The company id is appended to the URL path, so the empty JSONObject adds no query
        // parameters.
        RequestManager.getInstance().requestGetByAsync("company/ctnrechargemanage/getListByCompanyId/" + companyId,
                new JSONObject(), new ReqCallBack<List<RechargeGiftRuleEntity>>() {
                    @Override
                    public void onReqSuccess(List<RechargeGiftRuleEntity> result) {
                        mView.getGiftRule(result);
                    }

                    @Override
                    public void onFailure(String result) {
                        mView.showError(result);
                    }

                    @Override
                    public void onError(ErrorBean result) {
                        mView.showBusinessError(result);
                    }
                });
    }

    /**
     * 根据充值金额获取赠送金额
     */
    @Override
    public void getGiftByRechargeAmount(String rechargeAmount) {
        // Capacity 2 matches the two entries. The amount is forwarded as the exact string the
        // caller passed, with no parsing.
        HashMap<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("companyId", companyId);
        paramsMap.put("rechargeAmount", rechargeAmount);
        RequestManager.getInstance().requestGetByAsync("company/ctnrechargemanage/getGiftAmount",
                paramsMap, new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // The gift amount comes back as a raw string and goes to the view
                        // unchanged.
                        mView.getGiftAmount(result);
                    }

                    @Override
                    public void onFailure(String result) {
                        mView.showError(result);
                    }

                    @Override
                    public void onError(ErrorBean result) {
                        mView.showBusinessError(result);
                    }
                });
    }

    @Override
    public void recharge(String amount, String serviceFee, int payType,int accountType) {
        // This dialog is dismissed here only on failure or error. On success it stays open while
        // the view handles the pay info, and checkRechargeResult dismisses it later.
        mView.showDialogLoading("正在支付");
        JSONObject payParams = new JSONObject();
        payParams.put("amount", amount);
        payParams.put("serviceFee", serviceFee);
        // Both integer codes are sent as strings, so payType 2 and accountType 1 become "2" and
        // "1" in the body.
        payParams.put("payType", String.valueOf(payType));
        payParams.put("rechargeAccountType", String.valueOf(accountType));
        RequestManager.getInstance().requestPostByAsyn("ordering/ctnordering/appRecharge",
                payParams,new ReqCallBack<ThirdPartyPayInfo>(){

                    @Override
                    public void onReqSuccess(ThirdPartyPayInfo result) {
                        mView.getPayInfo(result);
                    }

                    @Override
                    public void onFailure(String result) {
                        mView.dismissDialogLoading();
                        mView.showError(result);
                    }

                    @Override
                    public void onError(ErrorBean result) {
                        mView.dismissDialogLoading();
                        mView.showBusinessError(result);
                    }
                });
    }

    @Override
    public void checkRechargeResult(String orderNo) {
        JSONObject params = new JSONObject();
        // The order number is sent under the key transNo.
        params.put("transNo", orderNo);
        RequestManager.getInstance().requestGetByAsync("ordering/ctnordering/getPayResultForInvest",
                params, new ReqCallBack<PayStatusCheckEntity>() {
                    @Override
                    public void onReqSuccess(PayStatusCheckEntity result) {
                        // Closes the dialog that recharge opened, before either outcome is
                        // reported.
                        mView.dismissDialogLoading();
                        // Putting the constant first means a null payStatus counts as failed
                        // instead of throwing. The match is exact and case-sensitive, so "SUCCESS"
                        // also leads to rechargeFailed with the server's payMsg.
                        if ("success".equals(result.getPayStatus())) {
                            mView.rechargeSucceed(result);
                        } else {
                            mView.rechargeFailed(result.getPayMsg());
                        }
                    }

                    // Failures and errors close the dialog and show the error to the user.
                    @Override
                    public void onFailure(String result) {
                        mView.dismissDialogLoading();
                        mView.showError(result);
                    }

                    @Override
                    public void onError(ErrorBean result) {
                        mView.dismissDialogLoading();
                        mView.showBusinessError(result);
                    }
                });
    }
}
