/*
 * Bottom-anchored DialogFragment that shares a ShareEntity through the Umeng share SDK or copies
 * its webUrl to the clipboard. newInstance stores the entity in the arguments, onCreate reads it
 * back, onCreateView binds the views and creates the share callback, and onStart positions and
 * sizes the window. A tap on a share option records the target package and platform and checks
 * that the package is installed. shareCommom then dismisses the dialog and sends either a web link
 * with a thumbnail or a lone image.
 */
package com.galnovex.trip.widgets.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.utils.DP2PX;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShareEntity;
import com.galnovex.trip.util.SystemUtils;
import com.galnovex.trip.util.permission.PermissionUtils;

import java.lang.ref.WeakReference;

public class InviteShareDialog extends DialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.link)
    TextView link;
    @BindView(R.id.wechat_moment)
    TextView wechatMoment;
    @BindView(R.id.wechat)
    TextView wechat;
    private int mPort;
    private UMShareListener mShareListener;
    /**
     * Package whose installation is checked before sharing; it is set by the share-option branches
     * of onClick.
     */
    private String mediaPakageName;
    private SHARE_MEDIA platform;
    private String platformNote;

    private Unbinder unbinder;
    private ShareEntity shareEntity;

    /**
     * The only path shown that fills the arguments. onCreate reads the "shareEntity" key, so
     * creating the fragment any other way leaves getArguments() null.
     */
    public static InviteShareDialog newInstance(ShareEntity shareEntity) {
        InviteShareDialog inviteShareDialog = new InviteShareDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareEntity",shareEntity);
        inviteShareDialog.setArguments(bundle);
        return inviteShareDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareEntity = getArguments().getParcelable("shareEntity");

    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The transparent background and zero decor padding let the layout reach the screen edges.
        // Gravity is set to the bottom and the width to MATCH_PARENT, and the height comes from
        // DP2PX.dip2px with 140.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.animate_bottom_dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //这个宽高 比例可以调整
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DP2PX.dip2px(getActivity(), 140));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_invite_share, null);
        unbinder = ButterKnife.bind(this, view);
        // The listener holds the activity only weakly.
        mShareListener = new InviteShareDialog.CustomShareListener(getActivity());
        return view;
    }

    /**
     * After the switch, every branch reaches the install check with whatever mediaPakageName
     * currently holds. A share option shares only when that package is installed, and nothing is
     * shown to the user otherwise.
     */
    @OnClick({R.id.iv_close,R.id.wechat_moment,R.id.wechat,R.id.link})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.wechat:
                mediaPakageName = "com.tencent.mm";
                platform = SHARE_MEDIA.WEIXIN;
                platformNote = getResources().getString(R.string.note_weixin);

                break;

            case R.id.wechat_moment:
                mediaPakageName = "com.tencent.mm";
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                platformNote = getResources().getString(R.string.note_weixin);

                break;

            case R.id.link:

                // Copies webUrl as plain text, confirms with a toast and closes the dialog.
                ClipboardManager cm = (ClipboardManager) getActivity().
                        getSystemService(Context.CLIPBOARD_SERVICE);

                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", shareEntity.webUrl);
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("复制成功！");
                dismiss();
                break;

            default:
        }

        boolean packageInstalled = SystemUtils.isPackageInstalled(requireActivity(), mediaPakageName);
        if (packageInstalled) {
            // For QQ, the storage permission is checked first with request code 105, and share
            // runs here only when checkPermission returns true.
            if (platform == SHARE_MEDIA.QQ) {
                String[] needPermissons = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionUtils pu = new PermissionUtils(getActivity());
                boolean hasPermisson = pu.checkPermission(needPermissons, 105, true);
                if (hasPermisson) {
                    share(platform);
                }
            } else {
                share(platform);
            }
        }
    }

    public void share( SHARE_MEDIA paltform){
        shareCommom(paltform);
    }

    /**
     * Dismisses before anything else, so the dialog closes even when shareEntity is null and
     * nothing is sent.
     */
    private void shareCommom(SHARE_MEDIA paltform) {
        dismiss();
        if (shareEntity == null) {
            return;
        }
        UMImage image;
        // isLocalImage picks the bitmap over imageUrl as the image source.
        if (shareEntity.isLocalImage) {
            image = new UMImage(getActivity(), shareEntity.imageBitmap);
        } else {
            image = new UMImage(getActivity(), shareEntity.imageUrl);//网络图片
        }

        // With isShareWebUrl, the image becomes the link's thumbnail next to its title and
        // description; otherwise the image itself is the shared media. Both forms carry
        // shareDescription as text and report to mShareListener.
        if (shareEntity.isShareWebUrl) {
            UMWeb web = new UMWeb(shareEntity.webUrl);
            web.setTitle(shareEntity.title);//标题
            web.setDescription(shareEntity.description);//描述
            web.setThumb(image);  //缩略图
            new ShareAction(getActivity()).withText(shareEntity.shareDescription).setPlatform(paltform).setCallback(mShareListener)
                    .withMedia(web)
                    .share();
        } else {
            //分享图片时，只需要提供UMImage实例传入SHare的withMedia()中即可
            new ShareAction(getActivity()).withText(shareEntity.shareDescription).setPlatform(paltform).setCallback(mShareListener)
                    .withMedia(image)
                    .share();
        }
    }

    /**
     * Reports share outcomes: success and error show toasts, and error also logs the throwable's
     * message when there is one, while start and cancel only log.
     */
    private class CustomShareListener implements UMShareListener {

        /**
         * Held weakly so a pending share callback does not keep the activity alive.
         */
        private final WeakReference<Activity> mActivity;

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
            ToastUtils.show(R.string.share_successful);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Elog.e("SHARE_MEDIAonError");
            ToastUtils.show( R.string.share_failed);
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Elog.e("SHARE_MEDIAonCancel");
        }

    }

    @Override
    public void onDestroyView() {
        // Releases the views bound in onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Adds nothing to the fragment's own dismiss; onClick and shareCommom both close the dialog
     * through it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
