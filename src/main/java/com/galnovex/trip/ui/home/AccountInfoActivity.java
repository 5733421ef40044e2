/*
 * Shows the logged-in user's name, company, phone and avatar, and lets the user replace the avatar
 * or log out. The avatar flow runs from the picture dialog through runtime permissions, the
 * gallery or camera, and a crop step into onActivityResult. The presenter then uploads the file,
 * requestUploadImage stores the returned entity and asks for the logo update, and
 * requestUpdateUserLogo shows the new image and saves its path. That order matters because
 * requestUpdateUserLogo reads the mUserLogoEntity set by the upload callback. The camera content
 * uri survives recreation through onSaveInstanceState and the uri field. Logging out clears local
 * user rows and opens LoginActivity.
 */
package com.galnovex.trip.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.util.Util;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.NewUserLogoEntity;
import com.galnovex.trip.presenter.ILogOutPresenter;
import com.galnovex.trip.presenter.impl.LogOutPresenterImpl;
import com.galnovex.trip.presenter.impl.UpdateUserLogoPresenterImpl;
import com.galnovex.trip.ui.login.LoginActivity;
import com.galnovex.trip.ui.set.ACT_AddressList;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.JpushUtil;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.util.SystemUtils;
import com.galnovex.trip.util.file.FileUriUtils;
import com.galnovex.trip.util.permission.PermissionUtils;
import com.galnovex.trip.view.ILogOutView;
import com.galnovex.trip.view.IUpdateUserLogoView;
import com.galnovex.trip.view.IUserInfoView;
import com.galnovex.trip.widgets.GlideCircleTransform;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;
import com.galnovex.trip.widgets.dialog.SelectPicDialog;

/**
 * 账户信息
 */
public class AccountInfoActivity extends BaseActivity implements IUpdateUserLogoView, IUserInfoView, ILogOutView {
    @BindView(R.id.mine_iv_avator)
    ImageView mine_iv_avator;
    @BindView(R.id.code_tv_name)
    TextView mine_tv_name;
    @BindView(R.id.code_tv_company)
    TextView mine_tv_company;
    @BindView(R.id.code_tv_phone)
    TextView mine_tv_phone;
    @BindView(R.id.account_im_arraw)
    ImageView accountImArraw;
    /**
     * The picture dialog also supplies systemUtils and the camera path and content uri that are
     * read after a result comes back.
     */
    private SelectPicDialog selectPicDialog;
    private UpdateUserLogoPresenterImpl mUpdateUserLogoPresenter;
    private SystemUtils systemUtils;
    private PermissionUtils permissionUtils;
    /**
     * Set by requestUploadImage and read by requestUpdateUserLogo; it stays null until an upload
     * succeeds.
     */
    private NewUserLogoEntity mUserLogoEntity;
    private ILogOutPresenter logOutPresenter;
    private String takePhotoPath;
    /**
     * Holds the full avatar URL built by refreshUserLogo; requestUserInfo compares against it so
     * an unchanged avatar is not reloaded.
     */
    private String mUserLogo;
    private String mShowImg;
    private AppSharedPreferences sharePre;
    /**
     * Bundle key under which the camera content uri is saved across recreation.
     */
    private final String SHOW_URI = "SHOW_URI";
    public static final String IS_UPDATE_BILL_INFO = "is_update_bill";

