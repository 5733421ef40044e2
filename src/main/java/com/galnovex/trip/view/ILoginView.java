/*
 * Callbacks for login, sending a code and the privacy policy. login is overloaded on UserEntity
 * and NewUserEntity, so a bare null argument is ambiguous and won't compile.
 */
package com.galnovex.trip.view;

import com.zendero.framework.library.view.BaseView;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.UserEntity;

public interface ILoginView extends BaseView {
    void login(UserEntity userEntity);
    void login(NewUserEntity userEntity);
    void sendMsgCode(String entity);
    void getPrivacyPolicy(String entity);//获取协议条款
    void createPrivacyPolicy(String entity);
    void sendMSGCodeFailed();
}
