/*
 * Holds only a final class that declares no fields or methods of its own.
 */
package androidx.camera.video.internal.compat;

public final class k {}
