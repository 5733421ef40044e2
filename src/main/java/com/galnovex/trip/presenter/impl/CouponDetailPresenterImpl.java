/*
 * Loads the details of one coupon activity by id and shows them in a view. The request shows the
 * view's loading indicator through showLoading, not a dialog, and the inner listener hides it on
 * every outcome. Success hands the CouponDetailBean to the view. Failure, exception and business
 * errors are only shown as toasts, with nothing passed to the view.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CouponDetailBean;
import com.galnovex.trip.interactor.impl.CouponDetailnteractorImpl;
import com.galnovex.trip.presenter.ICouponDetailPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICouponDetailView;

public class CouponDetailPresenterImpl implements ICouponDetailPresenter {

	/**
	 * Typed as the presenter interface; it holds the interactor, which offers the same
	 * requestCouponDetailInfo call.
	 */
	private ICouponDetailPresenter mInteractor;
	private ICouponDetailView mBaseView;
	private Context mContext;

	public CouponDetailPresenterImpl(Context mContext, ICouponDetailView mBaseView) {
		super();
		this.mContext = mContext;
		this.mBaseView = mBaseView;
		this.mInteractor = new CouponDetailnteractorImpl(new BussinessListener());
	}

	@Override
	public void requestCouponDetailInfo(String activityid) {
		this.mBaseView.showLoading(mContext.getResources().getString(R.string.common_loading_message));
		mInteractor.requestCouponDetailInfo(activityid);
	}

	private class BussinessListener extends BaseLoadedListener<CouponDetailBean> {

		@Override
		public void onSuccess(int eventTag, CouponDetailBean data) {
			mBaseView.hideLoading();
			// The qualified this reaches the outer presenter's view field from the inner listener;
			// plain mBaseView, as in the other callbacks, resolves to the same field.
			CouponDetailPresenterImpl.this.mBaseView.requestCouponDetailInfo(data);
		}
		
		
		@Override
		public void onFailure(String msg) {
			mBaseView.hideLoading();
			ToastUtils.show(msg);
		}

		@Override
		public void onException(String msg) {
			mBaseView.hideLoading();
			ToastUtils.show(msg);
		}
		
		@Override
		public void onBusinessError(ErrorBean mError) {
			mBaseView.hideLoading();
			ToastUtils.show(mError.getMsg());
		}
		
	}
}
