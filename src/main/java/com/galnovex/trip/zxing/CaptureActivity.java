/*
 * Reads frames one at a time: a one-shot preview callback hands over a single frame, a new thread
 * decodes it with the shared QR-only reader, and the result is posted back to the main thread. A
 * miss schedules the next frame after FRAME_INTERVAL_MS, so at most one frame is decoding at a
 * time. Any decoded text, from the camera or from a picture, goes to onCodeRead, which sets
 * handlingCode and stops further frames. The presenter then either opens the pay screen or calls
 * back into resumeScan, which clears the flag and restarts frames. The camera is opened on surface
 * creation or on resume, and released on pause or when the surface is destroyed.
 */
package com.galnovex.trip.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovex.trip.entity.ScanShopResult;
import com.galnovex.trip.presenter.impl.ScanShopInfoPresenterImpl;
import com.galnovex.trip.ui.scan.ACT_ScanPay;
import com.galnovex.trip.view.IScanShopInfoView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;

import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a window's QR code to pay there. The code is read from the back camera's preview frames
 * or, with "相册", from a picked picture. The text of the code is the shop window id: the shop
 * info is fetched for it and the pay screen (ACT_ScanPay, extra "DataBean") opens in place of
 * this one. Without a camera only the picture path is offered.
 */
public class CaptureActivity extends BaseActivity implements IScanShopInfoView, SurfaceHolder.Callback {

    /**
     * Matched in onActivityResult to recognise the picture chooser's answer.
     */
    private static final int REQUEST_PICK_IMAGE = 1001;
    /** Pictures are scaled down to at most this many pixels a side before decoding. */
    private static final int MAX_DECODE_SIDE = 1280;
    /**
     * Wait between a frame with no code and the next frame request; also used after a failed
     * lookup.
     */
    private static final long FRAME_INTERVAL_MS = 300;

