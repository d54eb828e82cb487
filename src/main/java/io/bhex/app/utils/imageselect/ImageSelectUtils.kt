/*
 * Sets up and launches the Album image picker. init registers MediaLoader through AlbumConfig and
 * must run, typically from the Application, before selectMultipleImage opens a picker. The
 * picker's theme follows CommonUtil.isBlackMode.
 */
package io.bhex.app.utils.imageselect

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.graphics.Color
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import io.bhex.app.R
import io.bhex.app.utils.CommonUtil

object ImageSelectUtils {
    @JvmStatic
    fun init(application: Application?) {
        Album.initialize(AlbumConfig.newBuilder(application)
                .setAlbumLoader(MediaLoader())
                .build())
    }

    /**
     * Opens a multi-select picker capped at sizeCount images, laid out in 3 columns with the
     * camera entry disabled. The chosen files are delivered to mResult.
     */
    @SuppressLint("ResourceAsColor")
    fun selectMultipleImage(activity: Activity?, sizeCount: Int, mResult: Action<java.util.ArrayList<AlbumFile>>) {

        // Falls back to Color.WHITE when activity is null, so the navigation bar color is white in
        // both cases.
        val navColor = activity?.resources?.getColor(R.color.white) ?: Color.WHITE
        val widget = if (CommonUtil.isBlackMode()) Widget.newDarkBuilder(activity)
                .title(R.string.string_please_select_image)
                .navigationBarColor(navColor)
                .build()
        else Widget.newLightBuilder(activity)
                .title(R.string.string_please_select_image)
                .navigationBarColor(navColor)
                .build()

        Album.image(activity)
                .multipleChoice()
                .selectCount(sizeCount)
                .widget(widget)
                .camera(false)
                .columnCount(3)
                .onResult(mResult)
                .start()
    }
}
