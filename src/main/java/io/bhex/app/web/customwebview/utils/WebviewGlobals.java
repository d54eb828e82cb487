/*
 * Fixed request codes that tell apart activity results for camera capture, file choosing and video
 * recording.
 */
package io.bhex.app.web.customwebview.utils;

public class WebviewGlobals {

    public static final int CAMERA_REQUEST_CODE = 1111;

    /** 选择文件 */
    public static final int CHOOSE_FILE_REQUEST_CODE = 2222;

    /** 录制视频 */
    public static final int RECORD_REQUEST_CODE = 3333;

}
