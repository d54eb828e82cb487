/*
 * Wraps a Context so callers can suspend while the image at a URL is cached.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.content.Context
import com.bravirex.sdk_components.core.utils.cacheRemoteImage

public class DrawablePrefetchUtil(public val context: Context) {
    public suspend fun cacheRemoteImage(url: String) {
        context.cacheRemoteImage(url)
    }
}
