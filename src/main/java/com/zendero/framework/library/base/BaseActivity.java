package com.zendero.framework.library.base;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.zendero.framework.library.R;
import com.zendero.framework.library.view.BaseView;

/**
 * A screen that is also a presenter's view: loading, error and empty states go to the loading
 * target, the blocking loading dialog is a ProgressDialog, and the header title is the TextView
 * with id tv_title in the screen's layout. Each screen shows business errors its own way.
 */
public abstract class BaseActivity extends BaseAppCompatActivity implements BaseView {

    private ProgressDialog mLoadingDialog;

    /**
     * Sets the text of the header's title (the view with id tv_title), when the layout has one.
     */
    protected void setHeaderTitle(String title) {
        View view = findViewById(R.id.tv_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    /**
     * The header's back action: finishes the screen.
     */
    public void onActionFinish(View view) {
        finish();
    }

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
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissDialogLoading() {
        dismissDialogLoad();
    }

    /**
     * Dismisses the loading dialog if it is showing.
     */
    protected void dismissDialogLoad() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Verification-code answers matter only to the screens that ask for one; ignored here.
     */
    @Override
    public void sendMSGCode(String result) {
    }

    @Override
    protected void onDestroy() {
        dismissDialogLoad();
        super.onDestroy();
    }
}
