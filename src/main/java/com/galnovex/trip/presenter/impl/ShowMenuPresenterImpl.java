/*
 * Loads a shop's menu list for a screen and hands it to the menu view. requestShowMenu opens a
 * loading dialog, using text from a string resource, and then passes the shop id to the
 * interactor. The interactor reports back through the private listener. Each of the four outcomes
 * first dismisses that dialog and then forwards the list, the failure message, the exception
 * message or the error bean to the matching view method.
 */
package com.galnovex.trip.presenter.impl;

import android.content.Context;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShowMenuBean;
import com.galnovex.trip.interactor.impl.ShowMenuInteractorImpl;
import com.galnovex.trip.presenter.IShowMenuPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.view.IShowMenuView;

import java.util.List;

public class ShowMenuPresenterImpl implements IShowMenuPresenter {
    private IShowMenuView showMenuView;
    private ShowMenuInteractorImpl showMenuInteractor;

    private Context mContext;

    /**
     * The interactor is built here around a new listener. The listener is an inner class, so every
     * callback writes to the view passed to this constructor for as long as the presenter lives.
     */
    public ShowMenuPresenterImpl(Context context,IShowMenuView showMenuView) {
        this.mContext=context;
        this.showMenuView = showMenuView;
        showMenuInteractor = new ShowMenuInteractorImpl(new ShowMenuListener());
    }
    @Override
    public void requestShowMenu(String shopId) {
        // The dialog is shown before the request is handed off. If the interactor reports back at
        // once, the dismiss in the listener still comes after this show and the dialog does not
        // stay open.
        showMenuView.showDialogLoading(mContext.getString(R.string.network_loading));
        showMenuInteractor.requestShowMenu(shopId);
    }

    private class ShowMenuListener extends BaseLoadedListener<List<ShowMenuBean>> {
        @Override
        public void onSuccess(int eventTag, List<ShowMenuBean> data) {
          showMenuView.dismissDialogLoading();
          showMenuView.requestShowMenu(data);
        }

        @Override
        public void onFailure(String msg) {
            showMenuView.dismissDialogLoading();
            showMenuView.showError(msg);
        }

        @Override
        public void onException(String msg) {
            showMenuView.dismissDialogLoading();
            showMenuView.showException(msg);
        }

        @Override
        public void onBusinessError(ErrorBean error) {
            showMenuView.dismissDialogLoading();
            showMenuView.showBusinessError(error);
        }
    }
}
