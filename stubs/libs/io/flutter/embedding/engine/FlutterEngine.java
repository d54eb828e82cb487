// Stand-in for io.flutter.embedding.engine.FlutterEngine (the engine is a host program, not rebuilt): no Dart VM;
// its DartExecutor is an in-process message bus between the platform side and the Dart side (which a test plays,
// through getDartSide()), and the entrypoint and initial route it was asked to run are kept.
package io.flutter.embedding.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();

    public FlutterEngine(@NonNull Context context) {
    }

    @NonNull
    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    @NonNull
    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public void destroy() {
        dartExecutor.stop();
    }
}
