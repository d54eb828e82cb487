package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Observable;

/** A shim implementation of a video output that will default to the default behavior. */
public final class h0 implements VideoOutput {
    /**
     * Declining the request at once tells the requester that no surface will ever come, rather
     * than leaving it pending.
     */
    @Override
    public final void onSurfaceRequested(SurfaceRequest request) {
        // Close the provided SurfaceRequest
        request.willNotProvideSurface();
    }

    @Override
    public Observable getMediaSpec() {
        // Falls back to the shared default from s0.
        return s0.a(this);
    }

    @Override
    public Observable getStreamInfo() {
        return s0.b(this);
    }

    @Override
    public void onSourceStateChanged(VideoOutput.SourceState sourceState) {
        s0.c(this, sourceState);
    }
}
