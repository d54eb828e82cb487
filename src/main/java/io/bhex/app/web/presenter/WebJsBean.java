/*
 * A mutable data holder with public fields only: text values, two string lists and a current image
 * index.
 */
package io.bhex.app.web.presenter;

import java.util.List;

public class WebJsBean {
    public String code;
    public String title;
    public String link;
    public String page;
    public List<String> data;
    public List<String> imageArray;
    public int currentImageIndex;
}