    /**
     * Carries decode results and delayed frame requests on the main thread; stopCamera clears
     * everything pending on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One reader serves both camera frames and pictures, so every use goes through the
     * synchronized decode.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private ScanShopInfoPresenterImpl scanShopInfoPresenter;
    private Camera camera;
    private SurfaceView surfaceView;
    private TextView tvHint;
    /**
     * True between surfaceCreated and surfaceDestroyed; the camera can only preview into a surface
     * that exists.
     */
    private boolean surfaceReady;
    /** True while a code is being looked up, so no further frames are read. */
    private boolean handlingCode;
    private Thread decodeThread;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * The screen is built in code in initViewsAndEvents.
     */
    @Override
    protected int getContentViewLayoutId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // The hints are set once here, before any decode: only QR codes, text read as UTF-8, and
        // TRY_HARDER, which spends more time per frame for better recognition.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        scanShopInfoPresenter = new ScanShopInfoPresenterImpl(this);
        setContentView(buildContentView());
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private View buildContentView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // Without a camera no SurfaceView is made, so the surface callbacks never run,
        // surfaceReady stays false and the camera is never opened; only the album path remains.
        boolean hasCamera = Camera.getNumberOfCameras() > 0;
        if (hasCamera) {
            surfaceView = new SurfaceView(this);
            surfaceView.getHolder().addCallback(this);
            root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setGravity(Gravity.CENTER_HORIZONTAL);
        bar.setPadding(0, dp(16), 0, dp(32));
        tvHint = new TextView(this);
        tvHint.setTextColor(Color.WHITE);
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvHint.setGravity(Gravity.CENTER);
        tvHint.setText(hasCamera ? "将二维码放入框内，即可自动扫描" : "未检测到相机，请从相册选择二维码图片");
        bar.addView(tvHint);
        TextView album = new TextView(this);
        album.setText("相册");
        album.setTextColor(Color.WHITE);
        album.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        album.setPadding(dp(24), dp(12), dp(24), dp(12));
        album.setOnClickListener(v -> pickImage());
        bar.addView(album);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        back.setPadding(dp(16), dp(16), dp(16), dp(16));
        back.setOnClickListener(v -> finish());
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        return root;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the surface does not exist yet and surfaceCreated opens the camera;
        // this branch covers a surface that is still there after a pause released the camera.
        if (surfaceReady) {
            startCamera(surfaceView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // Released before super.onPause so the camera is free whenever the screen leaves the
        // foreground.
        stopCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopCamera();
    }

    private void startCamera(SurfaceHolder holder) {
        // surfaceCreated and onResume can both call this, so an open camera is left as it is.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none.
            camera = Camera.open();
            if (camera == null) {
                tvHint.setText("未检测到后置相机，请从相册选择二维码图片");
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is used only where supported; otherwise the camera keeps its
            // default focus mode.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Rotates only what is shown, for portrait use; the frames handed to the preview
            // callback keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Starts the frame loop once the preview is running.
            requestFrame();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a camera that opened but failed later, so a later startCamera can try
            // again.
            stopCamera();
            tvHint.setText("无法打开相机，请从相册选择二维码图片");
        }
    }

    private void stopCamera() {
        // Drops pending frame requests and any queued result posts, so nothing asks the released
        // camera for frames.
        mainHandler.removeCallbacksAndMessages(null);
        if (camera != null) {
            // The one-shot callback is cleared before release so it cannot fire on a stopped
            // camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        // No frame is requested while a code is being looked up; resumeScan restarts the loop.
        if (camera == null || handlingCode) {
            return;
        }
        // A one-shot callback fires for the next frame only, and the next request comes after the
        // decode finishes, so frames never pile up.
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size;
            try {
                // getParameters throws once the camera has been released; this frame is then
                // dropped and nothing is rescheduled.
                size = cam.getParameters().getPreviewSize();
            } catch (RuntimeException e) {
                return;
            }
            final int width = size.width;
            final int height = size.height;
            decodeThread = new Thread(() -> {
                // The frame is in the default preview format, NV21, whose first width*height bytes
                // are the luminance plane this source reads; the whole frame is used and not
                // mirrored.
                LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                final String text = decode(source);
                // Results are handled on the main thread, where onCodeRead and requestFrame change
                // the flags and the camera.
                mainHandler.post(() -> {
                    if (text != null) {
                        onCodeRead(text);
                    } else {
                        // No code in this frame: ask for another one after FRAME_INTERVAL_MS.
                        mainHandler.postDelayed(this::requestFrame, FRAME_INTERVAL_MS);
                    }
                });
            });
            decodeThread.start();
        });
    }

    private void pickImage() {
        // ACTION_GET_CONTENT with an openable image type yields a Uri that openInputStream can
        // read.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled chooser and an empty result are ignored.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decodeImage(data.getData());
        if (text == null) {
            ToastUtils.show("未识别到二维码");
        } else {
            onCodeRead(text);
        }
    }

    /**
     * The text of the QR code in the picture, or null when there is none (or it cannot be read).
     */
    private String decodeImage(Uri uri) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the picture's size; the stream is consumed by it, so the
            // second pass opens a fresh one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Doubles the sample size until the longer side fits: a 4000x3000 picture gives 4000,
            // then 2000, then 1000 ≤ 1280, so sample is 4 and about 1000x750 pixels are decoded.
            // When the size cannot be read, outWidth and outHeight are -1 and sample stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_DECODE_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The ARGB pixels are copied out so RGBLuminanceSource can turn them into luminance;
            // the bitmap itself is no longer needed after this.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return decode(new RGBLuminanceSource(width, height, pixels));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bitmap != null) {
                // Runs on every path, including a failed decode, to free the bitmap's pixels at
                // once.
                bitmap.recycle();
            }
        }
    }

    /**
     * synchronized because frame threads and the main thread share one MultiFormatReader.
     * decodeWithState reuses the hints set in initViewsAndEvents, and reset in finally clears the
     * reader's state after each attempt, hit or miss.
     */
    private synchronized String decode(LuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * Looks up the shop window named by the code; the result arrives in getScanShopInfo.
     */
    private void onCodeRead(String text) {
        // A camera frame and a picked picture can both deliver a code; only the first is looked up
        // until resumeScan clears the flag.
        if (handlingCode) {
            return;
        }
        handlingCode = true;
        // Whitespace around the code's text is dropped before the lookup.
        scanShopInfoPresenter.getShopInfoByScan(text.trim());
    }

    @Override
    public void getScanShopInfo(ScanShopResult entity) {
        // A null result means no shop window was found for the code.
        if (entity == null) {
            resumeScan("未查询到该档口");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("DataBean", entity);
        // handlingCode stays true here, so no more frames are read before this screen is replaced.
        readyGoThenKill(ACT_ScanPay.class, bundle);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // A missing error gives no toast but still resumes scanning.
        resumeScan(error != null ? error.getMsg() : null);
    }

    @Override
    public void showError(String msg) {
        resumeScan(msg);
    }

    @Override
    public void showException(String msg) {
        resumeScan(msg);
    }

    /**
     * Shows why the code led nowhere and goes back to reading frames.
     */
    private void resumeScan(String msg) {
        // A null or empty message resumes scanning without a toast.
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.show(msg);
        }
        handlingCode = false;
        // Without an open camera, such as in picture-only mode, requestFrame returns at once and
        // nothing more happens.
        mainHandler.postDelayed(this::requestFrame, FRAME_INTERVAL_MS);
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: at density 2.75, dp(24) is 66.0 + 0.5, which gives 66.
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
