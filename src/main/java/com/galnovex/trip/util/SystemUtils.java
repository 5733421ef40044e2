package com.galnovex.trip.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Camera, gallery and crop intents for changing the avatar. Results come back to the activity
 * under request codes REQUEST_GALLERY (160), REQUEST_CAMERA (161) and REQUEST_CROP (162).
 */
public class SystemUtils {

    public static final int REQUEST_GALLERY = 160;
    public static final int REQUEST_CAMERA = 161;
    public static final int REQUEST_CROP = 162;

    /**
     * Where the last crop writes its picture; read back when REQUEST_CROP returns.
     */
    public static Uri uritempFile;

    private final Activity activity;
    private Uri imageContentUri;
    private String takePhotoPath;

    public SystemUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when a package with this name is installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the camera; the photo is written to a new file in the app's picture folder, whose
     * path and content uri are kept for getTakePhotoPath / getImageContentUri.
     */
    public void takePhoto() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        takePhotoPath = photo.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageContentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", photo);
        } else {
            imageContentUri = Uri.fromFile(photo);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageContentUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Opens the picture picker.
     */
    public void fromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Opens the system crop screen for a square 300 x 300 cut of the picture; the result is
     * written to uritempFile.
     */
    public void cutImage(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        uritempFile = Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", android.graphics.Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public Uri getImageContentUri() {
        return imageContentUri;
    }

    public String getTakePhotoPath() {
        return takePhotoPath;
    }
}
