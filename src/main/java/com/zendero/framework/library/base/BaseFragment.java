package com.zendero.framework.library.base;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.zendero.framework.library.view.BaseView;

/**
 * A lazily loading fragment that is also a presenter's view: loading, error and empty states go
 * to the loading target and the blocking loading dialog is a ProgressDialog over the host. Each
 * fragment shows business errors its own way.
 */
public abstract class BaseFragment extends BaseLazyFragment implements BaseView {

    private ProgressDialog mLoadingDialog;

    @Override
    public void showLoading(String msg) {
        toggleShowLoading(true, msg);
    }

    @Override
    public void hideLoading() {
        toggleShowLoading(false, null);
    }

    @Override
    public void showError(String msg) {
        toggleShowError(true, msg, null);
    }

    @Override
    public void showException(String msg) {
        toggleShowError(true, msg, null);
    }

    /**
     * Shows the empty view with an image and a message.
     */
    protected void showEmpty(int imageRes, String msg) {
        toggleShowEmpty(true, imageRes, msg, null, null);
    }

    /**
     * Removes the empty view again.
     */
    protected void hideEmpty() {
        toggleShowEmpty(false, 0, null, null, null);
    }

    @Override
    public void showDialogLoading(String msg) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(activity);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissDialogLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Verification-code answers matter only to the views that ask for one; ignored here.
     */
    @Override
    public void sendMSGCode(String result) {
    }

    @Override
    public void onDestroyView() {
        dismissDialogLoading();
        mLoadingDialog = null;
        super.onDestroyView();
    }
}
