/*
 * Fixed integer request codes for chat picker and capture actions, read through getCode; the
 * values jump from 4 to 11.
 */
package com.valberex.imlib;

public enum IMEnum {
    // 地图
    REQUEST_CODE_MAP(1),
    // 发送照片
    REQUEST_CODE_CAMERA(2),
    // 选择本地图片
    REQUEST_CODE_LOCAL(3),
    // 发送钉钉
    REQUEST_CODE_DING_MSG(4),
    // 选择视频文件
    REQUEST_CODE_SELECT_VIDEO(11),
    // 选择文件
    REQUEST_CODE_SELECT_FILE(12);

    private int code;

    IMEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
