/*
 * Resolves a picker uri to a filesystem path by its scheme. File uris yield their path directly,
 * and document uris are handled per provider. Plain content uris fall back to a query of the _data
 * column. getDataColumn performs every content-resolver lookup and turns a failure or an empty
 * result into null, so callers only need a null check.
 */
package io.bhex.app.web.customwebview.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind a uri a picker returned (file, media store, or the document providers of
 * external storage, downloads and media); null when it has none.
 */
public class GetPathFromUri4kitkat {

    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids have the form type:rest, for example primary:DCIM/a.jpg or image:42.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            switch (String.valueOf(uri.getAuthority())) {
                case "com.android.externalstorage.documents":
                    // For example, primary:DCIM/a.jpg becomes the external storage directory plus
                    // /DCIM/a.jpg; any other volume yields null.
                    return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                            ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                case "com.android.providers.downloads.documents":
                    // A raw id carries the file path itself after the prefix.
                    if (split[0].equals("raw")) return split[1];
                    try {
                        // A numeric id is appended to the public downloads uri; a non-numeric id
                        // yields null.
                        return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(split[0])), null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                case "com.android.providers.media.documents":
                    // Any type other than video or audio is looked up in the images table.
                    Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // The last part of the id is the row id, so image:42 queries _id=42.
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[split.length - 1]});
                default:
                    return null;
            }
        }
        // Any other scheme has no path and yields null.
        return "content".equalsIgnoreCase(uri.getScheme()) ? getDataColumn(context, uri, null, null) : null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // Try-with-resources closes the cursor on every path out of this block.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // If the provider has no _data column, this throws and the catch turns it into
                // null.
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
