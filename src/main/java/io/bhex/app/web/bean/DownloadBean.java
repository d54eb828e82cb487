package io.bhex.app.web.bean;

/**
 * Arguments of the savePicture bridge call: one base64 part (data) of the image name, part current of total.
 */
public class DownloadBean {
    public String name;
    public String data;
    public int current;
    public int total;
}
