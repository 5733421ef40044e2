/*
 * Shows the invite-share dialog for an activity held by a weak reference. It packages the app
 * logo, title, text and invite link into a ShareEntity.
 */
package com.galnovex.trip.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShareEntity;
import com.galnovex.trip.widgets.dialog.InviteShareDialog;

import java.lang.ref.WeakReference;

public class ShareUtils {

    /**
     * Public and lazily created by getInstance; the class holds no other state.
     */
    public static ShareUtils instance;

    public static ShareUtils getInstance() {
        if (instance == null) {
            synchronized (ShareUtils.class) {
                if (instance == null) {
                    instance = new ShareUtils();
                }
            }
        }
        return instance;
    }


    public void showSharePopup(WeakReference<AppCompatActivity> activityWeakReference, String shareContent, String shareTitle, String inviteUrl) {
        AppCompatActivity baseActivity = activityWeakReference.get();
        Bitmap bitmap = null;
        try {
            // If the activity has been collected, baseActivity is null and the
            // NullPointerException is caught here, leaving bitmap null so no dialog is shown.
            bitmap = BitmapFactory.decodeResource(baseActivity.getResources(), R.drawable.ic_logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            ShareEntity shareDataBean = new ShareEntity();
            shareDataBean.imageBitmap = bitmap;
            shareDataBean.isLocalImage = true;
            shareDataBean.isShareWebUrl = true;
            shareDataBean.webUrl = inviteUrl;
            shareDataBean.title = shareTitle;
            shareDataBean.description = shareContent;
            // The share text fills both description and shareDescription.
            shareDataBean.shareDescription = shareContent;
            InviteShareDialog inviteShareDialog = InviteShareDialog.newInstance(shareDataBean);
            // Tagged with the dialog's simple class name in the activity's support fragment
            // manager.
            inviteShareDialog.show(baseActivity.getSupportFragmentManager(), InviteShareDialog.class.getSimpleName());
        }
    }
}
