package io.bhex.app.ui.safe;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import io.bhex.app.R;

/**
 * Whether fingerprint login can be offered (a sensor) and set up now (permission, sensor, an
 * enrolled finger), as FingerActivity checks before it listens.
 */
public class SafeUilts {

    public static boolean isSupportFinger(Context context) {
        return FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    /** Checks permission, sensor, then enrolled fingers; the first failure shows a toast. */
    public static boolean isFinger(Context context) {
        int message;
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            message = R.string.string_no_fingerprint_permission;
        } else if (!manager.isHardwareDetected()) {
            message = R.string.fingerprint_no_hardware;
        } else if (!manager.hasEnrolledFingerprints()) {
            message = R.string.fingerprint_create_finger_first_hint;
        } else {
            return true;
        }
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show();
        return false;
    }
}
