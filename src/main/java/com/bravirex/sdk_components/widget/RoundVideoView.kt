/*
 * A FrameLayout that holds a full-size TextureView, clips its drawing to a centered circle and
 * plays a video from a Uri. playLooping installs a surface listener, and that listener creates a
 * MediaPlayer when the texture surface becomes available. The player prepares asynchronously and
 * starts once it is ready. It is released on a playback error, on a data source failure, on
 * surface destruction or when playLooping is called again.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import kotlin.math.min

class RoundVideoView : FrameLayout {
    private val textureView: TextureView = TextureView(context)
    private var mediaPlayer: MediaPlayer? = null
    /**
     * These lazy values are evaluated once, on first use in dispatchDraw, from the size the view
     * has at that moment, and later size changes do not update the circle.
     */
    private val centerX by lazy { width.toFloat() / 2f }
    private val centerY by lazy { height.toFloat() / 2f }
    /**
     * For example, a 300 by 200 view gives a center of (150, 100) and a radius of 100, so the
     * circle fits the shorter side.
     */
    private val radius by lazy { min(centerX, centerY) }
    private val shapePath: Path by lazy {
        Path().apply { addCircle(centerX, centerY, radius, Path.Direction.CW) }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        textureView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(textureView)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The clip is set before the children draw, so the texture content only appears inside the
        // circle.
        canvas.clipPath(shapePath)
        super.dispatchDraw(canvas)
    }

    fun playLooping(uri: Uri, looping: Boolean = true, volume: Float = 0f) {
        // Any earlier player is released first, so only one player is bound to the surface at a
        // time.
        mediaPlayer?.release()
        mediaPlayer = null
        // This replaces any earlier listener and player. Playback starts once the surface is
        // available.
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                mediaPlayer = MediaPlayer().apply {
                    setSurface(Surface(surface))
                    setOnPreparedListener { player ->
                        player.setVolume(volume, volume)
                        player.isLooping = looping
                        player.start()
                    }
                    setOnErrorListener { player, _, _ ->
                        player.release()
                        // The identity check keeps an error from a replaced player from clearing a
                        // newer one.
                        if (mediaPlayer === player) mediaPlayer = null
                        true
                    }
                }
                try {
                    mediaPlayer?.setDataSource(this@RoundVideoView.context, uri)
                    // prepareAsync() returns at once; playback starts when the source is ready.
                    mediaPlayer?.prepareAsync()
                } catch (e: Exception) {
                    // Any exception from setDataSource or prepareAsync releases the player and
                    // leaves no playback.
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // stop is called only while playing, and release follows in every case.
                if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
                // Returning true tells the TextureView it may release the SurfaceTexture itself.
                return true
            }
        }
        // A surface that already exists will not report availability again, so the callback is
        // called directly with the current size.
        textureView.surfaceTexture?.let {
            textureView.surfaceTextureListener?.onSurfaceTextureAvailable(it, textureView.width, textureView.height)
        }
    }
}
