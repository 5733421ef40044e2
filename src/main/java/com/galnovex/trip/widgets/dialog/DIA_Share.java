/*
 * Builds a bottom-anchored share sheet whose option rows pick a target platform and then hand a
 * web link or an image to the share SDK. Callers chain setters and then call showShareDIA. The
 * setters are shareFrom, setTvShareTitle, setShareEntity and setInviteFriendShareEntity. Each row
 * tap writes the platform fields, optionally lets setData swap shareEntity for the list entry
 * whose port matches, checks that the app is installed, and calls shareCommom. Outcomes reach
 * CustomShareListener, which shows toasts.
 */
package com.galnovex.trip.widgets.dialog;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShareEntity;
import com.galnovex.trip.entity.ShareInformationEntity;
import com.galnovex.trip.util.SystemUtils;
import com.galnovex.trip.util.permission.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 分享对话框
 */
public class DIA_Share {
    private final FragmentActivity mContext;
    private final Dialog mDialog;
    private final View mContentView;
    private final LinearLayout llPop;
    private final TextView mCancl;
    private final TextView tvShareTitle;
    /**
     * Package checked by SystemUtils.isPackageInstalled before any share; set by the tapped row
     * and kept between taps.
     */
    private String mediaPackageName;
    private SHARE_MEDIA platform;
    private String platformNote;
    private UMShareListener mShareListener;
    /**
     * Content read by shareCommom; while it is null, a tap shares nothing.
     */
    private ShareEntity shareEntity;
    /**
     * Optional per-port content; when it is non-empty, it is consulted on every tap and can
     * replace shareEntity.
     */
    private List<ShareInformationEntity> shareInfoList;
    /**
     * Port of the tapped row, 1 for friends and 0 for circle, compared with
     * ShareInformationEntity.getPort in setData.
     */
    private int mPort;
    private int SHARE_SOURCE_TYPE = 0;

    public DIA_Share(FragmentActivity mContext) {
        this.mContext = mContext;
        this.mDialog = new Dialog(mContext, R.style.style_bottom_in_dialog);
        // Inflated without a parent and then installed as the dialog's only content view.
        this.mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        llPop = (LinearLayout) mContentView.findViewById(R.id.ll_pop);
        tvShareTitle = (TextView) mContentView.findViewById(R.id.tv_share_title);
        mCancl = (TextView) mContentView.findViewById(R.id.btn_alter_exit);
        mDialog.setContentView(mContentView);
        // The listener keeps the activity in a WeakReference rather than a strong field.
        mShareListener = new CustomShareListener(mContext);
        // Dismisses through getDialog, so the window settings are reapplied before closing.
        mCancl.setOnClickListener((v) -> {
            getDialog().dismiss();
        });
    }

    public DIA_Share shareFrom(int type) {
        this.SHARE_SOURCE_TYPE = type;
        return this;
    }

    public DIA_Share setTvShareTitle(String title) {
        tvShareTitle.setText(title);
        return this;
    }

    /**
     * Shows first and then binds a handler to each row; setOnClickListener replaces earlier
     * handlers, so calling this again does not stack them.
     */
    public DIA_Share showShareDIA() {
        getDialog().show();
        for (int i = 0; i < llPop.getChildCount(); i++) {
            llPop.getChildAt(i).setOnClickListener((view) -> {

                // Rows are told apart only by view id; an id not listed leaves the platform fields
                // as they were.
                switch (view.getId()) {
                    case R.id.ll_weixin_friends:
                        mediaPackageName = "com.tencent.mm";
                        platform = SHARE_MEDIA.WEIXIN;
                        platformNote = mContext.getResources().getString(R.string.note_weixin);
                        mPort = 1;
                        break;
                    case R.id.ll_weixin_circle:
                        mediaPackageName = "com.tencent.mm";
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        platformNote = mContext.getResources().getString(R.string.note_weixin);
                        mPort = 0;
                        break;
                    // This row copies a fixed link to the clipboard and toasts; it does not change
                    // the platform fields.
                    case R.id.ll_weibo:
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", "https://a.app.qq.com/o/simple.jsp?pkgname=com.galnovex.trip");
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.show("复制成功！");
                        break;
                    default:
                        break;
                }
                // Runs after the switch so that mPort already reflects the tapped row; for
                // example, tapping circle sets mPort to 0, and setData then copies the first entry
                // with port 0.
                if (null != shareInfoList && shareInfoList.size() > 0) {
                    setData();
                }
                // Sharing happens only when the package is installed; otherwise the dialog just
                // closes without a message.
                boolean packageInstalled = SystemUtils.isPackageInstalled(mContext, mediaPackageName);
                if (packageInstalled) {
                    if (platform == SHARE_MEDIA.QQ) {
                        String[] mPermissionList = {WRITE_EXTERNAL_STORAGE};
                        // Asks for storage permission with request code 105; the share goes ahead
                        // only if checkPermission reports it as granted now.
                        boolean hasPermission = new PermissionUtils(mContext).checkPermission(mPermissionList, 105, true);
                        if (hasPermission) {
                            share(platform);
                        }
                    } else if (platform == SHARE_MEDIA.WEIXIN) {
                        // For WEIXIN, the SDK must also report the app installed and a supported
                        // API level of at least 0x25010500; otherwise nothing is shared.
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
                        if (wxapi.isWXAppInstalled() && wxapi.getWXAppSupportAPI() >= 0x25010500) {
                            share(platform);
                        }
                    } else {
                        share(platform);
                    }
                }
                // Closes after every tap, including the clipboard row and any skipped share.
                mDialog.dismiss();
            });
        }

        return this;
    }

