/*
 * Runs a scan loop. onResume opens the shared CameraManager, attaches the surface if it already
 * exists, starts the preview and requests one frame. Each frame is decoded on a single background
 * thread, and the result is posted to the main thread, which either reports the text with a
 * thumbnail and stops, or requests the next frame, so only one frame is decoded at a time. The
 * scanning flag ends the loop; onPause clears it, stops the decoder and releases the camera.
 * FrameView draws the target square over the preview.
 */
package com.ralvevio.qrlib.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.ralvevio.qrlib.camera.CameraManager;
import com.ralvevio.qrlib.util.QRCodeAnalyzeUtils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Camera preview that decodes frames until one holds a QR code, then reports its text to the
 * analyze callback. The camera init callback gets null once the camera runs, or the exception
 * that kept it from opening.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface CameraInitCallBack {
        void callBack(Exception e);
    }

    private QRCodeAnalyzeUtils.AnalyzeCallback analyzeCallback;
    private CameraInitCallBack cameraInitCallBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created anew in each onResume, because onPause shuts it down and a shut-down executor
     * rejects new tasks.
     */
    private ExecutorService decoder;
    /**
     * Remembered so that onResume can attach the preview when the surface appeared before the
     * camera opened; surfaceCreated covers the reverse order.
     */
    private SurfaceHolder surfaceHolder;
    private boolean scanning;

    public void setAnalyzeCallback(QRCodeAnalyzeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void setCameraInitCallBack(CameraInitCallBack cameraInitCallBack) {
        this.cameraInitCallBack = cameraInitCallBack;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // init keeps the first instance, so every fragment shares one manager bound to the
        // application context.
        CameraManager.init(context);
        FrameLayout root = new FrameLayout(context);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        root.addView(surfaceView);
        root.addView(new FrameView(context));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        decoder = Executors.newSingleThreadExecutor();
        try {
            CameraManager.get().openDriver();
            if (surfaceHolder != null) {
                CameraManager.get().setPreviewDisplay(surfaceHolder);
            }
            CameraManager.get().startPreview();
        } catch (IOException | RuntimeException e) {
            CameraManager.get().closeDriver();
            if (cameraInitCallBack != null) {
                cameraInitCallBack.callBack(e);
            }
            return;
        }
        // Set before the first frame request so that onPreviewFrame does not drop that frame.
        scanning = true;
        if (cameraInitCallBack != null) {
            cameraInitCallBack.callBack(null);
        }
        CameraManager.get().requestPreviewFrame(this);
    }

    @Override
    public void onPause() {
        // Cleared first so that a decode result still queued on mainHandler is ignored instead of
        // requesting a frame from a released camera.
        scanning = false;
        decoder.shutdownNow();
        CameraManager.get().closeDriver();
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A frame arriving after scanning stopped is dropped without requesting another, which
        // ends the loop.
        if (!scanning || data == null) {
            return;
        }
        // The size is read before the hand-off because the camera may already be released when the
        // task runs.
        Camera.Size size = camera.getParameters().getPreviewSize();
        decoder.execute(() -> {
            // The crop spans the whole frame, so a code anywhere in the preview can be found, not
            // only inside the framing rect; only the luminance plane is read.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
            String text = QRCodeAnalyzeUtils.decode(source);
            mainHandler.post(() -> {
                // Checked again here because onPause or an earlier success may have cleared the
                // flag while decoding ran.
                if (!scanning) {
                    return;
                }
                if (text != null && analyzeCallback != null) {
                    // Cleared before the callback so that no further frame is requested.
                    scanning = false;
                    // The thumbnail is zxing's half-size grayscale render of the frame.
                    Bitmap bitmap = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                            source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                    analyzeCallback.onAnalyzeSuccess(bitmap, text);
                } else {
                    // With no text or no callback, one more frame is asked for; this request is
                    // what keeps the loop going.
                    CameraManager.get().requestPreviewFrame(this);
                }
            });
        });
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        try {
            // While the camera is closed this does nothing, and onResume attaches the stored
            // holder later.
            CameraManager.get().setPreviewDisplay(holder);
        } catch (IOException e) {
            if (cameraInitCallBack != null) {
                cameraInitCallBack.callBack(e);
            }
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared so that a later onResume does not attach a destroyed surface.
        surfaceHolder = null;
    }

    /** Outlines the framing rect over the preview. */
    private static class FrameView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            // Stroke width of 4 dp.
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            // The framing rect is in screen pixels, so the canvas is shifted by this view's screen
            // position; a view at (0, 80) draws the rect 80 px higher, and it lands on the same
            // screen square.
            canvas.translate(-location[0], -location[1]);
            canvas.drawRect(CameraManager.get().getFramingRect(), paint);
        }
    }
}
