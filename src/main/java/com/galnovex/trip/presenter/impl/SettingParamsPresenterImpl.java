/*
 * Loads department parameter settings and a separate evaluate-enabled switch, using one interactor
 * that takes a listener for each. Setting parameters go to the view on success, and their failures
 * are shown only as toasts. The evaluate result never reaches the view. EvaluateEnableListener
 * writes it into the static Constants.EVALUATE_ENABLED, so any reader of that constant sees the
 * latest answer, and every failure kind sets it to "0".
 */
package com.galnovex.trip.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.ResultBean;
import com.galnovex.trip.entity.SettingParamsEntity;
import com.galnovex.trip.interactor.impl.SettingParamsInteractorImpl;
import com.galnovex.trip.presenter.ISettingParamsPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.view.ISettingParamsView;

/**
 * 参数设置
 */
public class SettingParamsPresenterImpl implements ISettingParamsPresenter {

    private final ISettingParamsView iSettingParamsView;
    private final ISettingParamsPresenter iSettingParamsPresenter;

    public SettingParamsPresenterImpl(ISettingParamsView iSettingParamsView) {
        this.iSettingParamsView = iSettingParamsView;
        // Argument order matters: the first listener receives the setting parameters and the
        // second receives the evaluate-enabled result.
        iSettingParamsPresenter = new SettingParamsInteractorImpl(new SettingParamsListener(), new EvaluateEnableListener());
    }

    /**
     * 获取参数设置
     */
    @Override
    public void requestSettingParamsInfo(String deptId) {
        iSettingParamsPresenter.requestSettingParamsInfo(deptId);
    }

    @Override
    public void getEvaluateEnable() {
        iSettingParamsPresenter.getEvaluateEnable();
    }

    /**
     * Static because it touches no presenter state, only the global constant.
     */
    private static class EvaluateEnableListener extends BaseLoadedListener<String> {

        @Override
        public void onSuccess(int eventTag, String data) {
            // A null payload leaves the previous value in place.
            if (data != null){
                // A payload containing a brace is parsed as a JSON ResultBean, and its data field
                // is cast to String; a null data field leaves the constant unchanged. Any other
                // text is stored as it is, so a body of 1 sets the constant to "1".
                if (data.contains("{")){
                    ResultBean resultBean = JSON.parseObject(data, ResultBean.class);
                    if (resultBean.data != null){
                        Constants.EVALUATE_ENABLED = (String) resultBean.data;
                    }
                }else {
                    Constants.EVALUATE_ENABLED = data;
                }
            }
        }

        @Override
        public void onFailure(String error) {
            Constants.EVALUATE_ENABLED = "0";
        }

        @Override
        public void onException(String exception) {
            Constants.EVALUATE_ENABLED = "0";
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            Constants.EVALUATE_ENABLED = "0";
        }
    }


    private class SettingParamsListener extends BaseLoadedListener<SettingParamsEntity> {
        @Override
        public void onSuccess(int eventTag, SettingParamsEntity data) {
            iSettingParamsView.requestSettingParams(data);
        }

        @Override
        public void onFailure(String error) {
            ToastUtils.show(error);
        }

        @Override
        public void onException(String exception) {
            ToastUtils.show(exception);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            // A null ErrorBean falls back to a fixed message instead of calling getMsg.
            ToastUtils.show(error == null ? "后台配置参数请求异常" :error.getMsg());
        }
    }
}
