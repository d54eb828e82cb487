package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.PictureDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import coil.Coil
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.request.ImageRequest
import com.bravirex.sdk_components.core.utils.Util.authority
import com.caverock.androidsvg.SVG
import java.io.File

fun View.setSingleClickListener(onClick: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(view: View) = onClick(view)
    })
}

fun ImageView.loadImageResource(@DrawableRes resId: Int) {
    setImageResource(resId)
}

fun ImageView.loadImageFromFileUrl(path: String) {
    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(File(path)).target(this).build())
}

// SVG icons of the server's steps, decoded with AndroidSVG
private fun svgRequest(context: Context, url: String) = ImageRequest.Builder(context).data(url)
    .decoderFactory { result, _, _ ->
        Decoder { DecodeResult(PictureDrawable(SVG.getFromInputStream(result.source.source().inputStream()).renderToPicture()), false) }
    }

fun ImageView.loadRemoteSVGImage(url: String) {
    Coil.imageLoader(context).enqueue(svgRequest(context, url).target(this).build())
}

/**
 * Loads the image once so later screens find it in the cache.
 */
suspend fun Context.cacheRemoteImage(url: String) {
    Coil.imageLoader(this).execute(svgRequest(this, url).build())
}

/**
 * Scales the video into the view like centerCrop, mirrored for the front camera.
 */
fun TextureView.centerCropMirrored(player: MediaPlayer, isFrontLens: Boolean) {
    if (width == 0 || height == 0 || player.videoWidth == 0 || player.videoHeight == 0) return
    val scale = maxOf(width.toFloat() / player.videoWidth, height.toFloat() / player.videoHeight)
    val sx = player.videoWidth * scale / width
    val sy = player.videoHeight * scale / height
    setTransform(Matrix().apply { setScale(if (isFrontLens) -sx else sx, sy, width / 2f, height / 2f) })
}

/**
 * A content uri for the "temp" image that another camera app writes.
 */
fun Context.createTempFileUri(): Uri = FileProvider.getUriForFile(this, authority, File(getImagePath("temp")))
