package androidx.camera.video;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;

/**
 * Helper class for interacting with VideoOutput from the core library.
 */
public final class s0 {
    /**
     * Returns the default media spec observable, which always holds {@code null}.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Observable a(@SuppressWarnings("unused")
            VideoOutput videoOutput) {
        // A new constant observable is built on each call, and it never emits anything but null.
        return ConstantObservable.withValue(null);
    }

    /**
     * Returns the default stream info observable.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Observable b(@SuppressWarnings("unused")
            VideoOutput videoOutput) {
        // Every caller gets whatever this static field holds, rather than a new object per output.
        return StreamInfo.e;
    }

    /**
     * Notifies video output that there's a change in its associated video source.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void c(@SuppressWarnings("unused")
            VideoOutput videoOutput, @NonNull @SuppressWarnings("unused")
            VideoOutput.SourceState sourceState) {
        // No-op
    }
}
