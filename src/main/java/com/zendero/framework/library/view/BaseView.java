package com.zendero.framework.library.view;

import com.zendero.framework.library.bean.ErrorBean;

/**
 * What every presenter may ask of its view: loading states, the three kinds of failure, and the
 * blocking loading dialog. BaseActivity and BaseFragment implement all but showBusinessError.
 */
public interface BaseView {

    /**
     * Shows the loading view inside the screen's loading target, with the given message.
     */
    void showLoading(String msg);

    /**
     * Removes the loading view again.
     */
    void hideLoading();

    /**
     * A request failed with a message (the server answered, but not with success).
     */
    void showError(String msg);

    /**
     * A request could not be made or its answer could not be read.
     */
    void showException(String msg);

    /**
     * The server reported a business error with a code and a message.
     */
    void showBusinessError(ErrorBean error);

    /**
     * Shows a blocking loading dialog with the given message.
     */
    void showDialogLoading(String msg);

    /**
     * Dismisses the loading dialog if it is showing.
     */
    void dismissDialogLoading();

    /**
     * The answer to a request for a verification code.
     */
    void sendMSGCode(String result);
}
