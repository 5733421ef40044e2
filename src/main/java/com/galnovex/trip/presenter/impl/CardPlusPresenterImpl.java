/*
 * Submits a CommonRequestBean through an interactor and reports the result to a generic submit
 * view. submitData shows a loading dialog whose text is read from the Context. The inner listener
 * then dismisses the dialog on every outcome before passing the returned string or the error to
 * the view. No toast is shown on any path, so all error display is left to the view.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CommonRequestBean;
import com.galnovex.trip.interactor.impl.CardPlusInteratorImpl;
import com.galnovex.trip.presenter.ICommonSubmitPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.ICommonSubmitView;

public class CardPlusPresenterImpl implements ICommonSubmitPresenter<CommonRequestBean> {

	private Context mContext;

	private CardPlusInteratorImpl mInteractor;
	private ICommonSubmitView mView;

	public CardPlusPresenterImpl(Context context, ICommonSubmitView view) {
		this.mContext = context;
		this.mView = view;
		this.mInteractor = new CardPlusInteratorImpl(new LoadListener());
	}

	@Override
	public void submitData(CommonRequestBean params) {

		this.mView.showDialogLoading(this.mContext.getString(R.string.network_loading));

		this.mInteractor.submitData(params);
	}

	private class LoadListener extends BaseLoadedListener<String> {

		@Override
		public void onSuccess(int eventTag, String data) {
			mView.dismissDialogLoading();
			// The raw string from the interactor is passed on unchanged; interpreting it is up to
			// the view.
			mView.submitData(data);
		}

		@Override
		public void onFailure(String msg) {
			mView.dismissDialogLoading();
			mView.showError(msg);

		}

		@Override
		public void onException(String msg) {
			mView.dismissDialogLoading();
			mView.showException(msg);
		}

		@Override
		public void onBusinessError(ErrorBean mError) {
			mView.dismissDialogLoading();
			mView.showBusinessError(mError);
		}

	}
}
