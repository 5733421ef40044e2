/*
 * Loads a page of coupons and passes the records and the total count to a coupon list view.
 * getDataList stores the request bean in a field before forwarding it. The listener reads that
 * field later to decide whether to hide the loading indicator and whether to show business errors.
 * Only one request bean is kept, so a second call before the first answers replaces the flags the
 * first answer is judged by.
 */
package com.galnovex.trip.presenter.impl;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.entity.CouponListBean;
import com.galnovex.trip.interactor.impl.CouponChooseInteractorImpl;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICouponListView;

import java.util.List;

public class CouponListPresenterImpl implements ICommonListPresenter<CommonRequestBean> {

    private final ICouponListView iCouponListView;
    /**
     * The last request passed to getDataList. If the caller passed null, no loading indicator is
     * shown or hidden and no result is delivered.
     */
    private CommonRequestBean commonRequestBean;

    private final ICommonListPresenter<CommonRequestBean> mInteractor;

    public CouponListPresenterImpl(ICouponListView iCouponListView) {
        this.iCouponListView = iCouponListView;
        mInteractor = new CouponChooseInteractorImpl(new BusinessListener());
    }

    @Override
    public void getDataList(CommonRequestBean params) {
        this.commonRequestBean = params;
        // Null params are allowed here: the check skips the indicator, and the null is still
        // forwarded to the interactor.
        if (params != null && params.isShowLoading()) {
            this.iCouponListView.showLoading(ResourcesUtils.getString(R.string.common_loading_message));
        }
        mInteractor.getDataList(params);
    }

    private class BusinessListener extends BaseLoadedListener<CouponListBean> {

        @Override
        public void onSuccess(int eventTag, CouponListBean couponListBeans) {
            if (iCouponListView == null) return;
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                iCouponListView.hideLoading();
            }
            // A null response ends here, after the indicator has already been hidden.
            if (couponListBeans == null) return;

            if (commonRequestBean != null) {
                // Copies the request's showLoading flag onto the response bean before the records
                // are read.
                couponListBeans.setShowLoading(commonRequestBean.isShowLoading());
                List<CouponListBean.RecordsBean> responeList = couponListBeans.getRecords();
                iCouponListView.getCouponList(responeList, couponListBeans.getTotal());
            }
        }

        @Override
        public void onFailure(String msg) {
            if (iCouponListView == null) return;
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                iCouponListView.hideLoading();
            }
            ToastUtils.show(msg);
        }

        @Override
        public void onBusinessError(ErrorBean mError) {
            if (iCouponListView == null) return;
            if (commonRequestBean != null && commonRequestBean.isShowLoading()) {
                iCouponListView.hideLoading();
            }
            // Business errors reach the view only when the request asks for them; with
            // isShowError() false the user sees just the toast.
            if (commonRequestBean != null && commonRequestBean.isShowError()) {
                iCouponListView.showBusinessError(mError);
            }
            ToastUtils.show(mError.getMsg());
        }
    }
}
