/*
 * Hosts a toolbar layout with a brand logo, language, close and back buttons, and a shimmer
 * placeholder over the logo. changeTheme sets the background color and visibility. When the
 * context is an Activity, it also sets the status bar color and icon contrast. It swaps the
 * bundled logo unless setLogo has loaded a remote one. The other methods forward click handlers
 * and visibility flags to child views, which are looked up lazily after init inflates the layout.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout

class MetamapToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Lazy lookups succeed because init has already inflated the layout into this view.
     */
    private val icon: ImageView by lazy { findViewById(R.id.ivBrandLogo) }
    private val languageIcon by lazy { findViewById<ImageView>(R.id.ivLanguage) }
    private val closeImage by lazy { findViewById<ImageView>(R.id.ivClose) }
    private val backImage by lazy { findViewById<ImageView>(R.id.ivBack) }
    private val shimmerLogo by lazy { findViewById<ShimmerLayout>(R.id.shimmerLogo) }

    private var currentTheme = Theme.UNDEFINED
    /**
     * Stays true until setLogo is called, after which theme changes stop replacing the logo.
     */
    private var defaultLogo = true

    enum class Theme {
        UNDEFINED, NONE, LIGHT, DARK, VL
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.metamap_widget_metamap_toolbar, this, true)

    }

    fun changeTheme(theme: Theme) {
        currentTheme = theme

        // The light theme gets the dark-text logo; every other theme gets the light-text one.
        if (defaultLogo) icon.loadImageResource(if (theme == Theme.LIGHT) R.drawable.metamap_logo_dark_text_vector else R.drawable.metamap_logo_light_text_vector)

        setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (theme) {
                    Theme.DARK -> R.color.metamap_background_color_dark
                    Theme.VL -> R.color.metamap_primary_text
                    else -> R.color.metamap_background_color_light
                }
            )
        )

        // The NONE theme hides the whole toolbar, after the colors are still applied.
        isVisible = theme != Theme.NONE

        // Get activity and window
        val activity: Activity? = when (context) {
            is Activity -> context as Activity
            else -> null
        }
        // Only a context that is itself an Activity provides a window; otherwise status bar
        // styling is skipped.
        val window = activity?.window
        if (window != null) {
            val rootView = window.decorView

            // Only the light theme gets a light status bar; every other theme, VL included, uses
            // the dark background color.
            @ColorRes val statusBarColor = when (theme) {
                Theme.LIGHT -> R.color.metamap_background_color_light
                else -> R.color.metamap_background_color_dark
            }

            window.statusBarColor = ContextCompat.getColor(context, statusBarColor)

            val controller = WindowInsetsControllerCompat(window, rootView)
            // Dark status bar icons are requested only for the light theme, where the bar is
            // light.
            controller.isAppearanceLightStatusBars = theme == Theme.LIGHT
        }
    }

    fun onBackClick(body: () -> Unit) {
        // Each call replaces the previous listener on that view.
        backImage.setOnClickListener { body() }
    }

    fun onCloseClick(body: () -> Unit) {
        closeImage.setOnClickListener { body() }
    }

    fun onLanguageClick(body: () -> Unit) {
        languageIcon.setOnClickListener { body() }
    }

    fun setBackImageVisible(visible: Boolean) {
        backImage.isVisible = visible
    }

    fun setChooseLanguageVisible(visible: Boolean) {
        languageIcon.isVisible = visible
    }

    fun setCloseImageVisible(visible: Boolean) {
        closeImage.isVisible = visible
    }

    fun setLogo(url: String) {
        defaultLogo = false
        // Loads asynchronously into the logo view; the flag set above keeps changeTheme from
        // overwriting the result.
        Coil.imageLoader(icon.context)
            .enqueue(ImageRequest.Builder(icon.context).data(url).target(icon).build())
    }

    fun setLogoShimmeringVisible(visible: Boolean) {
        // Stopping also hides the shimmer layout and removes its placeholder child.
        when (visible) {
            true -> shimmerLogo.startShimmerAnimation()
            false -> shimmerLogo.stopShimmerAnimation()
        }
    }
}
