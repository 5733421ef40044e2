/*
 * Handles password sign-in using two listeners. checkUserName asks the server about a user name
 * and reports to the first listener. postPasswordLogin encrypts the password with AES, posts it
 * with the user name to the OAuth token endpoint, and reports to the second listener. Both methods
 * report success with tag 0 and send every failure to onBusinessError, wrapping plain failure
 * messages in a new ErrorBean. Nothing in this class makes the login wait for the name check.
 */
package com.galnovex.trip.interactor.impl;

import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.presenter.IPasswordLoginPresenter;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.AesHelper;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

import java.util.HashMap;

public class PasswordLoginInteractorImpl implements IPasswordLoginPresenter {
    /**
     * Receives checkUserName results only.
     */
    private BaseLoadedListener checkUserIdListener;
    /**
     * Receives postPasswordLogin results, including encryption failures.
     */
    private BaseLoadedListener passwordLoginListener;

    public PasswordLoginInteractorImpl(BaseLoadedListener checkUserIdListener, BaseLoadedListener passwordLoginListener) {
        this.checkUserIdListener = checkUserIdListener;
        this.passwordLoginListener = passwordLoginListener;
    }

    @Override
    public void checkUserName(String userName) {
        HashMap<String, String> parampter = new HashMap<>();
        // The parameter map stays empty because the name travels as the last path segment; for
        // example, "u100" gives admin/mobile/checkUserName/u100.
        RequestManager.getInstance().requestGetByAsync("admin/mobile/checkUserName/"+userName, parampter, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                checkUserIdListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                // Wrapping the message lets the listener handle every failure through the single
                // ErrorBean path.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                checkUserIdListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                checkUserIdListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void postPasswordLogin(String userName, String password) {
        HashMap<String, String> lgoinParam = new HashMap<String, String>(2);
        lgoinParam.put("username", userName);
        String encryptNoPadding = "";
        try {
            // If encryption throws, the message is reported and the method returns before any
            // request, so no login call goes out without an encrypted password.
            encryptNoPadding = AesHelper.encryptNoPadding(password, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            ErrorBean errorBean = new ErrorBean();
            errorBean.setMsg(e.getMessage());
            passwordLoginListener.onBusinessError(errorBean);
            return;
        }
        lgoinParam.put("password", encryptNoPadding);

        // grant_type and isConsumer ride in the query string, while the user name and encrypted
        // password go in the posted map.
        RequestManager.getInstance().requestPostByAsyn("auth/oauth/token?grant_type=password&isConsumer=Y", lgoinParam, new ReqCallBack<NewUserEntity>() {
            @Override
            public void onReqSuccess(NewUserEntity result) {
                passwordLoginListener.onSuccess(0, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                passwordLoginListener.onBusinessError(errorBean);
            }

            @Override
            public void onError(ErrorBean error) {
                passwordLoginListener.onBusinessError(error);
            }
        });

    }

}
