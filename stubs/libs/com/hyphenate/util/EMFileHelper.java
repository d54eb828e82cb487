// Stand-in for the chat SDK's EMFileHelper: file and content uris.
package com.hyphenate.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class EMFileHelper {
    private static final EMFileHelper INSTANCE = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return INSTANCE;
    }

    public String getFilePath(Uri uri) {
        return uri == null ? null : uri.getPath();
    }

    public String getFilename(Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = EMClient.getInstance().getContext().getContentResolver().query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) return c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            } catch (RuntimeException ignored) {
            }
        }
        return uri.getLastPathSegment();
    }

    public boolean isFileExist(Uri uri) {
        if (uri == null) return false;
        if (!"content".equals(uri.getScheme())) return uri.getPath() != null && new File(uri.getPath()).exists();
        try (Cursor c = EMClient.getInstance().getContext().getContentResolver().query(uri, null, null, null, null)) {
            return c != null && c.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
