/*
 * Stand-in for cc.shinichi.library.tool.file.FileUtil (see ImagePreview): the size of a file.
 */
package cc.shinichi.library.tool.file;

import java.io.File;

public class FileUtil {

    public static long getFileLength(String path) {
        return path == null ? 0 : new File(path).length();
    }
}
