/*
 * Compound view holding an image and an upload panel; loadImage passes the URL to ImageLoader with
 * a loading drawable as placeholder and hides the upload panel.
 */
package io.bhex.app.view.groupview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.bhex.app.R;
import io.bhex.sdk.svgloader.ImageLoader;

/**
 * 上传的view
 */

public class UpdateImageView extends RelativeLayout {
  private Context context;
  private ImageView image;
  private LinearLayout llUpload;

  public UpdateImageView(Context context) {
    this(context, null);
  }

  public UpdateImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  private void initView() {
    LayoutInflater.from(context).inflate(R.layout.view_update_imageview, this, true);
    image = (ImageView) findViewById(R.id.image);
    llUpload = (LinearLayout) findViewById(R.id.llUpload);
  }

  public void loadImage(String url) {
    ImageLoader.loadImageNormal(context, url, R.drawable.loading, image);
    // Hidden right after the load request, whatever its outcome; GONE also frees the panel's
    // layout space.
    llUpload.setVisibility(GONE);
  }
}
