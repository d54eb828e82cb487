/*
 * Holds only a final class that declares no fields or methods of its own.
 */
package androidx.camera.camera2.internal.compat.params;

public final class u {}
