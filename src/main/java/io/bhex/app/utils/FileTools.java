package io.bhex.app.utils;

import java.io.File;

public class FileTools {

    static final String TAG = "FileTools";

    /**
     * Returns true only for a non-null path whose File exists. Any exception thrown while
     * checking, such as a SecurityException, gives false.
     */
    public static boolean fileIsExists(String strFile) {
        if (strFile == null) {
            return false;
        }
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
