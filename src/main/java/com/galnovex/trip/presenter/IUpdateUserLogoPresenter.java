/*
 * Two void calls: update a user's avatar from a token and an image path, and upload an image by
 * its path.
 */
package com.galnovex.trip.presenter;

public interface IUpdateUserLogoPresenter {
    void requestUpdateUserLogo(String token, String imagePath);           //更新用户头像的请求
    void requestUploadImage(String imagePath);      //请求上传图片的api
}
