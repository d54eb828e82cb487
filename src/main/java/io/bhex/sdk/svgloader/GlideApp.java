/*
 * Registers an SVG decoder and a transcoder on the Glide singleton the first time get runs, so a
 * request made through with() can turn an InputStream into an SVG and that into a PictureDrawable.
 */
package io.bhex.sdk.svgloader;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * Entry to Glide with the SVG decoder registered, so as(PictureDrawable.class) loads .svg files.
 */
public final class GlideApp {
    /**
     * Static, so once set it stops every later call in the process from appending the decoder
     * again.
     */
    private static boolean svgRegistered;

    /**
     * Synchronized so two threads cannot both see the flag as false and register twice.
     */
    public static synchronized Glide get(Context context) {
        Glide glide = Glide.get(context);
        if (!svgRegistered) {
            glide.getRegistry()
                    .register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                    .append(InputStream.class, SVG.class, new SvgDecoder());
            svgRegistered = true;
        }
        return glide;
    }

    /**
     * Calls get only for its registering side effect, then returns Glide's own manager for the
     * context.
     */
    public static RequestManager with(Context context) {
        get(context);
        return Glide.with(context);
    }
}
