package com.galnovex.trip.interactor;

/**
 * 上传图片接口
 */
public interface IUpdateUserLogoInteractor {
    /**
     * The logo update takes a token and head_image; the upload below takes a file path.
     */
    void requestUpdateUserLogo(String token, String head_image);
    void requestUploadImage(String filePath);
}
