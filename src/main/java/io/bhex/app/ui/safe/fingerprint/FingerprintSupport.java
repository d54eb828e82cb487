/*
 * Declares an empty final class with no fields or methods.
 */
package io.bhex.app.ui.safe.fingerprint;

public final class FingerprintSupport {
}
