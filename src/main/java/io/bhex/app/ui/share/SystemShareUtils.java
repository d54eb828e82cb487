package io.bhex.app.ui.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands text and saved pictures to the system share sheet. Picture files are shared through the
 * app's file provider.
 */
public class SystemShareUtils {

    public static void shareUrl(Context context, String url) {
        share(context, url, null);
    }

    public static void shareImage(Context context, String imagePath) {
        share(context, null, imagePath);
    }

    /** Text, a picture (a file path), or both; does nothing when both are empty. */
    public static void share(Context context, String text, String imagePath) {
        if (context == null) return;
        boolean hasImage = !TextUtils.isEmpty(imagePath) && new File(imagePath).exists();
        if (TextUtils.isEmpty(text) && !hasImage) return;
        Intent intent = new Intent(Intent.ACTION_SEND).setType(hasImage ? "image/*" : "text/plain");
        if (!TextUtils.isEmpty(text)) intent.putExtra(Intent.EXTRA_TEXT, text);
        if (hasImage) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(imagePath));
            intent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