    /**
     * Walks shareInfoList in order and stops at the first entry whose port equals mPort.
     * getDocuments fills both description fields. If no entry matches, shareEntity keeps its
     * earlier value.
     */
    private void setData() {
        for (int i = 0; i < shareInfoList.size(); i++) {
            ShareEntity shareEntity = new ShareEntity();
            int port = shareInfoList.get(i).getPort();
            if (mPort == port) {
                ShareInformationEntity shareBean = shareInfoList.get(i);
                shareEntity.webUrl = shareBean.getUrl();
                shareEntity.title = shareBean.getTitle();
                shareEntity.description = shareBean.getDocuments();
                shareEntity.shareDescription = shareBean.getDocuments();
                shareEntity.imageUrl = shareBean.getIcon();
                setShareEntity(shareEntity);
                return;
            }
        }
    }

    public DIA_Share setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        return this;
    }

    /**
     * The list is stored as given and read only when a row is tapped.
     */
    public DIA_Share setInviteFriendShareEntity(List<ShareInformationEntity> shareInfoList) {
        this.shareInfoList = shareInfoList;
        return this;
    }

    public void share(SHARE_MEDIA paltform) {
        shareCommom(paltform);
    }

    /**
     * With isLocalImage, the image comes from imageBitmap, otherwise from imageUrl. With
     * isShareWebUrl, that image becomes the thumbnail of a UMWeb link carrying title and
     * description. Otherwise the image itself is the media. Both paths send shareDescription as
     * text.
     */
    private void shareCommom(SHARE_MEDIA paltform) {
        if (shareEntity != null) {
            UMImage url;
            if (shareEntity.isLocalImage) {
                url = new UMImage(mContext, shareEntity.imageBitmap);
            } else {
                url = new UMImage(mContext, shareEntity.imageUrl);
            }
            if (shareEntity.isShareWebUrl) {
                UMWeb web = new UMWeb(shareEntity.webUrl);
                web.setTitle(shareEntity.title);
                web.setDescription(shareEntity.description);
                web.setThumb(url);
                new ShareAction(mContext)
                        .withText(shareEntity.shareDescription)
                        .setPlatform(paltform)
                        .setCallback(mShareListener)
                        .withMedia(web)
                        .share();
            } else {
                new ShareAction(mContext)
                        .withText(shareEntity.shareDescription)
                        .setPlatform(paltform)
                        .setCallback(mShareListener)
                        .withMedia(url)
                        .share();
            }

        }
    }

    /**
     * Reapplies the window setup on every call: outside-touch cancel, slide-in animation, bottom
     * gravity, full screen width and a dim of 0.2.
     */
    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        lp.width = ScreenUtil.getScreenWidth(mContext);
        // Assigning flags replaces any flags already in lp with FLAG_DIM_BEHIND alone.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        return mDialog;
    }

    /**
     * Logs every callback; success and error also toast, and error logs the throwable's message
     * when there is one.
     */
    private class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Elog.e("SHARE_MEDIAonStart");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Elog.e("SHARE_MEDIAonResult");
            ToastUtils.show(ResourcesUtils.getString(R.string.share_successful));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Elog.e("SHARE_MEDIAonError");
            ToastUtils.show(ResourcesUtils.getString(R.string.share_failed));
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Elog.e("SHARE_MEDIAonCancel");
        }
    }


}
