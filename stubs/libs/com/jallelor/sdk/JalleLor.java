// Stand-in for the vendor face-liveness SDK that the plug-in drives (not served; a camera and scan server are not rebuilt):
// launch connects to the session and scans the frame the stand-in camera is given (nextFrame). A frame
// is a face found: success with the session token and the frame; no frame is a failure "no face".
// Listeners are called on the main thread, as the SDK does.
package com.jallelor.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.core.exception.JalleLorException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class JalleLor {
    public static final int FEEDBACK_NO_FACE = 1;

    /** What the stand-in camera sees during the next scan; null shows no face. */
    public static Bitmap nextFrame;

    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onConnecting();

        void onConnected();

        void onError(JalleLorException error);

        void onCancelled();

        void onProcessing(double percentage, String message);

        void onSuccess(SuccessResult result);

        void onFailure(FailureResult result);
    }

    public enum Filter {
        VIBRANT
    }

    public enum FaceDetector {
        AUTO
    }

    public static class Options {
        public final UI ui = new UI();
        public final Capture capture = new Capture();

        public static class UI {
            public boolean autoStartDisabled;
            public boolean enableScreenshots;
            public boolean scanLineDisabled;
            public int activityCompatibilityRequestCode;
            public String title;
            public Filter filter;
            public Orientation orientation;
            public int footerTextColor;
            public int headerTextColor;
            public int progressBarColor;
            public int headerBackgroundColor;
            public int footerBackgroundColor;
            public int livenessTintColor;
            public int livenessScanningTintColor;
            public int backgroundColor;
            public int lineColor;
            public int notReadyTintColor;
            public int readyTintColor;
        }

        public static class Capture {
            public FaceDetector faceDetector;
        }
    }

    public static class SuccessResult {
        public final String token;
        public final Bitmap frame;

        SuccessResult(String token, Bitmap frame) {
            this.token = token;
            this.frame = frame;
        }
    }

    public static class FailureResult {
        public final int feedbackCode;
        public final Bitmap frame;

        FailureResult(int feedbackCode, Bitmap frame) {
            this.feedbackCode = feedbackCode;
            this.frame = frame;
        }
    }

    public static void registerListener(Listener listener, boolean replay) {
        listeners.add(listener);
    }

    public static void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    public static void launch(Context context, String url, String token, Options options) throws JalleLorException {
        if (url == null || !url.startsWith("http")) {
            throw new JalleLorException(JalleLorException.INVALID_SESSION, "No session url: " + url);
        }
        Bitmap frame = nextFrame;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Listener listener : listeners) {
                listener.onConnecting();
                listener.onConnected();
                listener.onProcessing(0.5, options.ui.title);
                if (frame != null) {
                    listener.onSuccess(new SuccessResult(token, frame));
                } else {
                    listener.onFailure(new FailureResult(FEEDBACK_NO_FACE, null));
                }
            }
        });
    }
}
