package com.galnovex.trip.interactor;

/**
 * 上传图片接口
 */
public interface IUpdateUserLogoInteractor {
    /**
     * The logo update takes a logo path; the upload below takes a file path.
     */
    void requestUpdateUserLogo(String userId, String logoPath);
    void requestUploadImage(String filePath);
}