    /**
     * The camera content uri restored from saved state, used only when the dialog has no uri of
     * its own.
     */
    Uri uri;
    @BindView(R.id.iv_organization_arrow_right)
    ImageView ivOrganizationArrowRight;
    @BindView(R.id.account_layout_company)
    View account_layout_company;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_account_info;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        permissionUtils = new PermissionUtils(this);
        logOutPresenter = new LogOutPresenterImpl(this);
        NewUserEntity user = UserDbManager.getLoginUser();
        // The dialog is created before systemUtils is taken from it, so the permission and result
        // handlers act on the dialog's own instance.
        selectPicDialog = new SelectPicDialog(this);
        systemUtils = selectPicDialog.getSystemUtils();
        // Writes true under IS_UPDATE_BILL_INFO each time this screen is set up.
        new AppSharedPreferences(this).putBoolean(IS_UPDATE_BILL_INFO, true);
        sharePre = new AppSharedPreferences(this);
        setHeaderTitle(getString(R.string.account_information));
        mUpdateUserLogoPresenter = new UpdateUserLogoPresenterImpl(this, this);
        // Without a login or a stored user row, the text views and avatar keep their layout
        // defaults.
        if (MyApplication.isLogin&&user != null) {
            mine_tv_name.setText(StringUtil.getString(user.getActualName()));
            mine_tv_company.setText(StringUtil.getString(user.getCompanyname()));
            mine_tv_phone.setText(StringUtil.getString(user.getPhone()));
            refreshUserLogo();
        }

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    public void showException(String e) {

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // The ErrorBean is ignored, and every business error shows the same server-exception
        // message.
        ToastUtils.show(getString(R.string.server_exception));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //相册权限
        if (requestCode == PermissionUtils.REQUEST_PHOTO_PERMISSION && permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The gallery opens only when the first result is granted; otherwise the
            // permission-denied dialog is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                systemUtils.fromGallery();
            } else {
                permissionUtils.showPermissionDeniedDialog();
            }
        }
        //拍照权限
        if (requestCode == PermissionUtils.REQUEST_CAMERA_PERMISSION && permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)
                && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Both the camera and the write-storage results must be granted before the capture
            // starts, and its file path is then kept in takePhotoPath.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                systemUtils.takePhoto();
                takePhotoPath = systemUtils.getTakePhotoPath();
            } else {
                permissionUtils.showPermissionDeniedDialog();
            }
        }
    }

    @OnClick({R.id.account_layout_avator, R.id.ll_send_address, R.id.tv_account_exit,R.id.account_layout_company,R.id.iv_organization_arrow_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_layout_avator:
                updateUserLogo();
                break;
            case R.id.tv_account_exit:
                showLogOutAlert();
                break;
            case R.id.ll_send_address:
                Bundle bundle = new Bundle();
                // ACT_AddressList receives routeType = "accountInfo" in its extras.
                bundle.putString("routeType", "accountInfo");
                readyGo(ACT_AddressList.class, bundle);
                break;
            default:
                break;
        }
    }

    private void showLogOutAlert() {

        DIA_DoubleConfirm.Builder builder = new DIA_DoubleConfirm.Builder(this);
        builder.setTitle(getString(R.string.log_out_dialog));
        // Confirming only starts the logout request; the local cleanup waits for logOutSuccess.
        builder.setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
            logOutPresenter.logOut();
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        DIA_DoubleConfirm create = builder.create();
        create.show();

    }


    private void updateUserLogo() {
        selectPicDialog.getDialog().show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null content uri is saved, so a photo taken before recreation can still be
        // cropped afterwards.
        if (selectPicDialog != null) {
            if (selectPicDialog.getImageContentUri() != null) {
                outState.putParcelable(SHOW_URI, selectPicDialog.getImageContentUri());
            }
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getParcelable yields null when nothing was saved under the key, leaving onActivityResult
        // to rely on the dialog's uri.
        uri = savedInstanceState.getParcelable(SHOW_URI);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result returns before the switch and also before super.onActivityResult.
        if (resultCode == RESULT_CANCELED) return;
        switch (requestCode) {
            // 160 is a gallery pick and goes to cropping. 161 is a camera shot and crops the
            // dialog's content uri, or the restored one after a recreation. 162 is the crop result
            // and uploads the cropped file.
            case SystemUtils.REQUEST_GALLERY:
                //系统相册返回值
                systemUtils.cutImage(data.getData());
                break;
            case SystemUtils.REQUEST_CAMERA:
                //系统相机图片返回值
                if (selectPicDialog != null) {
                    // Refreshes takePhotoPath from the dialog, replacing any path recorded in the
                    // permission handler.
                    takePhotoPath = selectPicDialog.getTakePhotoPath();
                    Uri contentUri = selectPicDialog.getImageContentUri() != null ? selectPicDialog.getImageContentUri() : uri;
                    systemUtils.cutImage(contentUri);
                }
                break;
            case SystemUtils.REQUEST_CROP:
                //获取图片裁切后的返回值
                if (SystemUtils.uritempFile != null) {
                    // The crop output uri is a static field on SystemUtils; an empty real path
                    // means nothing is uploaded.
                    String imgPath = FileUriUtils.INSTANCE.getRealPath(this, SystemUtils.uritempFile);
                    if (!TextUtils.isEmpty(imgPath)) {
                        mUpdateUserLogoPresenter.requestUploadImage(imgPath);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新头像
     */
    private void refreshUserLogo() {
        // The stored avatar is a relative path, and prefixing the base URL gives the full address
        // that Glide loads and mUserLogo keeps.
        mUserLogo = RequestManager.getInstance().getBASE_URL()+UserDbManager.getLoginUser().getAvatar();

        // 设置头像
        if (!TextUtils.isEmpty(mUserLogo)) {
            // Loading into a SimpleTarget sets the drawable by hand once it is ready; both the
            // placeholder and the error image are the default avatar.
            Glide.with(this)
                    .load(mUserLogo)
                    .placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default)
                    .transform(new GlideCircleTransform(this))
                    .crossFade()
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            mine_iv_avator.setImageDrawable(resource);
                        }
                    });
        }
    }

    @Override
    public void requestUploadImage(NewUserLogoEntity mUserLogoEntity) {
        // Kept for requestUpdateUserLogo, which needs the uploaded file's url.
        this.mUserLogoEntity = mUserLogoEntity;
        //图片上传成功后，修改用户头像
        mUpdateUserLogoPresenter.requestUpdateUserLogo(Constants.TOKEN, mUserLogoEntity.getUrl());
    }

    @Override
    public void requestUpdateUserLogo(String id) {
        // Uses the same base-URL-plus-relative-path rule as refreshUserLogo, so the image shown
        // now matches what the next refresh loads.
        mShowImg = RequestManager.getInstance().getBASE_URL() + mUserLogoEntity.getUrl();
        Glide.with(this)
                .load(mShowImg)
                .placeholder(R.drawable.ic_user_default)
                .error(R.drawable.ic_user_default)
                .transform(new GlideCircleTransform(this))
                .crossFade()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        mine_iv_avator.setImageDrawable(resource);
                    }
                });
        Elog.e(MyApplication.getInstance()==null);
        Elog.e(mShowImg==null);
        // The full URL is saved under "LogUrl" in preferences.
        sharePre.putString("LogUrl", mShowImg);
        NewUserEntity mNewUserEntity=UserDbManager.getLoginUser();
        // The database keeps the relative url, not mShowImg, because refreshUserLogo adds the base
        // URL itself; storing the full URL would double the prefix.
        mNewUserEntity.setAvatar(mUserLogoEntity.getUrl());
        DbManager.getInstance().update(NewUserEntity.class, mNewUserEntity);
    }

    @Override
    public void requestUserInfo(UserEntity userEntity) {
        // A null entity means nothing is updated, not even the database.
        if (userEntity == null) return;
        String avatar = userEntity.head_image;
        // An empty avatar, or one equal to the displayed URL, ends here and skips both the reload
        // and the database write.
        if (TextUtils.isEmpty(avatar) || avatar.equals(mUserLogo)) {
            return;
        }
        // The image is loaded only on the main thread, using the application context; the database
        // write below runs either way.
        if (Util.isOnMainThread()) {
            Glide.with(MyApplication.getContext()).load(avatar).placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default)
                    .transform(new GlideCircleTransform(this))
                    .crossFade()
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            mine_iv_avator.setImageDrawable(resource);
                        }
                    });
        }
        // Replaces any existing UserEntity row with the same key, or inserts a new one.
        DbManager.getInstance().insertOrReplace(UserEntity.class, userEntity);
    }

    @Override
    public void logOutSuccess() {
        // Clearing the flag first makes later isLogin checks, such as in SplashActivity and
        // initViewsAndEvents, treat the user as logged out.
        MyApplication.isLogin = false;
        sharePre.putBoolean("DataBooleanBean", true);
        //退出登录的时候删除数据库数据
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        MyApplication.finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        JpushUtil.getJpushUtil().removeAlias();
    }
}
